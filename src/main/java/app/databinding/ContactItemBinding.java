/*
 * Base binding for a contact row that exposes its title and subtitle TextViews and declares no
 * bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    static {
        // DEFAULT_VALUE is assigned once, to 0, in the static block.
        DEFAULT_VALUE = 0;
    }

    public ContactItemBinding(DataBindingComponent bindingComponent, View root,
                              TextView titleText, TextView subtitleText) {
        // 0 is the count of locally observed fields, so no field-change tracking is set up.
        super((Object) bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
