/*
 * An abstract binding holding the form header dialog's views, which a subclass passes in. The 0
 * given to super means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the form header dialog views: title, close icon, label list and confirm button.
 */
public abstract class DialogConfirmDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * The subclass must pass the four views in this order: confirm, close, list, title.
   */
  public DialogConfirmDetailHeaderBinding(DataBindingComponent bindingComponent, View root, Button confirm, ImageView close, RecyclerView list, TextView title) {
    super((Object) bindingComponent, root, 0);
    this.confirm = confirm;
    this.close = close;
    this.list = list;
    this.title = title;
  }
}
