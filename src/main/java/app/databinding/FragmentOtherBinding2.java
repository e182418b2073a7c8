/*
 * Implements the title binding for that screen: setTitle stores the string and flags it, and
 * executeBindings formats it with the other_title_format string resource before setting the result
 * on titleView. The instance lock guards the flag word shared by the setter, invalidateAll,
 * hasPendingBindings and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.R;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class FragmentOtherBinding2 extends FragmentOtherBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.titleView, 6);
    }

    /**
     * Bit 0x1 means the title changed and bit 0x2 means a full invalidate.
     */
    public long mDirtyFlags;


    public FragmentOtherBinding2(DataBindingComponent bindingComponent, View root, EmptyView emptyView, ConstraintLayout contentLayout, RecyclerView recyclerView, TextView titleView
) {
        super(bindingComponent, root, emptyView, contentLayout, recyclerView, titleView
);
    }

    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 57 matches the id that setVariable routes to setTitle.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setTitle that runs during this pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String formatTitleViewResourcesGetStringTitle = null;

        // Example: after setTitle the flags hold 0x1, and 0x1 & 0x3 is non-zero, so the text is
        // formatted again, with the format string loaded from titleView's resources on each pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // read String.format(titleView.resources.getString(...), title)
            formatTitleViewResourcesGetStringTitle = java.lang.String.format(this.titleView.getResources().getString(R.string.other_title_format), title);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, formatTitleViewResourcesGetStringTitle);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 0x2 alone passes the 0x3 test and
                // rebuilds the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the title unchanged.
        if (57 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
