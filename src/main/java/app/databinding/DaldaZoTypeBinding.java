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

import net.belteto.mobiliz.data.model.daldazo.DaldaZoTypeResponse;

/**
 * A row with the same view set as CategoryItemBinding, bound to a label string and a
 * DaldaZoTypeResponse. Each variable has its own abstract setter, so the two can change
 * independently.
 */
public abstract class DaldaZoTypeBinding extends ViewDataBinding {

    @Bindable
    public String label;
    @Bindable
    public DaldaZoTypeResponse linkType;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    public DaldaZoTypeBinding(DataBindingComponent bindingComponent, View root,
            ImageView image, ConstraintLayout container, AppCompatTextView title,
            AppCompatTextView subtitle) {
        // With 0 local fields, neither variable is observed from this base.
        super((Object) bindingComponent, root, 0);
        this.image = image;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setLinkType(@Nullable DaldaZoTypeResponse linkType);

}
