/*
 * Abstract base for a preference-row binding: it holds two icons and four text views from the
 * layout and a nullable bindable PreferenceItem. Subclasses implement setItem to store the item in
 * preferenceItem, mark themselves dirty, and derive view content from it during their binding
 * pass.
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

import net.belteto.mobiliz.data.model.PreferenceItem;

public abstract class PreferenceItemBaseBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below and read nowhere in the code shown.
     */
    public static final int DEFAULT_ID;

    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    /**
     * Written by subclass setItem implementations and read at the start of each binding pass; null
     * is allowed and leads to empty or hidden row content.
     */
    @Nullable
    @Bindable
    public PreferenceItem preferenceItem;

    static {
        DEFAULT_ID = 0;
    }

    public PreferenceItemBaseBinding(DataBindingComponent bindingComponent, View root
        , ImageView endIcon
        , ImageView startIcon
        , TextView statusText
        , TextView subtitleText
        , TextView titleText
        , TextView valueText
    ) {
        // The 0 declares that this binding tracks no observable local fields, so no observable in
        // the item triggers a rebind by itself.
        super((Object) bindingComponent, root, 0);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public abstract void setItem(@Nullable PreferenceItem preferenceItem);

}
