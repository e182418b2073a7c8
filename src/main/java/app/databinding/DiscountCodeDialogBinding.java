/*
 * Keeps a dialog's action button and message view for one layout root. The 0 passed to
 * ViewDataBinding means no observable fields are tracked, and the binding logic is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DiscountCodeDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView messageView;

  public DiscountCodeDialogBinding(DataBindingComponent bindingComponent, View root,
      Button actionButton, TextView messageView) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.messageView = messageView;
  }
}
