/*
 * Base binding for the forgot-computer-password layout that holds the send button, the user name
 * field and the toolbar's own binding, all fixed at construction. It has no bindable data, and
 * FragmentForgotComputerPasswordBinding extends it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the forgot-computer-password views: the included toolbar, the user name field and the send button.
 */
public abstract class ForgotComputerPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final EditText userNameInput;

  /**
   * A nested binding, not a view; the subclass forwards invalidation, pending checks and binding
   * passes to it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public ForgotComputerPasswordBinding(DataBindingComponent bindingComponent, View root, MaterialButton sendButton, EditText userNameInput, ToolbarBinding toolbar) {
    super((Object) bindingComponent, root, 0);
    this.sendButton = sendButton;
    this.userNameInput = userNameInput;
    this.toolbar = toolbar;
  }
}
