/*
 * Concrete binding for the feedback list layout that binds no data into views. It takes views that
 * are already resolved and keeps a single "null" dirty bit. Its executeBindings only clears that
 * bit.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class FragmentDangerFeedbackListBinding extends DangerFeedbackBinding2  {

    /**
     * Lists ids for the list, message and action button at slots 1 to 3. This class never passes
     * the table to mapBindings, because the views come straight into the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.feedback_list_recycler_view, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.list_action_button, 3);
    }

    /**
     * The views arrive already resolved, so no slot array or casts are involved here.
     */
    public FragmentDangerFeedbackListBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, RecyclerView listView, TextView messageText) {
        super(bindingComponent, root
              ,actionButton, listView, messageText);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping. It only makes hasPendingBindings return
                // true until the next executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a bind pass only resets the pending flag.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
