/*
 * Declares the view handles of a feedback form, plus the bindable feedback view model. The views
 * are two buttons, four autocomplete inputs, a comment field, a rating bar and a recycler list. A
 * subclass receives the views through the constructor and implements setFeedback to store the
 * model and refresh the views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import net.belteto.mobiliz.ui.home.fragment.feedback.FeedBackViewModel;

public abstract class FeedbackFormBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final AutoCompleteTextView categoryInput;

    @NonNull
    public final AutoCompleteTextView typeInput;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final AutoCompleteTextView subjectInput;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AutoCompleteTextView targetInput;

    /**
     * The subclass reads this view model on each rebind. Set it through setFeedback so the change
     * is flagged; assigning the field directly schedules nothing.
     */
    @Bindable
    public FeedBackViewModel feedback;

    public FeedbackFormBinding(DataBindingComponent _bindingComponent, View root,
                                  MaterialButton positiveButton,
                                  MaterialButton negativeButton,
                                  AutoCompleteTextView categoryInput,
                                  AutoCompleteTextView typeInput,
                                  EditText commentInput,
                                  AutoCompleteTextView subjectInput,
                                  RatingBar ratingBar,
                                  RecyclerView recyclerView,
                                  AutoCompleteTextView targetInput) {
        // The 1 reserves one observable slot. That lets the subclass register a listener on a
        // single observable value reached through the view model and rebind when that value
        // changes.
        super((Object) _bindingComponent, root, 1);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.categoryInput = categoryInput;
        this.typeInput = typeInput;
        this.commentInput = commentInput;
        this.subjectInput = subjectInput;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.targetInput = targetInput;
    }

    /**
     * Implementations store the model, may be given null, and request a rebind.
     */
    public abstract void setFeedback(@Nullable FeedBackViewModel Feedback);

}
