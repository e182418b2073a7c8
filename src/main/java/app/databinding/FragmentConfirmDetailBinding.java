/*
 * Colours a two-tab header from ConfirmDetailViewModel.selectedTab: the selected tab's text gets
 * accent_blue and its divider is passed true, while the other tab gets text_secondary and false.
 * setDetail, invalidateAll and changes to the observed selectedTab each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, re-registers on
 * selectedTab and recolours both tabs.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ui.image.BindingAdapters;
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailViewModel;

public final class FragmentConfirmDetailBinding extends ConfirmDetailFragmentBinding {

    /**
     * IDs without expressions map to slots 5 to 7, which the constructor passes to
     * ConfirmDetailFragmentBinding. Slots 1 to 4 hold the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.confirm_detail_pager, 7);
    }

    /**
     * Every bit starts set, so pending work is reported from construction. The constructor's
     * invalidateAll then narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View labelDivider;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View valueDivider;

    public FragmentConfirmDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentConfirmDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5],
                (ViewPager) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.labelDivider = (View) bindings[2];
        this.labelDivider.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        this.valueDivider = (View) bindings[4];
        this.valueDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a change that arrives during binding sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmDetailViewModel detail = mDetail;
        // Bits 1, 2 and 4 are a selectedTab change, a new detail and invalidateAll. Any of them
        // recomputes everything.
        long changedFlags = dirtyFlags & 7L;
        boolean labelSelected;
        boolean valueSelected;
        int labelTextColor;
        int valueTextColor;

        if (changedFlags != 0L) {
            ObservableInt selectedTab = null;
            if (detail != null) {
                // read detail.selectedTab
                selectedTab = detail.getSelectedTab();
            }
            // Registers selectedTab as local field 0 so its changes reach onFieldChange. Passing
            // null drops any earlier registration.
            updateRegistration(0, selectedTab);

            // A missing detail or selectedTab counts as tab 0, the label tab.
            int selected = 0;
            if (selectedTab != null) {
                // read detail.selectedTab.get()
                selected = selectedTab.get();
            }

            // tab 0 is the label tab, tab 1 the value tab
            valueSelected = selected == 1;
            labelSelected = selected == 0;
            if (changedFlags != 0L) {
                dirtyFlags |= valueSelected ? 16L : 8L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= labelSelected ? 64L : 32L;
            }

            // Example: when selected is 1, valueText gets accent_blue and labelText gets
            // text_secondary. When it is 2, neither matches and both get text_secondary.
            valueTextColor = valueSelected ? ViewDataBinding.getColorFromResource(this.valueText, R.color.accent_blue)
                    : ViewDataBinding.getColorFromResource(this.valueText, R.color.text_secondary);
            labelTextColor = labelSelected ? ViewDataBinding.getColorFromResource(this.labelText, R.color.accent_blue)
                    : ViewDataBinding.getColorFromResource(this.labelText, R.color.text_secondary);
        } else {
            labelSelected = false;
            valueSelected = false;
            labelTextColor = 0;
            valueTextColor = 0;
        }

        // Views change only when a flag was set, so the else branch's zero colours are never
        // applied.
        if ((dirtyFlags & 7L) != 0L) {
            this.labelText.setTextColor(labelTextColor);
            BindingAdapters.applyVisibility(this.labelDivider, labelSelected);
            this.valueText.setTextColor(valueTextColor);
            BindingAdapters.applyVisibility(this.valueDivider, valueSelected);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies the 7 mask, forcing a full recompute.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the detail variable ID; other IDs return false.
        if (58 == variableId) {
            setDetail((ConfirmDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDetail(@Nullable ConfirmDetailViewModel detail) {
        this.mDetail = detail;
        synchronized (this) {
            // Bit 2 makes the next pass read the new model's selectedTab and move the listener to
            // it.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailValue((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailValue(ObservableInt detailValue, int fieldId) {
        // Only field ID 0, the whole-value change an ObservableInt reports, sets bit 1. Returning
        // true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
