/*
 * Base binding that holds an EmptyView and a RecyclerView for a list layout and declares no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class EmptyRecyclerBinding4 extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    public EmptyRecyclerBinding4(DataBindingComponent bindingComponent, View root,
                                 EmptyView emptyView, RecyclerView recyclerView) {
        // Passes 0 as the locally observed field count, and each view is assigned once here.
        super((Object) bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }


}
