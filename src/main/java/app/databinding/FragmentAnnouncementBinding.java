/*
 * Concrete binding for an announcement list fragment that has no variables or expressions, so its
 * only state is a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * just clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentAnnouncementBinding extends ListTitleBinding {
    /**
     * Maps layout view ids to their slot indices in the binding's view array; the empty view,
     * recycler view and title text take slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.empty_view, 1);
        sparseIntArray.put(R.id.recycler_view, 2);
        sparseIntArray.put(R.id.list_title_text, 3);
    }

    public FragmentAnnouncementBinding(View view, TextView textView, DataBindingComponent dataBindingComponent,
                                       RecyclerView recyclerView) {
        super(view, textView, dataBindingComponent, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This binding holds no variables, so nothing is stored and the result is true for every id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
