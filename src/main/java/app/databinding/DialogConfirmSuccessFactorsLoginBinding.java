/*
 * Binds a dialog layout with a title, a subtitle and two text inputs, whose views the base class
 * keeps. It binds no variables, so its own work is only the dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class DialogConfirmSuccessFactorsLoginBinding extends FormFieldsBindingBase {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.second_text, 1);
    sViewsWithIds.put(R.id.confirm_login_text, 2);
    sViewsWithIds.put(R.id.login_view_3, 3);
    sViewsWithIds.put(R.id.second_input, 4);
    sViewsWithIds.put(R.id.login_view_1, 5);
    sViewsWithIds.put(R.id.first_input, 6);
    sViewsWithIds.put(R.id.confirm_login_title, 7);
    sViewsWithIds.put(R.id.survey_result_view_2, 8);
    sViewsWithIds.put(R.id.login_secondary_button, 9);
  }

  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags;

  /**
   * Passes the views straight to the base. Unlike the constructors that call invalidateAll, it
   * leaves mDirtyFlags at 0, so hasPendingBindings stays false until invalidateAll is called.
   */
  public DialogConfirmSuccessFactorsLoginBinding(DataBindingComponent bindingComponent,
      View root, TextView titleView, TextView subtitleView, EditText firstInput, EditText secondInput) {
    super(bindingComponent, root, titleView, subtitleView, firstInput, secondInput);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the single full-rebind bit before scheduling the rebind.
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
