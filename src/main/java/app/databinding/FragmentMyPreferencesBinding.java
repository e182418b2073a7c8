/*
 * Binds an insurance preference to the preferences screen. setPreference stores the value and
 * raises a dirty bit; executeBindings later walks the nested preference for its active flag,
 * choice and current entries, then writes three texts and a status background color. Bit 0x1 marks
 * a new preference and 0x2 a full invalidation; either one runs the whole update, while higher
 * bits added during the pass decide which labels are read. A null at any level shows the
 * not-selected text and the completed status.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.data.model.ChoiceInsurance;
import net.belteto.mobiliz.data.model.CurrentInsurance;
import net.belteto.mobiliz.data.model.Preference;
import net.belteto.mobiliz.data.model.data.GetInsurancePreference;

public final class FragmentMyPreferencesBinding extends PreferencesBindingBase {

    /**
     * Maps five layout view ids to slot indexes 4 to 8; no code in this class reads the table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending change bits, only touched under the instance lock; executeBindings copies and zeroes
     * them in one block so a bit set later survives for the next pass.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.my_preferences_view, 4);
        sViewsWithIds.put(R.id.my_preferences_container, 5);
        sViewsWithIds.put(R.id.my_preferences_text, 6);
        sViewsWithIds.put(R.id.info_image, 7);
        sViewsWithIds.put(R.id.preferences_list, 8);
    }

    public FragmentMyPreferencesBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
            ImageView infoImage, RecyclerView list, TextView choiceText, TextView statusText, TextView currentText) {
        super(bindingComponent, root, container, infoImage, list, choiceText, statusText, currentText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from 0x1 set by setPreference; both fall
                // inside the 0x3 mask executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only variable id 23 is accepted; its value is cast to GetInsurancePreference, so another
        // type throws ClassCastException.
        if (23 == variableId) {
            setPreference((GetInsurancePreference) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPreference(@Nullable GetInsurancePreference preference) {
        // The field is stored before the dirty bit is raised, so a pass that sees the bit also
        // finds the new value.
        this.mPreference = preference;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 23 are told now, but the views change only when executeBindings
        // runs.
        notifyPropertyChanged(23);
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
        GetInsurancePreference insurancePreference = this.mPreference;
        // Nonzero for a new preference or a full invalidation; for example flags 0x2 give 0x2 &
        // 0x3 = 0x2, so the update runs even when no preference was ever set.
        long preferenceChanged = dirtyFlags & 0x3L;
        boolean noChoice = false;
        boolean noCurrent;
        ChoiceInsurance preferenceChoice;
        CurrentInsurance preferenceCurrent;
        String statusString;
        int statusBackgroundColor;

        if (preferenceChanged != 0L) {
            Preference preferencePreference;
            // Each level may be null; a missing level leaves active, choice and current null
            // instead of throwing.
            if (insurancePreference != null) {
                preferencePreference = insurancePreference.getPreference();
            } else {
                preferencePreference = null;
            }
            Boolean preferenceActive;
            if (preferencePreference != null) {
                preferenceActive = preferencePreference.getActive();
                preferenceChoice = preferencePreference.getChoice();
                preferenceCurrent = preferencePreference.getCurrent();
            } else {
                preferenceCurrent = null;
                preferenceActive = null;
                preferenceChoice = null;
            }
            // A null active flag unboxes to false.
            boolean isActive = ViewDataBinding.safeUnbox(preferenceActive);
            noChoice = preferenceChoice == null;
            noCurrent = preferenceCurrent == null;

            if (preferenceChanged != 0L) {
                dirtyFlags |= isActive ? 40L : 20L;
            }
            // 0x40: read the choice label
            if ((dirtyFlags & 0x3L) != 0L) {
                if (noChoice) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 0x100: read the current label
            if ((dirtyFlags & 0x3L) != 0L) {
                if (noCurrent) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Text and color both follow isActive: true gives the pending string and pending
            // color, false gives the completed string and the brand primary color.
            statusString = statusText.getResources().getString(isActive ? R.string.status_pending : R.string.status_completed);
            statusBackgroundColor = ViewDataBinding.getColorFromResource(statusText, isActive ? R.color.status_pending : R.color.brand_primary);
        } else {
            // These defaults reach no view, because every view write below sits behind the same
            // 0x3 check.
            noCurrent = false;
            statusBackgroundColor = 0;
            preferenceCurrent = null;
            statusString = null;
            preferenceChoice = null;
        }

        // A label is read only when its present bit was set and the entry exists, so an absent
        // entry leaves the label null here.
        String preferenceCurrentLabel = (dirtyFlags & 0x100L) != 0L && preferenceCurrent != null ? preferenceCurrent.getLabel() : null;
        String preferenceChoiceLabel = (dirtyFlags & 0x40L) != 0L && preferenceChoice != null ? preferenceChoice.getLabel() : null;
        long bindChanged = dirtyFlags & 0x3L;
        String choiceTitle;
        String currentTitle;
        if (bindChanged != 0L) {
            // An absent entry shows the not-selected string instead of its label; a present entry
            // with a null label passes that null on.
            String choiceValue = noChoice ? choiceText.getResources().getString(R.string.not_selected) : preferenceChoiceLabel;
            String currentValue = noCurrent ? currentText.getResources().getString(R.string.not_selected) : preferenceCurrentLabel;
            // Each value is inserted into its title resource with String.format in the default
            // locale.
            choiceTitle = String.format(choiceText.getResources().getString(R.string.my_preference_choice), choiceValue);
            currentTitle = String.format(currentText.getResources().getString(R.string.my_preference_current), currentValue);
        } else {
            currentTitle = null;
            choiceTitle = null;
        }

        if (bindChanged != 0L) {
                TextViewBindingAdapter.setText(this.choiceText, choiceTitle);
                TextViewBindingAdapter.setText(this.statusText, statusString);
                TextViewBindingAdapter.setText(this.currentText, currentTitle);
            // View.setBackground exists only from API 16, so older platforms keep their current
            // background; Converters wraps the color int in a ColorDrawable.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.statusText.setBackground(Converters.convertColorToDrawable(statusBackgroundColor));
            }
        }
    }
}
