/*
 * Defines the abstract binding for a layout that pairs an EmptyView with a RecyclerView. It
 * declares no bindable variables, and its constructor only stores the two views. executeBindings
 * and the dirty-flag methods are left to subclasses such as
 * FragmentConfirmDetailFormHistoryBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class EmptyRecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;

    public EmptyRecyclerBinding2(DataBindingComponent bindingComponent, View root,
            EmptyView emptyView, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

}
