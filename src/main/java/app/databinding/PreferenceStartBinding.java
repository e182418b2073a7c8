/*
 * Abstract binding for the preference start screen: a start button, an empty-state view, four text
 * views and a bindable PreferencesDetailResponse. FragmentPreferenceStartBinding supplies the
 * views from its mapped array and fills the texts from the detail in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.PreferencesDetailResponse;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class PreferenceStartBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public PreferencesDetailResponse preferencesDetail;
    

    /**
     * No observed fields are registered, so the detail is read again only after
     * setPreferencesDetail or a full invalidation.
     */
    public PreferenceStartBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton, EmptyView emptyView, TextView countText, TextView descriptionText, TextView messageText, TextView titleText) {
        super((Object) bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.emptyView = emptyView;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    

    /**
     * The concrete implementation stores the detail, marks it dirty and requests a rebind rather
     * than updating the views at once.
     */
    public abstract void setPreferencesDetail(@Nullable PreferencesDetailResponse preferencesDetail);

}
