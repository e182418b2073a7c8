/*
 * Abstract binding with a primary and a secondary text view and one bindable contact model. A
 * concrete subclass must implement the setter and decide how the contact fills the two texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.ContactInfo;

public abstract class ContactInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @Bindable
    public ContactInfo contactInfo;
    

    /**
     * No observed fields are registered, so the contact is read again only after its setter is
     * called, not when the object changes on its own.
     */
    public ContactInfoBinding(DataBindingComponent bindingComponent, View root, TextView primaryText, TextView secondaryText) {
        super((Object) bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    

    public abstract void setContactInfo(@Nullable ContactInfo contactInfo);

}
