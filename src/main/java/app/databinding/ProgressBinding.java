/*
 * Abstract binding holding a nullable visibility flag and progress value, with setters left to
 * subclasses; IncludeLayoutProgressbarBinding implements them by raising dirty bits and requesting
 * a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    @Bindable
    public Boolean mVisible;
    @Bindable
    public Integer mProgress;

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setProgress(@Nullable Integer progress);

    public ProgressBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
