/*
 * Base binding for a menu row. It exposes the icon ImageView, the title TextView and a bindable
 * OtherMenuListItem, and subclasses must implement its setter.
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

import net.belteto.mobiliz.data.model.OtherMenuListItem;

public abstract class MenuItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    @Bindable
    public OtherMenuListItem menuItem;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root,
                           ImageView iconImage, TextView titleText) {
        // Passes 0 as the count of locally observed fields.
        super((Object) bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setMenuItem(@Nullable OtherMenuListItem menuItem);


}
