/*
 * Declares a toolbar layout's ten views and its bindable state, a count and seven Boolean flags,
 * which concrete subclasses turn into view text and visibility. The abstract setters are how
 * callers change that state; enabled has no setter here and is reachable only through a subclass's
 * setVariable. The getters at the end give the views the names the screens use, and several of
 * them return the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final ImageView iconBottom;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Null until set; a subclass decides what text a null count produces.
   */
  @Bindable
  public Integer count;

  @Bindable
  public Boolean showDivider;

  @Bindable
  public Boolean showHeader;

  @Bindable
  public Boolean showIcon;

  @Bindable
  public Boolean isFavorite;

  @Bindable
  public Boolean showBadge;

  @Bindable
  public Boolean enabled;

  @Bindable
  public Boolean hasAction;

  public ToolbarBinding(DataBindingComponent _bindingComponent, View _root, ImageView iconLeft,
      ImageView iconRight, FrameLayout container, ImageView iconTop, ImageView iconBottom,
      ImageView iconStart, ImageView iconEnd, Toolbar toolbar, TextView titleText,
      TextView subtitleText) {
    // No observable fields are tracked, so every state change has to go through the setters.
    super((Object) _bindingComponent, _root, 0);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.container = container;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setShowIcon(@Nullable Boolean showIcon);

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  public abstract void setShowBadge(@Nullable Boolean showBadge);

  public abstract void setFavorite(@Nullable Boolean favorite);

  public abstract void setShowHeader(@Nullable Boolean showHeader);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setHasAction(@Nullable Boolean hasAction);

  // The views under the names the screens use (HomeActivity's toolbar modes, the badge, the
  // back button the sub-screens listen to).
  public TextView getTitle() { return subtitleText; }
  /**
   * ToolbarBinding2 writes the count into titleText, so this returns the view that shows the
   * number.
   */
  public TextView getNotificationBadge() { return titleText; }
  /**
   * getBtBack, getBackButton, getBackView, getNavigationButton, getNavButton and getBtnBack all
   * return iconLeft, so a listener set through any of them lands on the same view.
   */
  public ImageView getBtBack() { return iconLeft; }
  public ImageView getBtBackToMain() { return iconTop; }
  public ImageView getHomeLogo() { return iconStart; }
  public ImageView getBtNotifications() { return iconBottom; }
  public ImageView getBtEmergency() { return iconRight; }
  public ImageView getBtCircular() { return iconEnd; }
  public ImageView getBackButton() { return iconLeft; }
  public ImageView getBackView() { return iconLeft; }
  public ImageView getNavigationButton() { return iconLeft; }
  public ImageView getNavButton() { return iconLeft; }
  public ImageView getBtnBack() { return iconLeft; }
  /**
   * The int is boxed to an Integer for setCount, so this path never passes null; a count of 0
   * still yields the text "0" in ToolbarBinding2.
   */
  public void setNotificationCount(int count) { setCount(count); }
}
