/*
 * Concrete binding for a notification list layout with an empty view, a recycler list and a
 * message text view. Its only expression applies an underline to the message view through the
 * project's BindingAdapters. That happens only after invalidateAll, because no variable exists
 * that could set the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ui.image.BindingAdapters;
import net.belteto.mobiliz.R;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class FragmentNotificationBinding2 extends FragmentNotificationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * Only bit 0x1 is used, and only invalidateAll sets it.
     */
    public long mDirtyFlags;


    public FragmentNotificationBinding2(DataBindingComponent bindingComponent, View root, EmptyView emptyView, RecyclerView recyclerView, AppCompatTextView messageView
) {
        super(bindingComponent, root, emptyView, recyclerView, messageView
);
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so an invalidate that arrives during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.applyUnderline(this.messageView);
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
        // Nothing is registered for observation, so this never asks for a rebind.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; every id is reported as accepted and nothing is stored.
        return true;
    }

}
