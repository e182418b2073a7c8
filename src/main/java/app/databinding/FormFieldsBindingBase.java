/*
 * Holds the title, subtitle and two text inputs of a form layout as final references, which
 * DialogConfirmSuccessFactorsLoginBinding fills through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBindingBase extends ViewDataBinding {

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments come as title, subtitle, first input, second input, and callers must keep that
   * order. The two TextView parameters could be swapped without any compile error.
   */
  public FormFieldsBindingBase(DataBindingComponent bindingComponent, View root,
      TextView titleView, TextView subtitleView, EditText firstInput, EditText secondInput) {
    super(bindingComponent, root, 0);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
