/*
 * Holds a layout's single Spinner as a final field set once by the constructor. With zero
 * observable slots, nothing in it is watched for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShuttleSelectFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Spinner spinner;

    public ShuttleSelectFragmentBinding(DataBindingComponent _bindingComponent, View _root
        , Spinner spinner
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.spinner = spinner;
    }

}
