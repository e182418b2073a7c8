/*
 * Defines the abstract binding for a category row. It holds an image, a ConstraintLayout
 * container, two AppCompatTextView fields and one bindable CorporateDiscountTypeResponse. A
 * concrete subclass supplies setCorporateDiscountType and decides how the value reaches the views.
 * The constructor only stores the views it is handed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse;

public abstract class CategoryItemBinding extends ViewDataBinding {

    @Bindable
    public CorporateDiscountTypeResponse corporateDiscountType;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root,
            ImageView image, ConstraintLayout container, AppCompatTextView title,
            AppCompatTextView subtitle) {
        // Passes zero as the local field count, so this base class registers no observable fields
        // of its own.
        super((Object) bindingComponent, root, 0);
        this.image = image;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setCorporateDiscountType(@Nullable CorporateDiscountTypeResponse corporateDiscountType);

}
