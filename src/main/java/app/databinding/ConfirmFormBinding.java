/*
 * Abstract data-binding base for one confirmation-form history entry. It holds the icon, date,
 * reason, status and user views plus a bindable ConfirmFormHistory, and a concrete subclass fills
 * those views from the history in setConfirmFormHistory.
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

import net.belteto.mobiliz.data.model.ConfirmFormHistory;

public abstract class ConfirmFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView requestDateView;
    @NonNull
    public final TextView responseDateView;
    @NonNull
    public final TextView responseReasonView;
    @NonNull
    public final TextView statusDescriptionView;
    @NonNull
    public final TextView userView;
    @Bindable
    public ConfirmFormHistory mConfirmFormHistory;

    /**
     * Five of these parameters are TextViews that are assigned purely by position, so a subclass
     * that passes its view array in the wrong order still compiles but shows text in the wrong
     * views.
     */
    public ConfirmFormBinding(DataBindingComponent dataBindingComponent, View view, ImageView iconView,
                              TextView requestDateView, TextView responseReasonView, TextView statusDescriptionView,
                              TextView responseDateView, TextView userView) {
        // Zero local fields means this binding observes no observable objects.
        super((Object) dataBindingComponent, view, 0);
        this.iconView = iconView;
        this.requestDateView = requestDateView;
        this.responseReasonView = responseReasonView;
        this.statusDescriptionView = statusDescriptionView;
        this.responseDateView = responseDateView;
        this.userView = userView;
    }

    public abstract void setConfirmFormHistory(@Nullable ConfirmFormHistory confirmFormHistory);
}
