/*
 * Binds the splash layout, whose only exposed view is the root ConstraintLayout, and moves no data
 * into any view. The dirty flags only record whether a rebind was requested. invalidateAll sets
 * them and schedules a rebind, executeBindings clears them, and hasPendingBindings reports whether
 * any bit is set.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySplashBinding extends LayoutBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // Slots 1 and 2 go to the end icon and progress views, leaving slot 0 for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.end_icon, 1);
        sViewsWithIds.put(R.id.progress_indicator, 2);
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ActivitySplashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is claimed. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (2 == variableId) {
            // the variable is accepted but not bound to any view
            java.lang.Integer versionCode = (java.lang.Integer) variable;
        }
        else {
            variableSet = false;
        }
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
