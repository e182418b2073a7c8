/*
 * Declares the abstract binding for a list row with an image and two TextViews, bound to one Items
 * object. The constructor only stores the views, and setItem is left to the subclass. There,
 * setItem marks the row dirty, so the next executeBindings pulls the image URL, description and
 * name from mItem.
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

import net.belteto.mobiliz.data.model.daldazo.Items;

/**
 * Holds a useful-link row's image, description and name views plus the bound Items.
 * ItemDaldaZoListBinding fills them.
 */
public abstract class DaldaZoItemsBinding extends ViewDataBinding {

    @Bindable
    public Items mItem;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView name;

    public DaldaZoItemsBinding(DataBindingComponent bindingComponent, View root,
            ImageView image, TextView description, TextView name) {
        super((Object) bindingComponent, root, 0);
        this.image = image;
        this.description = description;
        this.name = name;
    }

    public abstract void setItem(@Nullable Items item);

}
