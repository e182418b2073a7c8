/*
 * Binds a visibility flag and a progress value to a pair of progress bars. Each setter stores its
 * value, raises its own dirty bit and requests a rebind. executeBindings then applies only the
 * parts whose bits, or the invalidate-all bit, are set. Both bars get the same progress, but the
 * first receives the visibility flag and the second its negation.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.image.BindingAdapters;

public final class IncludeLayoutProgressbarBinding extends ProgressBinding {

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ProgressBar progressOne;
    @NonNull
    public final ProgressBar progressTwo;

    public IncludeLayoutProgressbarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects three views from the root into an array by slot: the root layout at
        // 0 and the two bars at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private IncludeLayoutProgressbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressOne = (ProgressBar) bindings[1];
        this.progressOne.setTag(null);
        this.progressTwo = (ProgressBar) bindings[2];
        this.progressTwo.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies both visibility and progress even if
        // neither setter is called; null values unbox to false and 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, included in both the 0x5 and 0x6 masks of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is visibility and id 42 is progress; a value of the wrong type for either throws
        // ClassCastException on the cast.
        if (1 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (42 == variableId) {
            setProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            // Bit 0x1 covers visibility only, so a pass triggered by this setter leaves the bars'
            // progress alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setProgress(@Nullable Integer progress) {
        this.mProgress = progress;
        synchronized(this) {
            // Bit 0x2 covers progress only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.mVisible;
        Integer progressValue = this.mProgress;
        // Mask 0x5 is the visibility bit plus invalidate-all; for example flags 0x2 from
        // setProgress alone give 0x2 & 0x5 = 0, so visibility is untouched.
        long visibleChanged = dirtyFlags & 0x5L;
        int progress = 0;
        boolean isVisible;
        boolean visibleInverse;

        if (visibleChanged != 0L) {
            isVisible = ViewDataBinding.safeUnbox(visible);
            // A null visible unboxes to false, so the first bar gets false and the second true.
            visibleInverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!isVisible));
        } else {
            isVisible = false;
            visibleInverse = false;
        }

        // Mask 0x6 is the progress bit plus invalidate-all; a null progress unboxes to 0.
        long progressChanged = dirtyFlags & 0x6L;
        if (progressChanged != 0L) {
            progress = ViewDataBinding.safeUnbox(progressValue);
        }

        if (progressChanged != 0L) {
            this.progressOne.setProgress(progress);
            this.progressTwo.setProgress(progress);
        }
        if (visibleChanged != 0L) {
            BindingAdapters.applyVisibility(this.progressOne, isVisible);
            BindingAdapters.applyVisibility(this.progressTwo, visibleInverse);
        }
    }
}
