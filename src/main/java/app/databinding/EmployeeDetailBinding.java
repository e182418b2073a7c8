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

/**
 * Holds an employee detail view with avatar, name, role, phone, email and a list, bound from one
 * Employee.
 */
public abstract class EmployeeDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView phoneText;
    @Bindable
    public Employee employee;
    @NonNull
    public final TextView emailText;

    public EmployeeDetailBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, ImageView avatarImage, TextView nameText, TextView roleText, TextView phoneText, TextView emailText) {
        // No fields are observed, so edits inside the Employee do not rebind by themselves.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.phoneText = phoneText;
        this.emailText = emailText;
    }
    /**
     * Accepts null.
     */
    public abstract void setEmployee(@Nullable Employee employee);

}
