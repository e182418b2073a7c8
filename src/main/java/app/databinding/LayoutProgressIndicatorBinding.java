/*
 * Binding for a progress layout with an image and a circular progress indicator, with no variables
 * and no expressions. invalidateAll only sets a flag and asks for a rebind, and executeBindings
 * simply clears that flag.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LayoutProgressIndicatorBinding extends IncludeFormBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id, at slots 1 and 2.
        sViewsWithIds.put(R.id.progress_indicator, 1);
        sViewsWithIds.put(R.id.progress_image, 2);
    }

    public LayoutProgressIndicatorBinding(DataBindingComponent bindingComponent, View root, ImageView image, CircularProgressIndicator progressIndicator) {
        super(bindingComponent, root, image, progressIndicator);
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass: nothing is written to the views, and
        // hasPendingBindings turns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // Reports every id as set without storing anything, since this layout declares no
        // variables.
        return true;
    }

}
