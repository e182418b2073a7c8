/*
 * A concrete binding for the discount code dialog. It declares no variables, so setVariable
 * accepts none and executeBindings only clears the pending flag. invalidateAll marks it dirty and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import net.belteto.mobiliz.R;

/**
 * The discount code dialog: the code text and the close button; nothing is bound.
 */
public final class DialogDiscountCodeBinding extends DiscountCodeDialogBinding {
    /**
     * Maps each layout view id to its slot in the array that the view mapping fills in.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Non-zero means a rebind is pending; it is read and written only while holding this binding's
     * lock.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.closeButton, 3);
        viewsWithIds.put(R.id.discountCodeText, 2);
    }

    public DialogDiscountCodeBinding(DataBindingComponent bindingComponent, View root, Button actionButton, TextView messageView) {
        super(bindingComponent, root, actionButton, messageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the flag under the lock before requestRebind makes hasPendingBindings report
            // true until the scheduled pass runs.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so nothing set through here takes effect.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a change never triggers a rebind.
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
