/*
 * Holds a list's recycler view and its empty-state view as final fields for a concrete layout
 * binding. It has no variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyListBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final net.belteto.mobiliz.view.emptyview.EmptyView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public EmptyListBaseBinding(DataBindingComponent _bindingComponent, View _root
        , net.belteto.mobiliz.view.emptyview.EmptyView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // Zero observable slots, so subclasses have no field changes to handle and return false
        // from onFieldChange.
        super((Object) _bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

}
