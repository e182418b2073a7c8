/*
 * Binding for a survey exit dialog built on ButtonsImageBinding. It binds no variables, so its
 * only state is one dirty bit: invalidateAll raises it, hasPendingBindings reports whether it is
 * still set, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class DialogSurveyExitBinding extends ButtonsImageBinding {

    /**
     * Maps six layout view ids to slot indexes 1 to 6; the constructor still receives only the
     * three views the base class keeps.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dialog_image, 1);
        sViewsWithIds.put(R.id.survey_exit_image, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.survey_exit_text, 4);
        sViewsWithIds.put(R.id.exit_second_button, 5);
        sViewsWithIds.put(R.id.exit_first_button, 6);
    }

    public DialogSurveyExitBinding(DataBindingComponent bindingComponent, View root, Button firstButton,
            Button secondButton, ImageView image) {
        // The buttons and image become the base fields firstButton, secondButton and image.
        super(bindingComponent, root, firstButton, secondButton, image);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, so a plain assignment loses no other
                // pending bit.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to views; clearing the flag ends the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
