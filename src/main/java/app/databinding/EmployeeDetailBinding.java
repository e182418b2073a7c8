/*
 * Base binding for an employee detail layout. It keeps a list view, an avatar image and four text
 * views, plus a bindable Employee that a subclass sets through setEmployee. The constructor
 * assigns the views and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.data.model.Employee;

public abstract class EmployeeDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView locationText;
    /**
     * Null until setEmployee assigns it; this class never reads it.
     */
    @Bindable
    public Employee employee;
    @NonNull
    public final TextView fullNameText;

    public EmployeeDetailBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, ImageView avatarImage, TextView companyText, TextView roleText, TextView locationText, TextView fullNameText) {
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.avatarImage = avatarImage;
        this.companyText = companyText;
        this.roleText = roleText;
        this.locationText = locationText;
        this.fullNameText = fullNameText;
    }
    public abstract void setEmployee(@Nullable Employee employee);

}
