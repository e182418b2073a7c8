/*
 * Abstract binding base for one survey choice item. It has an icon and a title view, which a
 * subclass binds from a bindable Integer position and a SurveyQuestionViewModel through the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionViewModel;

public abstract class SurveyChoiceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public Integer mPosition;
    @Bindable
    public SurveyQuestionViewModel mQuestion;

    public SurveyChoiceItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView) {
        // The 2 reserves two observable field slots for the subclass to register against with
        // updateRegistration.
        super((Object) dataBindingComponent, view, 2);
        this.iconView = imageView;
        this.titleView = textView;
    }

    /**
     * Both setters accept null, as their annotations declare.
     */
    public abstract void setPosition(@Nullable Integer position);

    public abstract void setQuestion(@Nullable SurveyQuestionViewModel surveyQuestionViewModel);
}
