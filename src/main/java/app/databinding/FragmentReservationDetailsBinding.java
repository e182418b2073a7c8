/*
 * Binds the reservation details screen, whose root ConstraintLayout holds a description, a price,
 * a list, a title and a button. The public constructor maps the root into six slots, passes the
 * views to ActionListBaseBinding and calls invalidateAll, which sets bit 0x1 and requests a
 * rebind. Nothing is computed from variables, so executeBindings only clears the pending bit.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentReservationDetailsBinding extends ActionListBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.description_text, 1);
    sViewsWithIds.put(R.id.price_text, 2);
    sViewsWithIds.put(R.id.reservation_details_list, 3);
    sViewsWithIds.put(R.id.reservation_title_text, 4);
    sViewsWithIds.put(R.id.reservation_details_button, 5);
  }

  public FragmentReservationDetailsBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Six slots: 0 is the root, and 1 to 5 come from sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentReservationDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order for ActionListBaseBinding: button (5), the title text (4) as nameText, list (3), price
    // (2), description (1).
    super(bindingComponent, root
        , (AppCompatButton) bindings[5]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
      // Returns true for any id; no variable is kept.
      return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field 0, like any other id, yields false, so no field change requests a rebind.
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
