/*
 * Concrete binding for a layout that holds only an empty view and a recycler list, with no
 * variables or expressions to evaluate. The dirty flag exists only so that invalidateAll can
 * report a pending rebind, which executeBindings then clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.R;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class FragmentConfirmBinding extends EmptyRecyclerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs the two view ids with their slot indexes; the map is filled once, when the class
        // loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public long mDirtyFlags;


    public FragmentConfirmBinding(DataBindingComponent bindingComponent, View root, EmptyView emptyView, RecyclerView recyclerView
) {
        super(bindingComponent, root, emptyView, recyclerView
);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the pending marker that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never request a rebind.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

}
