/*
 * Abstract binding for a confirmation row that holds an image view, a message view and the bound
 * Confirm. Subclasses implement setConfirm and fill the views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.Confirm;

public abstract class ConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Read by the subclass's executeBindings. Change it through setConfirm so that a rebind is
   * requested.
   */
  @Bindable
  public Confirm mConfirm;

  @NonNull
  public final TextView messageView;

  public ConfirmBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, TextView messageView) {
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.messageView = messageView;
  }

  public abstract void setConfirm(@Nullable Confirm confirm);
}
