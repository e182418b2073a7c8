/*
 * Declares the abstract binding for a feedback form with a text input, a choices list and a submit
 * text view. It exposes a Boolean resolved flag and a QuestionFeedback value as bindable
 * variables, and subclasses implement the two setters and decide how those values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.data.model.QuestionFeedback;

public abstract class QuestionFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText feedbackInput;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView choicesList;

    @NonNull
    public final android.widget.TextView submitView;

    public QuestionFeedbackBinding(DataBindingComponent bindingComponent, View root
        , EditText feedbackInput
        , RecyclerView choicesList
        , TextView submitView
    ) {
        // No observable slots are reserved, so updates come only through the setters.
        super((Object) bindingComponent, root, 0);
        this.feedbackInput = feedbackInput;
        this.choicesList = choicesList;
        this.submitView = submitView;
    }

    @Bindable
    public Boolean mResolved;

    @Bindable
    public QuestionFeedback mFeedback;

    /**
     * Both setters accept null, so an implementation must cope with an absent flag or an absent
     * feedback value.
     */
    public abstract void setResolved(@Nullable Boolean resolved);

    public abstract void setFeedback(@Nullable QuestionFeedback feedback);

}
