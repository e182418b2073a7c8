/*
 * Concrete binding for a layout with an empty view and a web view; the constructor receives both
 * views already found, and no view takes data from a variable, so the dirty flags only record
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.belteto.mobiliz.view.LollipopFixedWebView;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class FragmentConfirmDetailWebviewBinding extends ConfirmDetailWebViewFragmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings stays
   * false until invalidateAll runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(net.belteto.mobiliz.R.id.empty_view, 1);
    sViewsWithIds.put(net.belteto.mobiliz.R.id.web_view, 2);
  }

  public FragmentConfirmDetailWebviewBinding(DataBindingComponent bindingComponent, View root,
      EmptyView emptyView, LollipopFixedWebView webView) {
    super(bindingComponent, root, emptyView, webView);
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
    // Returns true for every id, so any variable is reported as set though nothing is stored.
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
