/*
 * Defines the abstract binding for a corporate discount row: an image, four TextViews and the
 * bindable CorporateDiscountListResponseItem in mItem. ItemCorporateDiscountBinding extends it.
 * Its setItem stores mItem and marks the row dirty, and its executeBindings copies the item's
 * fields into these views.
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

import net.belteto.mobiliz.data.model.CorporateDiscountListResponseItem;

public abstract class CorporateDiscountItemBinding extends ViewDataBinding {

    @Bindable
    public CorporateDiscountListResponseItem mItem;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView personName;
    @NonNull
    public final TextView endDate;
    @NonNull
    public final TextView discountType;
    @NonNull
    public final TextView title;

    public CorporateDiscountItemBinding(DataBindingComponent bindingComponent, View root,
            ImageView image, TextView personName, TextView endDate, TextView discountType, TextView title) {
        // Zero local observable fields: the item is a plain bindable value, not an observed field.
        super((Object) bindingComponent, root, 0);
        this.image = image;
        this.personName = personName;
        this.endDate = endDate;
        this.discountType = discountType;
        this.title = title;
    }

    public abstract void setItem(@Nullable CorporateDiscountListResponseItem item);

}
