/*
 * Holds the danger feedback form's buttons, dropdowns, text input, list and included progress
 * binding as final fields, each set once by the constructor. It also holds the view model, which
 * subclasses store through setModel. The super call reserves two observable slots, which
 * FragmentDangerFeedbackBinding uses for the model's title LiveData and for the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DangerFeedbackBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final android.widget.AutoCompleteTextView firstDropdown;
    @NonNull
    public final android.widget.EditText inputText;
    @NonNull
    public final android.widget.AutoCompleteTextView secondDropdown;
    @NonNull
    public final android.widget.AutoCompleteTextView thirdDropdown;
    /**
     * This is the included progress layout's own binding, so its views are rebound through it
     * rather than treated as plain views.
     */
    @NonNull
    public final IncludeFormBinding progressIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.AutoCompleteTextView fourthDropdown;
    // variables
    @Bindable
    public net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel mModel;

    public DangerFeedbackBinding(DataBindingComponent _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , android.widget.AutoCompleteTextView firstDropdown
        , android.widget.EditText inputText
        , android.widget.AutoCompleteTextView secondDropdown
        , android.widget.AutoCompleteTextView thirdDropdown
        , IncludeFormBinding progressIndicator
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.AutoCompleteTextView fourthDropdown
        ) {
        // Two local observer slots, which appear as ids 0 and 1 in a subclass's onFieldChange.
        super((Object) _bindingComponent, _root, 2);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstDropdown = firstDropdown;
        this.inputText = inputText;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.fourthDropdown = fourthDropdown;
    }
    /**
     * Implementations store the model and schedule a rebind. A null model is accepted.
     */
    public abstract void setModel(@Nullable net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel Model);

}
