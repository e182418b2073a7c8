/*
 * Binds the reservation categories screen, whose root ConstraintLayout holds a list, a button and
 * a title text. The public constructor maps the root into four slots and hands the button, title
 * and list to ConsentSourceState. It then calls invalidateAll, which sets bit 0x1 and requests a
 * rebind. The layout has no variables or expressions, so executeBindings only clears that bit.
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

public final class FragmentReservationCategoriesBinding extends ConsentSourceState {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.reservation_details_list, 1);
    sViewsWithIds.put(R.id.reservation_button, 2);
    sViewsWithIds.put(R.id.reservation_title_text, 3);
  }

  public FragmentReservationCategoriesBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills four slots: 0 is the root, and 1 to 3 are the views registered in
    // sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentReservationCategoriesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the base class's parameter order: button (2), title (3), list (1).
    super(bindingComponent, root
        , (AppCompatButton) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from the view; the root's layout
    // tag is cleared just before, once mapping is done.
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
      // Every variable id is accepted, though none is stored.
      return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
