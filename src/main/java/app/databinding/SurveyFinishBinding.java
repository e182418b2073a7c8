/*
 * Base binding for the survey finish screen, holding two Buttons and a bindable
 * SurveyFinishSavedState. FragmentSurveyFinishBinding implements setState and uses
 * state.showStatistics for the second button's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import survey.navargs.SurveyFinishSavedState;

public abstract class SurveyFinishBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;

    /**
     * May be null, in which case FragmentSurveyFinishBinding passes false for showStatistics.
     */
    @Bindable
    public SurveyFinishSavedState state;

    public SurveyFinishBinding(DataBindingComponent bindingComponent, View root,
                               Button firstButton, Button secondButton) {
        // Passes 0 as the count of locally observed fields.
        super((Object) bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setState(@Nullable survey.navargs.SurveyFinishSavedState state);


}
