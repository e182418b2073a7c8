/*
 * Abstract base for a survey-result binding that holds the views of a results layout and two
 * bindable inputs, a SurveyStatsResponse and a SurveyResultViewModel. It declares an abstract
 * setter for each input; concrete subclasses store the values, mark themselves dirty and push
 * derived content into the views during their binding pass. The super call reserves one observable
 * local field slot, so a subclass can track one observable through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.data.model.data.SurveyStatsResponse;
import net.belteto.mobiliz.ui.home.fragment.survey.result.SurveyResultViewModel;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class SurveyStatsResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    /**
     * Nullable, set through setPresenter; subclasses must cope with a null presenter in their
     * binding pass.
     */
    @Nullable
    @Bindable
    public SurveyResultViewModel presenter;
    /**
     * Nullable, set through setStats; a null value has to leave the views in a defined empty
     * state.
     */
    @Nullable
    @Bindable
    public SurveyStatsResponse stats;
    @NonNull
    public final EmptyView emptyView;

    public SurveyStatsResultBinding(DataBindingComponent bindingComponent, View root
        , EmptyView emptyView
        , ImageView leftIcon
        , ImageView rightIcon
        , ConstraintLayout topLayout
        , ConstraintLayout bottomLayout
        , RecyclerView recyclerView
        , TextView countText
        , TextView titleText
        , TextView valueText
    ) {
        // The third argument, 1, is the number of observable local fields this binding can
        // register, unlike the sibling bases here, which pass 0.
        super((Object) bindingComponent, root, 1);
        this.emptyView = emptyView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    /**
     * Implementations are expected to store the value, set a dirty bit under the lock and request
     * a rebind, in the same way as the setters in the concrete bindings.
     */
    public abstract void setStats(@Nullable SurveyStatsResponse stats);

    public abstract void setPresenter(@Nullable SurveyResultViewModel presenter);

}
