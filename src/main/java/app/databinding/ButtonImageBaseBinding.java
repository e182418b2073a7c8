/*
 * Abstract base for a generated layout binding that holds a button and an image view from an
 * inflated layout, plus a nullable bindable text value that concrete subclasses store and push
 * into their views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconView;
    @Nullable
    @Bindable
    public String buttonText;

    public ButtonImageBaseBinding(DataBindingComponent bindingComponent, View root
        , Button actionButton
        , ImageView iconView
    ) {
        // The trailing 0 tells ViewDataBinding that this binding registers no observable local
        // fields, so onFieldChange never has to handle any.
        super((Object) bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
    }
    /**
     * Each subclass must store the value, mark itself dirty and schedule a rebind so that
     * executeBindings picks it up.
     */
    public abstract void setButtonText(@Nullable String buttonText);

}
