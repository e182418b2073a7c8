/*
 * Declares the view handles of a survey list item, plus the bindable survey they display. The
 * views are a next button, an image and four text views. A subclass receives the views through the
 * constructor and implements setSurvey to store the survey and rebind the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.Survey;

public abstract class SurveyItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton nextButton;

    @NonNull
    public final ImageView companyImageView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView questionCountView;

    @NonNull
    public final TextView statusView;

    /**
     * Set it through setSurvey so the subclass flags the change; assigning the field directly
     * schedules no rebind.
     */
    @Bindable
    public Survey survey;

    public SurveyItemBinding(DataBindingComponent _bindingComponent, View root,
                                AppCompatButton nextButton,
                                ImageView companyImageView,
                                TextView descriptionView,
                                TextView titleView,
                                TextView questionCountView,
                                TextView statusView) {
        // Zero observable slots, so the item is refreshed only when a new survey is set or the
        // binding is invalidated.
        super((Object) _bindingComponent, root, 0);
        this.nextButton = nextButton;
        this.companyImageView = companyImageView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.questionCountView = questionCountView;
        this.statusView = statusView;
    }

    public abstract void setSurvey(@Nullable Survey Survey);

}
