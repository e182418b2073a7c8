/*
 * Binds one insurance preference choice item from three variables. Each setter, or setVariable,
 * ORs a dirty bit and asks for a rebind: bit 1 is the preference, 2 the item index, 4 the
 * insurance type and 8 a full rebind. executeBindings later takes and clears those bits under the
 * object lock. The preference decides whether the second check box and its text are shown, and the
 * index and type together build the summary string. Bits 16 to 512 are set only in the local copy
 * during one pass, to record which branch was taken.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.data.model.CurrentInsurance;
import net.belteto.mobiliz.data.model.Preference;
import net.belteto.mobiliz.data.model.data.GetInsurancePreference;

public final class FragmentPreferenceChoiceBinding extends InsurancePreferenceBinding {

    /**
     * Maps layout view ids to fixed slot numbers 4 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at zero, so hasPendingBindings stays false until a setter or invalidateAll sets a
     * bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preference_choice_view, 4);
        sViewsWithIds.put(R.id.preference_choice_guideline, 5);
        sViewsWithIds.put(R.id.preference_choice_recycler_view, 6);
        sViewsWithIds.put(R.id.preference_choice_check_box, 7);
        sViewsWithIds.put(R.id.preference_choice_first_text, 8);
        sViewsWithIds.put(R.id.preference_choice_action_button, 9);
        sViewsWithIds.put(R.id.summary_text, 10);
        sViewsWithIds.put(R.id.summary_text_label, 11);
    }

    public FragmentPreferenceChoiceBinding(DataBindingComponent bindingComponent, View root, Button actionButton, TextView summaryText, CheckBox firstView, CheckBox secondView, ConstraintLayout layout, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView summaryTextLabel, TextView summaryTextValue) {
        super(bindingComponent, root, actionButton, summaryText, firstView, secondView, layout, recyclerView, firstText, secondText, summaryTextLabel, summaryTextValue);
    }

    @Override
    public void setInsuranceType(@Nullable String insuranceType) {
        this.insuranceType = insuranceType;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setInsurancePreference(@Nullable GetInsurancePreference insurancePreference) {
        this.insurancePreference = insurancePreference;
        synchronized (this) {
            // Bit 1 falls only in mask 9, so a new preference updates the visibility of the second
            // choice and leaves the summary alone.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and none are lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetInsurancePreference insurancePreference = this.insurancePreference;
        boolean isLastItem = false;
        int itemIndex = this.itemIndex;
        String insuranceType = this.insuranceType;
        long taskFlags = dirtyFlags & 9;
        Preference preference = null;
        CurrentInsurance currentInsurance = null;
        if (taskFlags != 0) {
            if (insurancePreference != null) {
                preference = insurancePreference.getPreference();
            }
            if (preference != null) {
                currentInsurance = preference.getCurrent();
            }
            // isLastItem is true when any link from insurancePreference through preference to
            // current is null, including a null insurancePreference itself.
            isLastItem = currentInsurance == null;
            if ((taskFlags) != 0) {
                dirtyFlags |= (isLastItem) ? 32 : 16;
            }
        }
        long taskIndexFlags = dirtyFlags & 14;
        boolean indexFlag = false;
        String firstItem = null;
        if (taskIndexFlags != 0) {
            int itemSize = itemIndex + 1;
            // A null type leaves indexFlag false, so the complementary type name is chosen.
            if (insuranceType != null) {
                boolean isOss = insuranceType.equals("OSS");
                indexFlag = isOss;
            }
            if (taskIndexFlags != 0) {
                dirtyFlags |= (indexFlag) ? 512 : 256;
            }
            String insuranceTypeName = this.summaryTextValue.getResources().getString((indexFlag) ? R.string.insurance_type_private : R.string.insurance_type_complementary);
            // The arguments go in the order index, type, type name, index plus one. For example,
            // index 0 with type "OSS" passes 0, "OSS", the private name and 1, and this order must
            // match the placeholders in preference_choice_summary.
            firstItem = String.format(this.summaryTextValue.getResources().getString(R.string.preference_choice_summary), itemIndex, insuranceType, insuranceTypeName, itemSize);
        }
        // Bit 16 is set only when a current insurance exists. A category other than "OSS" then
        // gives typeFlag 8.
        long taskTypeFlags = dirtyFlags & 16;
        int typeFlag = 0;
        if (taskTypeFlags != 0) {
            String category = null;
            if (currentInsurance != null) {
                category = currentInsurance.getCategory();
            }
            boolean isOssCategory = false;
            if (category != null) {
                isOssCategory = category.equals("OSS");
            }
            if (taskTypeFlags != 0) {
                dirtyFlags |= (isOssCategory) ? 128 : 64;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so a current insurance whose category is not
            // "OSS" hides the second choice.
            typeFlag = (isOssCategory) ? 0 : 8;
        }
        long taskValueFlags = dirtyFlags & 9;
        // Without a current insurance the second choice stays visible. A pass that has neither bit
        // 1 nor bit 8 skips the visibility update below entirely.
        if (taskValueFlags == 0 || isLastItem) {
            typeFlag = 0;
        }
        if ((taskValueFlags) != 0) {
            this.secondView.setVisibility(typeFlag);
            this.secondText.setVisibility(typeFlag);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.summaryTextValue, firstItem);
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
            // Assigning 8 replaces any pending bits, and because masks 9 and 14 both contain 8,
            // every bound view is refreshed.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A wrong type throws ClassCastException, and a null for id 59 throws NullPointerException
        // when it is unboxed.
        boolean variableSet = true;
        if (23 == variable) {
            setInsurancePreference((GetInsurancePreference) value);
        } else if (59 == variable) {
            setItemIndex((Integer) value);
        } else if (11 == variable) {
            setInsuranceType((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
