/*
 * Binds a survey question row from two variables. A Boolean resolved flag drives the feedback
 * input's visibility, and a QuestionFeedback's name becomes the submit view's text. Each setter
 * owns one dirty bit (resolved 1, feedback 2) and invalidateAll sets 4. This lets executeBindings
 * update only the view whose input changed.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ui.image.BindingAdapters;
import net.belteto.mobiliz.data.model.QuestionFeedback;

public final class ItemSurveySingleChoiceBinding extends QuestionFeedbackBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the choices list is found by ID, and it gets no binding.
        sViewsWithIds.put(R.id.choices_list, 3);
    }

    public long mDirtyFlags;

    public ItemSurveySingleChoiceBinding(DataBindingComponent bindingComponent, View root, EditText feedbackInput,
                                         RecyclerView choicesList, TextView submitView) {
        super(bindingComponent, root, feedbackInput, choicesList, submitView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean resolved = mResolved;
        boolean resolvedBoolean = false;
        QuestionFeedback feedback = mFeedback;
        String feedbackName = null;

        // Mask 5 is bit 1 or invalidateAll, and mask 6 is bit 2 or invalidateAll. Example: after
        // setFeedback alone the flags are 2, so only the submit text is rewritten and
        // feedbackInput keeps its visibility.
        if ((dirtyFlags & 5) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset resolved flag passes false.
            resolvedBoolean = ViewDataBinding.safeUnbox(resolved);
        }
        if ((dirtyFlags & 6) != 0) {

            if (feedback != null) {
                // read feedback.name
                feedbackName = feedback.getName();
            }
        }
        if ((dirtyFlags & 5) != 0) {

            BindingAdapters.applyVisibility(this.feedbackInput, resolvedBoolean);
        }
        if ((dirtyFlags & 6) != 0) {

            TextViewBindingAdapter.setText(this.submitView, feedbackName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is shared by both masks, so a full invalidation refreshes both views.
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
        // 34 selects resolved and 43 feedback; other IDs return false.
        if (34 == variableId) {
            setResolved((Boolean) variable);
        } else if (43 == variableId) {
            setFeedback((QuestionFeedback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setResolved(@Nullable Boolean resolved) {
        this.mResolved = resolved;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void setFeedback(@Nullable QuestionFeedback feedback) {
        this.mFeedback = feedback;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so later changes inside the QuestionFeedback show only
        // after setFeedback or invalidateAll.
        return false;
    }
}
