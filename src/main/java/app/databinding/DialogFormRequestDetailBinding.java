/*
 * A concrete binding for the form header dialog that declares no variables. setVariable rejects
 * every id, and a binding pass only clears the dirty flag that invalidateAll sets before it
 * requests a rebind. The views come from the superclass fields filled in by the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import net.belteto.mobiliz.R;

/**
 * The form header dialog: title, close icon, the list of header labels and the confirm button; nothing is bound.
 */
public final class DialogFormRequestDetailBinding extends DialogConfirmDetailHeaderBinding {
    /**
     * Maps the four layout view ids to their slots in the array that the view mapping fills in.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Non-zero means a rebind is pending; it is guarded by this binding's lock.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.confirm, 4);
        viewsWithIds.put(R.id.close, 2);
        viewsWithIds.put(R.id.list, 3);
        viewsWithIds.put(R.id.title, 1);
    }

    /**
     * The views go to the superclass in the order confirm, close, list, title.
     */
    public DialogFormRequestDetailBinding(DataBindingComponent bindingComponent, View root, Button confirm, ImageView close, RecyclerView list, TextView title) {
        super(bindingComponent, root, confirm, close, list, title);
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag under the lock before requesting the rebind, so hasPendingBindings sees it
        // until executeBindings clears it.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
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
