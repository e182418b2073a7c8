/*
 * Abstract binding for a survey dialog with a button, an image and a label, plus one bindable text
 * value whose setter is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSurveyBinding extends ViewDataBinding {
    /**
     * Bindable text value, nullable per the setter's annotation and stored by the subclass
     * implementation of setText.
     */
    @Bindable
    public String mText;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;

    public DialogSurveyBinding(DataBindingComponent bindingComponent, View root
        , Button button
        , ImageView image
        , TextView label
        ) {
        // Zero local fields, so the text is a plain field and no observable is tracked for it.
        super((Object) bindingComponent, root, 0);
        this.button = button;
        this.image = image;
        this.label = label;
    }

    public abstract void setText(@Nullable String text);

}
