/*
 * Implements the binding for a layout holding just an EmptyView and a RecyclerView, with nothing
 * bound to data. executeBindings only clears mDirtyFlags. setVariable still answers true for the
 * detail view model ID, so callers setting it see success.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailViewModel;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class FragmentConfirmDetailFormHistoryBinding extends EmptyRecyclerBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the empty view and recycler view IDs to slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public long mDirtyFlags;

    public FragmentConfirmDetailFormHistoryBinding(DataBindingComponent bindingComponent, View root,
                                                   EmptyView emptyView, RecyclerView recyclerView) {
        super(bindingComponent, root, emptyView, recyclerView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag ever set. It keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Because ID 58 is accepted with a cast, a non-null value of another type throws
        // ClassCastException instead of returning false.
        if (58 == variableId) {
            // the value is only type-checked, this layout does not bind it
            ConfirmDetailViewModel detail = (ConfirmDetailViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }
}
