/*
 * Declares the view handles and the bindable event for a confirmation layout: a submit button, a
 * description input, a logo image, an event icon image and an event title. A subclass receives the
 * views through the constructor and implements setEvent, which stores the event and schedules a
 * rebind that copies its data into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormEvent;

public abstract class ConfirmDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final AppCompatEditText descriptionInput;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView eventIdView;

    @NonNull
    public final TextView eventTitleView;

    /**
     * The subclass reads this on each rebind; assign it through setEvent so the change is flagged
     * and a rebind is requested.
     */
    @Bindable
    public ConfirmDetailRequestFormEvent mEvent;

    public ConfirmDetailBinding(DataBindingComponent _bindingComponent, View root,
                                   Button submitButton,
                                   AppCompatEditText descriptionInput,
                                   ImageView logoView,
                                   ImageView eventIdView,
                                   TextView eventTitleView) {
        // Zero observable slots, so the views are refreshed only when setEvent or an invalidation
        // asks for it.
        super((Object) _bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.descriptionInput = descriptionInput;
        this.logoView = logoView;
        this.eventIdView = eventIdView;
        this.eventTitleView = eventTitleView;
    }

    public abstract void setEvent(@Nullable ConfirmDetailRequestFormEvent Event);

}
