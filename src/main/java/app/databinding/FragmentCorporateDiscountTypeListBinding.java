/*
 * Binds a list layout with an empty view, a recycler and a title text, but moves no data into them
 * and only tracks whether a rebind was requested. invalidateAll sets bit 0x1 and schedules a
 * rebind, executeBindings clears the flags, and hasPendingBindings reports whether any bit is set.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentCorporateDiscountTypeListBinding extends SustainabilityCategoriesListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // Slots 1 to 3 go to the empty view, the recycler and the title text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.list_title_text, 3);
    }

    /**
     * Starts at 0, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    public FragmentCorporateDiscountTypeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull net.belteto.mobiliz.view.emptyview.EmptyView emptyView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView subtitle) {
        super(bindingComponent, root, emptyView, recyclerView, subtitle);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id, known or not, is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
