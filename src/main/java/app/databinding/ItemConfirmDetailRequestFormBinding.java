/*
 * Concrete binding for a static layout rooted in a ConstraintLayout, with no variables or
 * expressions. invalidateAll sets a single dirty bit so that hasPendingBindings reports true until
 * executeBindings clears it; no view is ever changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemConfirmDetailRequestFormBinding extends SimpleLayoutBinding {

    public long mDirtyFlags;


    public ItemConfirmDetailRequestFormBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout
) {
        super(bindingComponent, root, constraintLayout
);
    }


    @Override
    public final void executeBindings() {
        // Clearing under the lock matches how invalidateAll and hasPendingBindings access the same
        // field.
        synchronized(this) {
            mDirtyFlags = 0;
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
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        return true;
    }

}
