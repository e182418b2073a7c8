/*
 * Binding for a consent screen that pairs an empty-state view with a recycler view. It accepts one
 * variable, a FoodList under id 19, but draws nothing from it: executeBindings only clears the
 * dirty flags, so views are never updated here. Filling the recycler view and switching the empty
 * view must therefore happen outside this binding.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.data.model.FoodList;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class FragmentExplicitConsentBinding extends EmptyRecyclerBinding4 {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both views are reached by id alone; neither takes part in a binding expression.
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.explicit_consent_recycler_view, 2);
  }

  public long mDirtyFlags;

  public FragmentExplicitConsentBinding(DataBindingComponent bindingComponent, View root, EmptyView emptyView,
      RecyclerView recyclerView) {
    super(bindingComponent, root, emptyView, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind. No other bit is ever set, because setVariable does not mark
      // anything dirty.
      mDirtyFlags = 2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // The cast throws ClassCastException for a value that is not a FoodList; null passes the
      // cast. In both of those other cases the method still returns true.
      if (19 == variableId) {
        // the list is accepted but not bound to any view
        FoodList list = (FoodList) variable;
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing without reading makes hasPendingBindings return false after the next pass, even
      // though no view has changed.
      mDirtyFlags = 0L;
    }
  }

}
