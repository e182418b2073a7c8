/*
 * Abstract data-binding base that only holds the Button passed in as actionButton. Concrete
 * subclasses such as DialogUpdateAppInfoBinding add the dirty-flag and rebinding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  public ActionButtonBinding(DataBindingComponent _bindingComponent, View _root,
      Button actionButton) {
    super((Object) _bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
