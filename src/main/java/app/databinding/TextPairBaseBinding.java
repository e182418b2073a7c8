/*
 * Holds two text views of a layout as final fields set once by the constructor, for a subclass to
 * decide what, if anything, is bound into them. No observable slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    public TextPairBaseBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
