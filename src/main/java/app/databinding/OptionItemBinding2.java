/*
 * Abstract binding for an option row with a check box and a label. It holds a bindable Option that
 * subclasses fill in through setOption.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.Option;

public abstract class OptionItemBinding2 extends ViewDataBinding {
    
    /**
     * Matches the zero passed to the base constructor, so no observable fields are tracked.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView label;
    @Bindable
    public Option option;
    

    public OptionItemBinding2(DataBindingComponent bindingComponent, View root, CheckBox checkBox, TextView label) {
        super((Object) bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.label = label;
    }

    

    /**
     * ItemEmergencySelectionBinding implements this by storing the option, marking it dirty and
     * scheduling a rebind.
     */
    public abstract void setOption(@Nullable Option option);

}
