/*
 * Shows one insurance entry as a radio button. setInsurance stores the entry, sets bit 0x1 and
 * schedules a rebind; executeBindings then copies the entry's name and selected state onto the
 * button. Nothing inside the entry is observed, so a change to its name or selection appears only
 * after setInsurance or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.InsuranceTypesResponse;

public final class ItemInsurancePreferenceBinding extends InsuranceTypeBaseBinding {

    public long mDirtyFlags;

    public ItemInsurancePreferenceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.RadioButton radioButton) {
        super(bindingComponent, root, radioButton);
    }

    @Override
    public void setInsurance(@Nullable InsuranceTypesResponse Insurance) {
        this.mInsurance = Insurance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 25, the same id that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh. Mask 0x3 in executeBindings covers it together with
                // bit 0x1 from setInsurance.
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
        if (25 == variableId) {
            setInsurance((net.belteto.mobiliz.data.model.InsuranceTypesResponse) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String insuranceName = null;
            boolean insuranceSelected = false;
            net.belteto.mobiliz.data.model.InsuranceTypesResponse insurance = mInsurance;
            // A null entry skips the reads, leaving the name null and the selection false.
            if ((dirtyFlags & 0x3L) != 0 && insurance != null) {
                    // read insurance.name and insurance.selected
                    insuranceName = insurance.getName();
                    insuranceSelected = insurance.isSelected();
            }
        // For example, an entry with selected true and a name makes the button checked with that
        // label. After setInsurance(null), the button is unchecked with no text.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, insuranceSelected);
            TextViewBindingAdapter.setText(this.radioButton, insuranceName);
        }
    }
}
