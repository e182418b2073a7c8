/*
 * Binds one Option to a check box and a label: the box is checked from isSelected and the label
 * shows getText. setOption marks bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings copies and clears the bits under the lock, then updates both views when either
 * bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.Option;

public final class ItemEmergencySelectionBinding extends OptionItemBinding2 {

    /**
     * Starts at zero until setOption or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public ItemEmergencySelectionBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox, TextView label) {
        super(bindingComponent, root, checkBox, label);
    }

    @Override
    public void setOption(@Nullable Option option) {
        this.option = option;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Option option = this.option;
        long taskFlags = dirtyFlags & 3;
        boolean selected = false;
        String text = null;
        if (taskFlags != 0) {
            // A null option unchecks the box and passes null text to the label.
            if (option != null) {
                selected = option.isSelected();
                text = option.getText();
            }
        }
        if ((taskFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            TextViewBindingAdapter.setText(this.label, text);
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
            // Replaces any pending bits with 2, which mask 3 still matches.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        boolean variableSet = true;
        // Id 37 is the only accepted variable and others return false. A value that is not an
        // Option throws ClassCastException.
        if (37 == variable) {
            setOption((Option) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
