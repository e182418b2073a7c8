/*
 * Binds a list screen made of an empty-state view and a RecyclerView over a ConstraintLayout root.
 * The public constructor lets mapBindings find the views by the ids in sViewsWithIds, then hands
 * them to EmptyStateBindingBase. With no variables, a rebind only clears the dirty flags.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class FragmentDaldaZoListBinding extends EmptyStateBindingBase {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.useful_link_recycler_view, 2);
  }

  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags = -1L;

  public FragmentDaldaZoListBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Three slots: 0 is the root, and 1 and 2 are filled from the ids above. No includes are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FragmentDaldaZoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (EmptyView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's plain tag is cleared first, and setRootTag then attaches this binding to the
    // root.
    setRootTag(root);
    invalidateAll();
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
