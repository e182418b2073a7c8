/*
 * Declares a list item with one radio button and the insurance entry it shows. Storing and
 * rebinding that entry is left to a subclass's setInsurance. The super call reserves no observable
 * slots, so changes inside the entry are not observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InsuranceTypeBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RadioButton radioButton;
    // variables
    @Bindable
    public net.belteto.mobiliz.data.model.InsuranceTypesResponse mInsurance;

    public InsuranceTypeBaseBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.RadioButton radioButton
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.radioButton = radioButton;
    }
    public abstract void setInsurance(@Nullable net.belteto.mobiliz.data.model.InsuranceTypesResponse Insurance);

}
