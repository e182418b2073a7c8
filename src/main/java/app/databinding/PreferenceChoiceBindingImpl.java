/*
 * Binds one row of a choice list. The row shows the choice text found at its position in the
 * model's question and is highlighted when the model's selected index equals that position.
 * setPosition, setChoice and change callbacks from two watched observables (the question field and
 * the selected-index int) set bits in mDirtyFlags. executeBindings takes those bits and recomputes
 * the text part, the highlight part or both. A question change touches only the text, a selection
 * change only the highlight, and a new position, a new model or invalidateAll touches both.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.ArrayList;

import net.belteto.mobiliz.data.model.SurveyQuestion;
import net.belteto.mobiliz.data.model.SurveyQuestionChoice;
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.PreferenceChoiceViewModel;

public final class PreferenceChoiceBindingImpl extends PreferenceChoiceBinding  {

    /**
     * Starts with every bit set, so the binding reports pending work before its first pass; the
     * constructor then replaces this value through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout viewChoice;


    public PreferenceChoiceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects three views into the slot array. The private constructor reads slot
        // 0 as the row container, slot 1 as the label and slot 2 as the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PreferenceChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
        this.iconView.setTag(null);
        this.viewChoice = (ConstraintLayout) bindings[0];
        this.viewChoice.setTag(null);
        this.labelView.setTag(null);

        setRootTag(root);
        // invalidateAll sets bit 4, which lies in every mask executeBindings checks, so the first
        // pass fills the text, colours and icon.
        invalidateAll();
    }



    @Override
    public final void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 2 is in both the text mask 0b11101 and the highlight mask 0b11110. A new
            // position changes which choice text is read and also whether the row matches the
            // selection.
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setChoice(@Nullable PreferenceChoiceViewModel Choice) {
        this.mChoice = Choice;
        synchronized (this) {
            // Bit 3 also feeds both masks, because a new model brings a new question and a new
            // selected index to compare against.
            mDirtyFlags |= 0b1000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the question field and 1 for
        // the selected-index int. Returning true makes the base class schedule a rebind; any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeChoiceQuestion((ObservableField<SurveyQuestion>) object, fieldId);
            case 1 :
                return onChangeChoiceSelectedChoice((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoiceQuestion(ObservableField<SurveyQuestion> ChoiceQuestion, int fieldId) {
        // Only field id 0 is handled, the id reported when the observable's whole value changes.
        // Bit 0 then reaches the text mask alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoiceSelectedChoice(ObservableInt ChoiceSelectedChoice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 1 reaches only the highlight mask, so a selection change recolours the
                    // row without re-reading the text.
                    mDirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so bits set by setters during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer position = mPosition;
        PreferenceChoiceViewModel choice = mChoice;
        int positionInt = 0;
        ArrayList<SurveyQuestionChoice> questionChoices;
        boolean positionInQuestionChoices;
        Drawable choiceBackground;
        int iconColor;
        int labelColor;
        Drawable choiceIcon;

        if ((0b11111L & dirtyFlags) != 0L) {
            // A null position unboxes to 0, so an unset position behaves like the first row.
            int position1 = ViewDataBinding.safeUnbox(position);
            long questionDirty = dirtyFlags & 0b11101L;
            if (questionDirty != 0L) {
                ObservableField<SurveyQuestion> choiceQuestion;
                if (choice != null) {
                    choiceQuestion = choice.getQuestion();
                } else {
                    choiceQuestion = null;
                }
                // Registering slot 0 moves the listener to the current question field. With a null
                // field the earlier registration is dropped, so a replaced model stops triggering
                // rebinds.
                updateRegistration(0, choiceQuestion);
                SurveyQuestion question;
                if (choiceQuestion != null) {
                    question = choiceQuestion.get();
                } else {
                    question = null;
                }
                if (question != null) {
                    questionChoices = question.getChoices();
                } else {
                    questionChoices = null;
                }
                // read question.choices.size() > position
                positionInQuestionChoices = (questionChoices != null ? questionChoices.size() : 0) > position1;
                if (questionDirty != 0L) {
                    if (positionInQuestionChoices) {
                        // Bit 0x100 records that the position is in range, which later permits the
                        // choices.get(position) read; 0x80 marks the out-of-range case. For
                        // example, three choices and position 3 give 3 > 3, which is false, so
                        // 0x80 is set and no get is attempted.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                positionInQuestionChoices = false;
                questionChoices = null;
            }
            long selectionDirty = dirtyFlags & 0b11110L;
            if (selectionDirty != 0L) {
                ObservableInt choiceSelectedChoice;
                if (choice != null) {
                    choiceSelectedChoice = choice.getSelectedChoice();
                } else {
                    choiceSelectedChoice = null;
                }
                updateRegistration(1, choiceSelectedChoice);
                // read choice.selectedChoice.get() == position
                boolean choiceIsSelectedChoice = (choiceSelectedChoice != null ? choiceSelectedChoice.get() : 0) == position1;
                if (selectionDirty != 0L) {
                    dirtyFlags |= choiceIsSelectedChoice ? 21568L : 10784L;
                }
                // A missing selection observable counts as index 0. For example, selected index 2
                // and position 2 give a green border, a brand-colour icon and label, and a checked
                // radio icon. Position 1 gets the gray border, an unselected-gray icon, a
                // text_primary label and an unchecked icon.
                choiceBackground = AppCompatResources.getDrawable(viewChoice.getContext(), choiceIsSelectedChoice ? R.drawable.border_green : R.drawable.border_gray_dark);
                iconColor = choiceIsSelectedChoice ? ViewDataBinding.getColorFromResource(iconView, R.color.brand_primary)
                        : ViewDataBinding.getColorFromResource(iconView, R.color.unselected_gray);
                labelColor = choiceIsSelectedChoice ? ViewDataBinding.getColorFromResource(labelView, R.color.brand_primary)
                        : ViewDataBinding.getColorFromResource(labelView, R.color.text_primary);
                choiceIcon = AppCompatResources.getDrawable(this.iconView.getContext(), choiceIsSelectedChoice ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked);
            } else {
                labelColor = 0;
                iconColor = 0;
                choiceBackground = null;
                choiceIcon = null;
            }
            positionInt = position1;
        } else {
            labelColor = 0;
            positionInQuestionChoices = false;
            iconColor = 0;
            choiceBackground = null;
            choiceIcon = null;
            questionChoices = null;
        }
        String questionChoicesText;
        // The list is indexed only when the range check set 0x100, which keeps get() within
        // bounds.
        if ((dirtyFlags & 0x100L) != 0L) {
            SurveyQuestionChoice questionChoice;
            if (questionChoices != null) {
                questionChoice = questionChoices.get(positionInt);
            } else {
                questionChoice = null;
            }
            if (questionChoice != null) {
                questionChoicesText = questionChoice.getText();
            } else {
                questionChoicesText = null;
            }
        } else {
            questionChoicesText = null;
        }
        long textDirty = 0b11101L & dirtyFlags;
        if (textDirty != 0L) {
            // read position < question.choices.size() ? question.choices.get(position).text : ""
            if (!positionInQuestionChoices) {
                // An out-of-range position, including one against a missing question or list,
                // shows an empty string rather than null.
                questionChoicesText = "";
            }
        } else {
            questionChoicesText = null;
        }
        if ((dirtyFlags & 0b11110L) != 0L) {
            // setImageTintList exists only from API 21, so older devices keep the drawable's own
            // colours and only the icon, background and label colour change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(Converters.convertColorToColorStateList(iconColor));
            }
            ImageViewBindingAdapter.setImageDrawable(this.iconView, choiceIcon);
            ViewBindingAdapter.setBackground(this.viewChoice, choiceBackground);
            this.labelView.setTextColor(labelColor);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.labelView, questionChoicesText);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0b10000L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22 and 58 match the ids passed to notifyPropertyChanged in setPosition and
        // setChoice. Any other id returns false and changes nothing.
        if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else if (58 == variableId) {
            setChoice((PreferenceChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
