/*
 * Binds an upload-file bottom sheet with a title and two MaterialButtons and passes the buttons to
 * DualButtonBinding. It has no bound variables, so its binding cycle only clears flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import net.belteto.mobiliz.R;

public final class BottomSheetUploadFileBinding extends DualButtonBinding {

    /**
     * Slot 2 receives button_2 and slot 3 receives button_1; the constructor passes slot 3 as the
     * first button and slot 2 as the second.
     */
    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.titleText, 1);
        idIndexMap.put(R.id.button_2, 2);
        idIndexMap.put(R.id.button_1, 3);
    }


    /**
     * Starts at -1, so the binding counts as pending until invalidateAll sets it to 0x1 and
     * executeBindings zeroes it.
     */
    public long dirtyFlags = -1L;


    public BottomSheetUploadFileBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are 4 slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private BottomSheetUploadFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
            invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

}
