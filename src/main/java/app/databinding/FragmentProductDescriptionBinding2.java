/*
 * Binds the product description layout by locating its web view in the inflated tree: the public
 * constructor has mapBindings fill a two-slot array, with the root ConstraintLayout in slot 0 and
 * the view with id webView2 in slot 1. No variables are bound, so a rebind only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentProductDescriptionBinding2 extends FragmentProductDescriptionBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set at first, so a binding is pending from the start; the constructor's
   * invalidateAll then sets 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(net.belteto.mobiliz.R.id.webView2, 1);
  }

  public FragmentProductDescriptionBinding2(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The 2 sizes the array for the root slot plus the web view slot.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentProductDescriptionBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (WebView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag has just been cleared; the binding is attached to root before invalidateAll
    // requests the first rebind.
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
        mDirtyFlags = 0;
    }
  }
}
