/*
 * Concrete binding for a list layout with an empty view and a recycler view held in
 * EmptyRecyclerBinding3's fields; the constructor receives both views directly and nothing is
 * data-bound, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class FragmentConfirmRequestBinding extends EmptyRecyclerBinding3 {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Zero at construction, since invalidateAll is not called there; invalidateAll sets 0x1 and
   * executeBindings resets it.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(net.belteto.mobiliz.R.id.empty_view, 1);
    sViewsWithIds.put(net.belteto.mobiliz.R.id.r_v, 2);
  }

  public FragmentConfirmRequestBinding(DataBindingComponent bindingComponent, View root,
      EmptyView emptyView, RecyclerView recyclerView) {
    super(bindingComponent, root, emptyView, recyclerView);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted without being stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
