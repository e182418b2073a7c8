/*
 * Binds a reservation list screen by walking the inflated view tree into four slots and handing
 * the button, title text and recycler to the base class. No data flows into the views. The
 * constructor invalidates once, so the first executeBindings pass only clears bit 0x1.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentReservationListBinding extends ButtonRecyclerBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // Slot numbers differ from the base constructor's parameter order: the recycler is slot 1,
        // the button slot 2 and the title slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reservation_recycler_view, 1);
        sViewsWithIds.put(R.id.reservation_button, 2);
        sViewsWithIds.put(R.id.reservation_title_text, 3);
    }

    /**
     * Overwritten with 0x1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentReservationListBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * The root tag is cleared and setRootTag is called before invalidateAll, so the binding can be
     * looked up from its root view.
     */
    private FragmentReservationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
