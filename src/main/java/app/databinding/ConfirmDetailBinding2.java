/*
 * Declares the abstract view holder for a confirm-detail layout: one image view and four text
 * views, all fixed at construction, plus a bindable ConfirmDetail that concrete subclasses receive
 * through setConfirmDetail and render into those views.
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

import net.belteto.mobiliz.data.model.ConfirmDetail;

public abstract class ConfirmDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView amountView;

    @NonNull
    public final android.widget.TextView dateView;

    public ConfirmDetailBinding2(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , TextView titleView
        , TextView subtitleView
        , TextView amountView
        , TextView dateView
    ) {
        // Zero observable slots are reserved, so this base registers no listeners; view updates
        // can only follow explicit setter calls made on a subclass.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dateView = dateView;
    }

    @Bindable
    public ConfirmDetail mConfirmDetail;

    public abstract void setConfirmDetail(@Nullable ConfirmDetail detail);

}
