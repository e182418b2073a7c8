/*
 * Declares the abstract binding for a survey statistics layout made of five ConstraintLayout
 * sections and six text views, all fixed at construction. Four bindable variables are exposed
 * through abstract setters: a result view model, a SurveyStatsResult, an index and a percentage.
 * Subclasses implement those setters and fill the views from the stored values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.SurveyStatsResult;
import net.belteto.mobiliz.ui.home.fragment.survey.result.SurveyResultViewModel;

public abstract class SurveyStatsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statsLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;

    @NonNull
    public final android.widget.TextView totalCountView;

    @NonNull
    public final android.widget.TextView averageView;

    @NonNull
    public final android.widget.TextView maxView;

    @NonNull
    public final android.widget.TextView minView;

    @NonNull
    public final android.widget.TextView rateView;

    @NonNull
    public final android.widget.TextView labelView;

    public SurveyStatsBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout headerLayout
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , ConstraintLayout statsLayout
        , ConstraintLayout summaryLayout
        , TextView totalCountView
        , TextView averageView
        , TextView maxView
        , TextView minView
        , TextView rateView
        , TextView labelView
    ) {
        // Reserves one observable slot, so a subclass can watch a single observable value and
        // rebind when it changes.
        super((Object) bindingComponent, root, 1);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.statsLayout = statsLayout;
        this.summaryLayout = summaryLayout;
        this.totalCountView = totalCountView;
        this.averageView = averageView;
        this.maxView = maxView;
        this.minView = minView;
        this.rateView = rateView;
        this.labelView = labelView;
    }

    @Bindable
    public SurveyResultViewModel mViewModel;

    @Bindable
    public SurveyStatsResult mStats;

    /**
     * The index and percentage are boxed and their setters accept null, so a subclass must handle
     * a missing value rather than rely on a default of zero.
     */
    @Bindable
    public java.lang.Integer mIndex;

    @Bindable
    public java.lang.Double mPercentage;

    public abstract void setPercentage(@Nullable java.lang.Double Percentage);

    public abstract void setStats(@Nullable SurveyStatsResult Stats);

    public abstract void setIndex(@Nullable java.lang.Integer index);

    /**
     * Nothing here fixes an order for the four setters; each one can be called on its own, and a
     * subclass binds whatever values are stored at the time.
     */
    public abstract void setViewModel(@Nullable SurveyResultViewModel viewModel);

}
