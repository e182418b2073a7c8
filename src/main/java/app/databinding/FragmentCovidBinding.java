/*
 * Binds the COVID information screen, whose buttons, row titles, row contents and root layout
 * arrive already found and are handed to the base class. The layout declares a view-model
 * variable, which setVariable accepts under id 58 without keeping it. As a result, executeBindings
 * has nothing to push and only clears the dirty flags. invalidateAll marks bit 0x2 and schedules
 * that pass.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentCovidBinding extends CovidFragmentBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // Fifteen ids map to slots 1 to 15. Guidelines and separator views get slots too, although
        // the constructor takes only the buttons, texts and root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.covid_guideline_1, 1);
        sViewsWithIds.put(R.id.covid_guideline_2, 2);
        sViewsWithIds.put(R.id.covid_view_2, 3);
        sViewsWithIds.put(R.id.covid_row_title_3, 4);
        sViewsWithIds.put(R.id.covid_laboratories_button, 5);
        sViewsWithIds.put(R.id.covid_text_1, 6);
        sViewsWithIds.put(R.id.covid_view_1, 7);
        sViewsWithIds.put(R.id.covid_row_title_4, 8);
        sViewsWithIds.put(R.id.covid_contact_button, 9);
        sViewsWithIds.put(R.id.covid_row_title_2, 10);
        sViewsWithIds.put(R.id.covid_row_content_1, 11);
        sViewsWithIds.put(R.id.covid_row_content_2, 12);
        sViewsWithIds.put(R.id.covid_row_content_3, 13);
        sViewsWithIds.put(R.id.covid_row_title_1, 14);
        sViewsWithIds.put(R.id.covid_row_content_4, 15);
    }

    /**
     * Starts at 0 because the constructor never invalidates, so hasPendingBindings stays false
     * until invalidateAll runs.
     */
    public long mDirtyFlags;

    public FragmentCovidBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.Button contact, @NonNull android.widget.Button laboratories, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull android.widget.TextView rowContent, @NonNull android.widget.TextView rowContent2, @NonNull android.widget.TextView rowContent3, @NonNull android.widget.TextView rowContent4, @NonNull android.widget.TextView rowTitle, @NonNull android.widget.TextView rowTitle2, @NonNull android.widget.TextView rowTitle3, @NonNull android.widget.TextView rowTitle4) {
        super(bindingComponent, root, contact, laboratories, rootLayout, rowContent, rowContent2, rowContent3, rowContent4, rowTitle, rowTitle2, rowTitle3, rowTitle4);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 58 returns false, telling the caller that this layout has no such
        // variable.
        if (58 == variableId) {
            // the variable is accepted but not bound to any view
            net.belteto.mobiliz.ui.home.fragment.covid.CovidViewModel viewModel = (net.belteto.mobiliz.ui.home.fragment.covid.CovidViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view depends on the view model, so a rebind pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
