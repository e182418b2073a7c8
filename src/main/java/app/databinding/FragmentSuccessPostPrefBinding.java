/*
 * Concrete binding for a success layout. mapBindings fills six slots using the id table, and the
 * button and two text views at slots 5, 4 and 3 go to SuccessPostPrefBinding. setVariable answers
 * for variable id 23 with a GetInsurancePreference. No view depends on a variable, and
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.belteto.mobiliz.data.model.data.GetInsurancePreference;

public final class FragmentSuccessPostPrefBinding extends SuccessPostPrefBinding  {

    /**
     * Slot 1 (the guideline) and slot 2 (the image) are looked up but not handed to the base
     * class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.success_post_pref_guideline, 1);
        sViewsWithIds.put(R.id.success_post_pref_image, 2);
        sViewsWithIds.put(R.id.success_subtitle_text, 3);
        sViewsWithIds.put(R.id.success_title_text, 4);
        sViewsWithIds.put(R.id.success_action_button, 5);
    }

    public FragmentSuccessPostPrefBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is one past the highest slot, 5.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views already looked up by mapBindings
    private FragmentSuccessPostPrefBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order must match SuccessPostPrefBinding's constructor: button, title, subtitle.
        super(bindingComponent, root
            ,(Button) bindings[5]
            ,(TextView) bindings[4]
            ,(TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag. Bit 0x1, named "item" in the mapping, is never set by
                // this class.
                dirtyFlags = 0x2L;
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
        // Id 23 returns true and any other id returns false. A non-null value of another type
        // throws ClassCastException at this cast.
        if (23 == variableId) {
            GetInsurancePreference preference = (GetInsurancePreference) variable;
        }
        else {
            variableSet = false;
        }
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
            // No view reads a variable, so the pass only resets the flags.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
