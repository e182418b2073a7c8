/*
 * Base for bindings that show an Item as a title and a subtitle. The two views are fixed at
 * construction, and the item is held in mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.reservation.Item;

public abstract class ItemDetailBindingBase2 extends ViewDataBinding {

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public Item mItem;

  public ItemDetailBindingBase2(DataBindingComponent bindingComponent, View root,
      TextView subtitleView, TextView titleView) {
    super(bindingComponent, root, 0);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable Item item);
}
