/*
 * Declares the views of a corporate discount detail layout (title, subtitle, price and footer
 * texts, an action button, an image, an empty view and a container) plus the list item it shows.
 * Subclasses supply setItem, the only setter this type declares for the item.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.CorporateDiscountListResponseItem;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class CorporateDiscountDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView footerText;

  /**
   * The discount entry the layout shows; it stays null until something assigns it.
   */
  @Bindable
  public CorporateDiscountListResponseItem item;

  public CorporateDiscountDetailBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, Button actionButton, TextView priceText,
      EmptyView emptyView, ImageView image, LinearLayoutCompat container, TextView footerText) {
    // No observable fields are tracked, so edits made inside an item are not watched by this
    // binding.
    super((Object) _bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.emptyView = emptyView;
    this.image = image;
    this.container = container;
    this.footerText = footerText;
  }

  public abstract void setItem(@Nullable CorporateDiscountListResponseItem item);
}
