/*
 * Binds an emergency bottom-dialog layout to one LiveData search string, which is rendered as HTML
 * into the subtitle text view. The public constructor has mapBindings fill nineteen view slots,
 * using the static id table for the views found by id. It then hands them to the private
 * constructor, which passes them to the EmergencyBinding fields and schedules a first bind.
 * Setters and LiveData change callbacks set bits in dirtyFlags while holding the object's lock.
 * executeBindings takes and clears those bits, then reads the LiveData value and applies it.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ui.image.BindingAdapters;

public final class BottomDialogEmergencyBinding extends EmergencyBinding  {

    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 2 to 18 come from
     * this table; slot 0 (the root) and slot 1 (the subtitle) are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emergency_view_1, 2);
        sViewsWithIds.put(R.id.input_first, 3);
        sViewsWithIds.put(R.id.input_second, 4);
        sViewsWithIds.put(R.id.emergency_view_2, 5);
        sViewsWithIds.put(R.id.filter_layout_second, 6);
        sViewsWithIds.put(R.id.emergency_title_text, 7);
        sViewsWithIds.put(R.id.emergency_recycler_view, 8);
        sViewsWithIds.put(R.id.filter_layout, 9);
        sViewsWithIds.put(R.id.emergency_content_layout, 10);
        sViewsWithIds.put(R.id.emergency_text, 11);
        sViewsWithIds.put(R.id.check_box_second, 12);
        sViewsWithIds.put(R.id.root_layout, 13);
        sViewsWithIds.put(R.id.check_box_first, 14);
        sViewsWithIds.put(R.id.emergency_view_3, 15);
        sViewsWithIds.put(R.id.emergency_primary_button, 16);
        sViewsWithIds.put(R.id.emergency_secondary_button, 17);
        sViewsWithIds.put(R.id.empty_text, 18);
    }

    public BottomDialogEmergencyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The casts below index up to slot 18, so the array needs 19 entries.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // Receives the views already looked up by mapBindings
    private BottomDialogEmergencyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot order must match the parameter order of the EmergencyBinding constructor. Slots
        // 0, 2, 5, 11 and 15 are mapped but are not passed on as fields.
        super(bindingComponent, root
            ,(MaterialButton) bindings[16]
            ,(MaterialButton) bindings[17]
            ,(CheckBox) bindings[14]
            ,(CheckBox) bindings[12]
            ,(AppCompatEditText) bindings[3]
            ,(AppCompatEditText) bindings[4]
            ,(ConstraintLayout) bindings[13]
            ,(LinearLayoutCompat) bindings[9]
            ,(ConstraintLayout) bindings[10]
            ,(LinearLayoutCompat) bindings[6]
            ,(RecyclerView) bindings[8]
            ,(TextView) bindings[7]
            ,(TextView) bindings[1]
            ,(TextView) bindings[18]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags are cleared on the two views this binding writes to, now that they are held in
        // fields.
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings updates the subtitle even if setSearchText
        // is never called; in that case the subtitle gets a null string.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag in the mapping below. Both it and 0x1 fall inside the 0x3
                // mask that executeBindings tests, so either one triggers the subtitle update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value that
            // invalidateAll replaces.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the same id that setSearchText passes to notifyPropertyChanged. Any other id
        // returns false and the value is ignored.
        if (50 == variableId) {
            setSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchText(@Nullable MutableLiveData<String> SearchText) {
        // Registers the LiveData under local field id 0, so its changes reach onFieldChange with
        // localFieldId 0.
        updateLiveDataRegistration(0, SearchText);

        this.mSearchText = SearchText;
        synchronized(this) {
            // Bit 0x1 marks searchText as changed. It is OR-ed in, so a pending 0x2 from
            // invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered in setSearchText. Any other id is not
                // observed and returns false.
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> SearchText, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // the bind sets fresh bits instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String localizeSearchTextGet = null;
        MutableLiveData<String> searchText = mSearchText;

        // If the LiveData is null or holds no value, the string stays null and applyHtmlText
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (searchText != null) {
                        localizeSearchTextGet = searchText.getValue();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.applyHtmlText(this.subtitleText, localizeSearchTextGet);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchText
        flag 1 (0x2L): null
    flag mapping end*/
}
