/*
 * Concrete list-screen binding with no variables and no expressions. The views come from the
 * constructor, invalidateAll only marks a pending rebind with bit 0x1, and executeBindings just
 * clears the flags, so no view content is set here.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class FragmentCorporateDiscountListBinding extends CorporateDiscountListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Slot indexes follow the constructor's order: empty view 1, list 2, title text 3.
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.list_title_text, 3);
  }

  /**
   * With no expressions to evaluate, a rebind only clears the pending state that
   * hasPendingBindings reports.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every variable id, so setVariable reports success without storing anything.
      return true;
  }

  public FragmentCorporateDiscountListBinding(DataBindingComponent component, View view,
      EmptyView emptyView, RecyclerView recyclerView, TextView label) {
    super(component, view, emptyView, recyclerView, label);
  }
}
