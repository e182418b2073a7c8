/*
 * Declares an abstract binding that only keeps the layout's ConstraintLayout, with no variables
 * and no observable slots; concrete subclasses add the binding lifecycle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout) {
        super((Object) bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
    }

}
