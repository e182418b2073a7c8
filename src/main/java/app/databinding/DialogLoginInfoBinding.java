/*
 * Binding for a login info dialog that has no bound variables. Its only state is one dirty bit:
 * invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings just clears it because nothing is written to the views.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class DialogLoginInfoBinding extends ButtonLayoutBindingBase {

    /**
     * Maps three layout view ids to binding slot indexes 1 to 3; nothing in this class reads the
     * table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending change bits, read and written only inside blocks synchronized on this instance.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.info_dialog_image, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.action_button, 3);
    }

    public DialogLoginInfoBinding(DataBindingComponent bindingComponent, View root, Button button) {
        super(bindingComponent, root, button);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
