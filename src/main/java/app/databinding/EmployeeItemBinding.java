/*
 * Declares the views of an employee row (an avatar, name and company texts, and a
 * ConstraintLayout) and the employee shown in it, leaving setEmployee to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.Employee;

public abstract class EmployeeItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView companyText;

  @Bindable
  public Employee employee;

  /**
   * The parameter order differs from the sibling bindings: the root View comes first and the
   * binding component last, and the field root is set from root1, not from the View passed to the
   * super constructor.
   */
  public EmployeeItemBinding(View root, ImageView avatar, TextView nameText, TextView companyText,
      ConstraintLayout root1, DataBindingComponent _bindingComponent) {
    super((Object) _bindingComponent, root, 0);
    this.avatar = avatar;
    this.root = root1;
    this.nameText = nameText;
    this.companyText = companyText;
  }

  public abstract void setEmployee(@Nullable Employee employee);
}
