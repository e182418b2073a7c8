/*
 * Binds an agreement screen layout that holds a web view and two buttons, and exposes only the web
 * view through WebContentBinding. The public constructor has mapBindings collect the views from
 * the inflated tree into an array indexed by sViewsWithIds, and the private constructor unpacks
 * that array. No view takes data from a variable, so each rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.view.LollipopFixedWebView;

import app.login.lambdas.DefaultInstanceHolder;

public final class ActivityAgreementBinding extends WebContentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings reports true from the start; the
   * constructor's invalidateAll then narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(net.belteto.mobiliz.R.id.web_view, 1);
    sViewsWithIds.put(net.belteto.mobiliz.R.id.btnOk, 2);
    sViewsWithIds.put(net.belteto.mobiliz.R.id.btnCancel, 3);
  }

  public ActivityAgreementBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The 4 is the array size: slot 0 for the root plus the mapped slots 1 to 3.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityAgreementBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LollipopFixedWebView) bindings[1]);
    // the buttons are only type-checked here; no binding uses them
    AppCompatButton cancelButton = (AppCompatButton) bindings[3];
    AppCompatButton okButton = (AppCompatButton) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty so a first rebind is requested.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 13 is accepted; any other id returns false and nothing is stored.
    if (13 == variableId) {
      // the handler is accepted, but this layout does not bind it
      DefaultInstanceHolder handler = (DefaultInstanceHolder) variable;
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
    // Nothing is bound, so this only resets the flags that make hasPendingBindings return true.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
