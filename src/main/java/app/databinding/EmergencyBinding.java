/*
 * Base binding for the emergency dialog layout. It stores fourteen views handed in by a subclass
 * and one bindable LiveData search string. BottomDialogEmergencyBinding supplies the views found
 * in the inflated layout. It implements setSearchText, which registers the LiveData, marks it
 * dirty and requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class EmergencyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final CheckBox checkBoxFirst;
    @NonNull
    public final CheckBox checkBoxSecond;
    @NonNull
    public final AppCompatEditText inputFirst;
    @NonNull
    public final AppCompatEditText inputSecond;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat filterLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayoutCompat filterLayoutSecond;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView emptyText;
    /**
     * Written by the subclass's setSearchText. Until then it is null, and the subtitle is bound
     * with a null string.
     */
    @Bindable
    public MutableLiveData<String> mSearchText;

    public EmergencyBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton primaryButton, MaterialButton secondaryButton, CheckBox checkBoxFirst, CheckBox checkBoxSecond, AppCompatEditText inputFirst, AppCompatEditText inputSecond, ConstraintLayout rootLayout, LinearLayoutCompat filterLayout, ConstraintLayout contentLayout, LinearLayoutCompat filterLayoutSecond, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView emptyText) {
        // The 1 reserves one observable slot for the search LiveData. BottomDialogEmergencyBinding
        // registers it as local field 0, which must stay below this count.
        super((Object) _bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.rootLayout = rootLayout;
        this.filterLayout = filterLayout;
        this.contentLayout = contentLayout;
        this.filterLayoutSecond = filterLayoutSecond;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }
    /**
     * In BottomDialogEmergencyBinding this also starts observing the LiveData, so later value
     * changes trigger a rebind without another call.
     */
    public abstract void setSearchText(@Nullable MutableLiveData<String> searchText);

}
