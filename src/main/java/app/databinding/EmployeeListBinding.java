/*
 * Base binding that exposes one RecyclerView for an employee list layout and declares no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmployeeListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    public EmployeeListBinding(DataBindingComponent bindingComponent, View root,
                               RecyclerView recyclerView) {
        // 0 is the count of locally observed fields.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }


}
