/*
 * Base binding for layouts with two MaterialButtons, stored as firstButton and secondButton. Each
 * subclass decides which mapped view fills each slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    public DualButtonBinding(DataBindingComponent bindingComponent, View root,
                             MaterialButton firstButton, MaterialButton secondButton) {
        // Passes 0 as the count of locally observed fields and keeps both buttons as given.
        super((Object) bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }


}
