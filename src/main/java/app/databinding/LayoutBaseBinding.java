/*
 * Holds the root ConstraintLayout of a layout binding as a final field and reserves no observable
 * slots, so subclasses only decide how flags and variables are handled.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutBaseBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
