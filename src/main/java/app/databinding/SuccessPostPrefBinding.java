/*
 * Base binding that holds a button and a title and a subtitle text view for a success layout, with
 * no bindable variables. FragmentSuccessPostPrefBinding supplies these views from slots 5, 4 and
 * 3.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SuccessPostPrefBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public SuccessPostPrefBinding(DataBindingComponent _bindingComponent, View _root, Button actionButton, TextView titleText, TextView subtitleText) {
        // The observable field count is 0 because nothing here is observed.
        super((Object) _bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
