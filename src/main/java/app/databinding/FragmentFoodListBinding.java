/*
 * Concrete binding for the menu screen that binds no variables; its views are handed to
 * SpinnerFormBindingBase. A single dirty flag carries the lifecycle: invalidateAll sets it to 1
 * and schedules a pass, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import net.belteto.mobiliz.R;
import net.belteto.mobiliz.view.emptyview.EmptyView;

/**
 * The menu screen: location spinner and name, date field and the food list with its empty view; nothing is bound.
 */
public final class FragmentFoodListBinding extends SpinnerFormBindingBase {
    /**
     * Maps view id to slot index: emptyView 1, locationName 3, locationSpinner 4, dateEdit 5,
     * recyclerView 6; slot 2 has no entry here.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Zero until invalidateAll, and every method that touches it holds this object's monitor.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.emptyView, 1);
        viewsWithIds.put(R.id.recyclerView, 6);
        viewsWithIds.put(R.id.locationSpinner, 4);
        viewsWithIds.put(R.id.dateEdit, 5);
        viewsWithIds.put(R.id.locationName, 3);
    }

    public FragmentFoodListBinding(DataBindingComponent bindingComponent, View root, EmptyView emptyView, RecyclerView recyclerView, Spinner spinner, EditText input, TextView messageView) {
        super(bindingComponent, root, emptyView, recyclerView, spinner, input, messageView);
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
     * No variables exist, so every id is refused with false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observed fields are registered, so no field change can trigger a rebind.
     */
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
