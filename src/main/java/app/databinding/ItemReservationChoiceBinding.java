/*
 * Concrete binding for a reservation choice row that binds no variables; its five views are handed
 * to ReservationChoiceBinding. Its lifecycle is one dirty flag that invalidateAll sets,
 * hasPendingBindings reports and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.belteto.mobiliz.R;

/**
 * A reservation choice row: icon, name, date and time.
 */
public final class ItemReservationChoiceBinding extends ReservationChoiceBinding {
    /**
     * Empty map: no view id is registered for slot lookup here.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0, so a new instance reports nothing pending until invalidateAll; every access
     * holds this object's monitor.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
    }

    public ItemReservationChoiceBinding(DataBindingComponent bindingComponent, View root, ImageView choiceImage, ConstraintLayout choiceLayout, TextView nameText, TextView timeText, TextView dateText) {
        super(bindingComponent, root, choiceImage, choiceLayout, nameText, timeText, dateText);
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
     * Refuses every variable id with false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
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
