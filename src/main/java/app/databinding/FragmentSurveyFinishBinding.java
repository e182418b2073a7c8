/*
 * Binds a survey finish screen. setState stores a SurveyFinishSavedState and marks bit 0x1, and
 * invalidateAll marks 0x2. On either bit, executeBindings reads showStatistics and passes it to
 * applyVisibility for the second button. The constructor maps the views, clears their tags and
 * invalidates, so the first rebind applies the initial visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.belteto.mobiliz.R;
import survey.navargs.SurveyFinishSavedState;
import ui.image.BindingAdapters;

public final class FragmentSurveyFinishBinding extends SurveyFinishBinding {

    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        // Slots 2 to 4 come from ids, and slot 4, continue_button, becomes firstButton. Slot 1 has
        // no entry here and becomes secondButton.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.main_image, 2);
        idIndexMap.put(R.id.titleText, 3);
        idIndexMap.put(R.id.continue_button, 4);
    }


    /**
     * -1 keeps every bit pending until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;



    @Override
    public void setState(@Nullable SurveyFinishSavedState SurveyFinishSavedState) {
        this.state = SurveyFinishSavedState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 58 is the property id that setVariable routes to setState.
        notifyPropertyChanged(58);
        super.requestRebind();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults to false, so a null state passes false to applyVisibility.
        boolean stateShowStatistics = false;
        SurveyFinishSavedState model = state;

        // 0x3 covers both setState (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read state.showStatistics
                stateShowStatistics = model.getShowStatistics();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.applyVisibility(this.secondButton, stateShowStatistics);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            // A value that is not a SurveyFinishSavedState throws ClassCastException, and any id
            // other than 58 returns false.
            setState((SurveyFinishSavedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public FragmentSurveyFinishBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are 5 slots: the root at 0, the second button at 1 and the id-mapped views at 2 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    private FragmentSurveyFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (Button) bindings[1]);
        // Slot 1 was mapped without an id entry, and its tag is cleared once it has been mapped,
        // as is the root's.
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
            invalidateAll();
    }
}
