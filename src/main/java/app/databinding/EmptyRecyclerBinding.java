/*
 * Declares an abstract binding that only holds an EmptyView and a RecyclerView from the same
 * layout, with no bindable variables; subclasses supply the binding lifecycle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final net.belteto.mobiliz.view.emptyview.EmptyView emptyView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public EmptyRecyclerBinding(DataBindingComponent bindingComponent, View root
        , EmptyView emptyView
        , RecyclerView recyclerView
    ) {
        // No observable slots are reserved because this layout has nothing to observe.
        super((Object) bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

}
