/*
 * Binds the danger feedback form and drives one dynamic view, the second button. It shows the view
 * model's title with a trash icon, or a placeholder string with an upload icon while the title is
 * null. The title LiveData is observed field 0, so its changes set a dirty bit and schedule a
 * rebind. The included progress binding is observed field 1 and receives every invalidation,
 * lifecycle owner and execution pass.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentDangerFeedbackBinding extends DangerFeedbackBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // included progress layout and view ids mapped to their binding indices
    static {
        // There are eleven slots: the root at 0, the included progress layout at 2 and the form
        // views at 3 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_indicator"},
            new int[] {2},
            new int[] {R.layout.layout_progress_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_input, 3);
        sViewsWithIds.put(R.id.subject_input, 4);
        sViewsWithIds.put(R.id.target_input, 5);
        sViewsWithIds.put(R.id.third_dropdown, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.comment_input, 8);
        sViewsWithIds.put(R.id.feedback_recycler_view, 9);
        sViewsWithIds.put(R.id.positive_button, 10);
    }

    /**
     * Bit 0x1 means the title LiveData changed, 0x2 the progress binding changed, 0x4 the model
     * was replaced and 0x8 a full invalidation. Starts at 0 because the constructor does not
     * invalidate.
     */
    public long mDirtyFlags;

    public FragmentDangerFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , android.widget.AutoCompleteTextView firstDropdown
        , android.widget.EditText inputText
        , android.widget.AutoCompleteTextView secondDropdown
        , android.widget.AutoCompleteTextView thirdDropdown
        , IncludeFormBinding progressIndicator
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.AutoCompleteTextView fourthDropdown
        ) {
        super(bindingComponent, root, firstButton, secondButton, firstDropdown, inputText, secondDropdown, thirdDropdown, progressIndicator, recyclerView, fourthDropdown);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views on the next
        // pass.
        progressIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 58 is routed through setModel so that the dirty bit and the property notification
        // happen. Any other id returns false.
        if (58 == variableId) {
            setModel((net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner, because data binding observes LiveData only while a
        // lifecycle owner is set.
        progressIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgressIndicator((IncludeFormBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, the whole-value change, which makes data binding schedule a
     * rebind.
     */
    private boolean onChangeModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressIndicator(IncludeFormBinding ProgressIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel Model) {
        // Stores the reference before marking bit 0x4, so the scheduled pass reads the new model.
        // notifyPropertyChanged then informs callbacks listening for id 58.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass therefore sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
            net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel model = mModel;
            java.lang.String secondButtonText = null;
            java.lang.String modelTitleLiveDataGetValue;
            android.graphics.drawable.Drawable secondButtonIcon;
            boolean modelTitleLiveDataGetValueNull = false;

        // Mask 0xd combines bits 0x1, 0x4 and 0x8. The title is reread when the LiveData fires,
        // the model is replaced, or everything is invalidated; a progress-only change (0x2) skips
        // this.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read model != null ? model.titleLiveData : null
                    androidx.lifecycle.LiveData<java.lang.String> modelTitleLiveData = ((model) != (null) ? (model.getTitleLiveData()) : (null));
                    // Registering on each pass moves the observer to the current model's LiveData.
                    // With a null model nothing is observed and the title reads as null.
                    updateLiveDataRegistration(0, modelTitleLiveData);

                    // read model.titleLiveData.getValue()
                    modelTitleLiveDataGetValue = ((modelTitleLiveData) != (null) ? (modelTitleLiveData.getValue()) : (null));

                    // read model.titleLiveData.getValue() == null
                    modelTitleLiveDataGetValueNull = (modelTitleLiveDataGetValue) == (null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if(modelTitleLiveDataGetValueNull) {
                        dirtyFlags |= 0xa0L;
                    }
                    else {
                        dirtyFlags |= 0x50L;
                    }
                }
                // For example, a null title gives the upload icon and any non-null title gives the
                // trash icon.
                secondButtonIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondButton.getContext(), modelTitleLiveDataGetValueNull ? R.drawable.ic_upload : R.drawable.ic_trash);
        }
        else {
                modelTitleLiveDataGetValue = null;
                secondButtonIcon = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
                // a placeholder string is shown while no title is set
                secondButtonText = modelTitleLiveDataGetValueNull ? secondButton.getResources().getString(R.string.danger_feedback_add_attachment) : modelTitleLiveDataGetValue;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null title the button shows the add-attachment string; with any other title
            // it shows that text unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, secondButtonText);
            this.secondButton.setIcon(secondButtonIcon);
        }
        // Runs the included progress binding's pending bindings as part of this pass.
        executeBindingsOn(progressIndicator);
    }
}
