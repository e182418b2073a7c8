/*
 * Base binding for a notification row. It holds the icon, container, body and title texts and the
 * unread indicator view, and declares the bindable NotificationResponse that
 * ItemNotificationBinding sets through setNotification and reads in executeBindings.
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

import net.belteto.mobiliz.data.model.data.NotificationResponse;

public abstract class NotificationItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View unreadIndicator;

    /**
     * ItemNotificationBinding reads this once per pass. A null value there yields unread styling
     * with null text.
     */
    @Bindable
    public NotificationResponse notification;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root,
                                   ImageView iconImage, ConstraintLayout container, TextView bodyText,
                                   TextView titleText, View unreadIndicator) {
        // 0 locally observed fields, so onFieldChange has nothing to track.
        super((Object) bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.container = container;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.unreadIndicator = unreadIndicator;
    }

    public abstract void setNotification(@Nullable NotificationResponse response);
}
