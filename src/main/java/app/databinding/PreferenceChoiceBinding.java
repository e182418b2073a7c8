/*
 * Declares the icon and label of one selectable choice row, plus two bindable inputs: the row's
 * position and the shared choice view model. The subclass compares the position with the model's
 * question and selected index to decide the row's text and highlight.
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

import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.PreferenceChoiceViewModel;

public abstract class PreferenceChoiceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @Bindable
    public Integer mPosition;

    @Bindable
    public PreferenceChoiceViewModel mChoice;

    public PreferenceChoiceBinding(DataBindingComponent _bindingComponent, View root,
                                      ImageView iconView,
                                      TextView labelView) {
        // Two observable slots are reserved for values watched through the choice model.
        super((Object) _bindingComponent, root, 2);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setPosition(@Nullable Integer Position);

    public abstract void setChoice(@Nullable PreferenceChoiceViewModel Choice);

}
