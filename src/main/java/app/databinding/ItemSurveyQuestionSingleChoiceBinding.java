/*
 * Renders one answer row of a single-choice survey question. The row's text comes from the current
 * question's choice at the given position, and its colours, border and radio icon depend on
 * whether that position is among the question's selected choices. setPosition and setQuestion mark
 * dirty bits, the two observables inside the question view model report through onFieldChange, and
 * executeBindings reads the bits to recompute only the text, only the styling, or both. Until both
 * variables are set, the text is empty and the row looks unselected.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.ArrayList;

import net.belteto.mobiliz.data.model.SurveyQuestion;
import net.belteto.mobiliz.data.model.SurveyQuestionChoice;
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionViewModel;

public final class ItemSurveyQuestionSingleChoiceBinding extends SurveyChoiceItemBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor then calls invalidateAll, which replaces it
     * with 0x10. Bit 0x1 means currentQuestion changed, 0x2 means selectedChoices changed, 0x4
     * means position, 0x8 means question and 0x10 means a full invalidate; executeBindings also
     * ORs 0x20 or 0x40 into its local copy to pick the text branch.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the three views from the inflated root into an array, which is passed
     * to the private constructor.
     */
    public ItemSurveyQuestionSingleChoiceBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // bindings: 0 is the root layout, 1 the title view, 2 the icon view
    private ItemSurveyQuestionSingleChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
        // The tags were needed only to locate these views, so they are cleared once the references
        // are held.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later,
        // for example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public final void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 lies in both 0x1d and 0x1e, so a new position recomputes both the text and
            // the selection styling.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public final void setQuestion(@Nullable SurveyQuestionViewModel Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Bit 0x8 likewise triggers both groups, since the view model supplies both the
            // choices and the selected set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        SurveyQuestionViewModel question = mQuestion;
        int androidxDatabindingViewDataBindingSafeUnboxPosition0 = 0;
        ArrayList<SurveyQuestionChoice> choices = null;
        Drawable bgBackground = null;
        ObservableField<SurveyQuestion> questionCurrentQuestion = null;
        boolean choicesSizeGreaterThanPosition = false;
        int titleViewTextColor = 0;
        int iconViewTint = 0;
        String choicePosition0Text = null;
        ObservableArrayList<Integer> questionSelectedChoices = null;
        SurveyQuestionChoice choicePosition0 = null;
        Drawable drawableLevel1 = null;
        boolean questionSelectedChoicesContainsPosition = false;

        // 0x1f means any input bit. 0x1d (everything except selectedChoices) drives the text, and
        // 0x1e (everything except currentQuestion) drives the styling.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {
                // safeUnbox turns a null position into 0, so the index comparison below never
                // unboxes null.
                androidxDatabindingViewDataBindingSafeUnboxPosition0 = ViewDataBinding.safeUnbox(position);
                if (question != null) {
                    // read question.currentQuestion
                    questionCurrentQuestion = question.getCurrentQuestion();
                }
                // Moves observable slot 0 onto the current ObservableField, so a later change to
                // it arrives in onFieldChange with localFieldId 0; a null field drops the previous
                // listener.
                updateRegistration(0, questionCurrentQuestion);
                SurveyQuestion questionCurrentQuestionGet = null;
                if (questionCurrentQuestion != null) {
                    // read question.currentQuestion.get()
                    questionCurrentQuestionGet = questionCurrentQuestion.get();
                }
                if (questionCurrentQuestionGet != null) {
                    // read question.currentQuestion.get().getChoices()
                    choices = questionCurrentQuestionGet.getChoices();
                }

                // read (choices == null ? 0 : choices.size()) > position
                choicesSizeGreaterThanPosition = (choices != null ? choices.size() : 0) > androidxDatabindingViewDataBindingSafeUnboxPosition0;
                // Example: with three choices and position 2, 3 > 2 sets 0x40 and the text is read
                // from choices.get(2); with position 3 or no choices, 0x20 is set instead and the
                // text becomes empty.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (choicesSizeGreaterThanPosition) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


            if ((dirtyFlags & 0x1eL) != 0) {
                if (question != null) {
                    // read question.selectedChoices
                    questionSelectedChoices = question.getSelectedChoices();
                }
                // Slot 1 watches the selected-choices list, so adding or removing an entry rebinds
                // the row through onFieldChange.
                updateRegistration(1, questionSelectedChoices);


                if (questionSelectedChoices != null) {
                    // read question.selectedChoices.contains(position)
                    questionSelectedChoicesContainsPosition = questionSelectedChoices.contains(position);
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(questionSelectedChoicesContainsPosition) {
                            dirtyFlags |= 0x5500L;
                    }
                    else {
                            dirtyFlags |= 0x2a80L;
                    }
                }


                // Every style value hinges on the same contains check. When the position is
                // selected, the row gets brand_primary colours, the green border and the checked
                // radio icon; otherwise it gets text_primary, unselected_gray, the dark gray
                // border and the unchecked icon.
                titleViewTextColor = getColorFromResource(titleView, questionSelectedChoicesContainsPosition ? R.color.brand_primary : R.color.text_primary);
                iconViewTint = questionSelectedChoicesContainsPosition ? getColorFromResource(iconView, R.color.brand_primary) : getColorFromResource(iconView, R.color.unselected_gray);
                bgBackground = questionSelectedChoicesContainsPosition ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.border_green) : AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.border_gray_dark);


                drawableLevel1 = AppCompatResources.getDrawable(this.iconView.getContext(), questionSelectedChoicesContainsPosition ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked);
            }
        }

        // Runs only when the size check passed, so get(position) stays within the list.
        if ((dirtyFlags & 0x40L) != 0) {

            if (choices != null) {
                // read choices.get(position)
                choicePosition0 = choices.get(androidxDatabindingViewDataBindingSafeUnboxPosition0);
            }

            if(choicePosition0 != null) {
                // read choices.get(position).getText()
                choicePosition0Text = choicePosition0.getText();
            }
        }

        // When the text group is dirty but the position is out of range, the empty string replaces
        // any stale label.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read (choices size > position) ? choices.get(position).getText() : ""
            choicePosition0Text = choicesSizeGreaterThanPosition ? choicePosition0Text : "";

        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // setImageTintList exists only from API 21, so the tint is skipped on older devices
            // while the icon and background are still set.
            if (getBuildSdkInt() >= 21) {

                this.iconView.setImageTintList(Converters.convertColorToColorStateList(iconViewTint));
            }
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawableLevel1);
            ViewBindingAdapter.setBackground(this.rootLayout, bgBackground);
            this.titleView.setTextColor(titleViewTextColor);
        }
        // The text is set only when the text group is dirty, so a selection change alone leaves
        // the label untouched.
        if ((dirtyFlags & 0x1dL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, choicePosition0Text);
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
                // 0x10 is part of every mask tested in executeBindings, so it forces a full
                // recompute.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; both observables report their
        // changes with fieldId 0, which is the only id accepted here.
        switch (localFieldId) {
            case 0 :
                // question.currentQuestion changed
                if (fieldId == 0) {
                    synchronized(this) {
                            // Only bit 0x1 is set, and it belongs to the text mask 0x1d but not to
                            // 0x1e, so the styling is not recomputed.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // question.selectedChoices changed
                if (fieldId == 0) {
                    synchronized(this) {
                            // Bit 0x2 belongs only to the styling mask 0x1e, so a selection change
                            // leaves the label text as it is.
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22 and 58 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else if (58 == variableId) {
            setQuestion((SurveyQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
