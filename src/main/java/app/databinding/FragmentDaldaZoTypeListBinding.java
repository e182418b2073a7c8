/*
 * Concrete binding for a list screen with an empty view that carries no variables, so its whole
 * binding lifecycle reduces to one dirty flag. invalidateAll sets the flag and schedules a pass,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import net.belteto.mobiliz.R;
import net.belteto.mobiliz.view.emptyview.EmptyView;

/**
 * The useful-link type list: a list with its empty view; nothing is bound.
 */
public final class FragmentDaldaZoTypeListBinding extends EmptyStateScreenBindingBase {
    /**
     * Maps each view id to its slot in the bindings array: emptyView to 1 and recyclerView to 2.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs; every read and write
     * holds this object's lock.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.emptyView, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentDaldaZoTypeListBinding(DataBindingComponent bindingComponent, View root, EmptyView emptyView, RecyclerView recyclerView) {
        super(bindingComponent, root, emptyView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable exists, so every id is refused with false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the pending flag.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
