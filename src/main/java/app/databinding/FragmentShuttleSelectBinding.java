/*
 * Concrete binding for the shuttle select layout. mapBindings gathers eight view slots from the
 * inflated tree using the static id table. Only the spinner at slot 7 is passed to
 * ShuttleSelectFragmentBinding. No variables are bound, so the dirty flag only records that a bind
 * pass is pending, and executeBindings clears it.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FragmentShuttleSelectBinding extends ShuttleSelectFragmentBinding  {

    /**
     * Slot 0 is the root and slots 1 to 7 come from these ids, which is why the array size passed
     * to mapBindings is 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shuttle_select_button, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.shuttle_select_view_1, 3);
        sViewsWithIds.put(R.id.shuttle_select_text_1, 4);
        sViewsWithIds.put(R.id.shuttle_select_text_2, 5);
        sViewsWithIds.put(R.id.shuttle_select_view_2, 6);
        sViewsWithIds.put(R.id.spinner, 7);
    }

    public FragmentShuttleSelectBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 is one past the highest slot used, 7.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views already looked up by mapBindings
    private FragmentShuttleSelectBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 6 are looked up but not kept; only the spinner is cast and stored.
        super(bindingComponent, root
            ,(Spinner) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single flag, so the binding reports pending work until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in the mapping. It carries no variable and only marks a
                // pending pass.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the pass just resets the flags.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
