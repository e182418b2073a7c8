/*
 * Abstract base binding that keeps direct references to two buttons and an image view, so concrete
 * dialog bindings such as DialogSurveyExitBinding share one set of view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsImageBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ImageView image;

    public ButtonsImageBinding(DataBindingComponent bindingComponent, View root
        , Button firstButton
        , Button secondButton
        , ImageView image
        ) {
        // A local field count of zero means the base class registers no observable field listeners
        // for this binding.
        super((Object) bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.image = image;
    }

}
