/*
 * Binds a survey statistics screen. The stats response fills a title plus question-count and
 * response-count texts. The result view model's selected index decides which of two cards, the top
 * one or the bottom one, is highlighted. setStats, setPresenter, invalidateAll and a listener on
 * the view model's selected-index observable set bits in dirtyFlags. executeBindings takes the
 * bits and redoes the text part, the card part or both, so a selection change never rewrites the
 * counts.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.data.model.data.SurveyStatsResponse;
import net.belteto.mobiliz.ui.home.fragment.survey.result.SurveyResultViewModel;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class SurveyStatsResultBindingImpl extends SurveyStatsResultBinding  {

    /**
     * Maps five layout ids to slots 10 to 14, so mapBindings places those views at fixed indexes
     * in the binding array.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to bit 3.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final TextView description;
    @NonNull
    public final TextView label;

    static {
        viewIdToIndex.put(R.id.empty_view, 10);
        viewIdToIndex.put(R.id.survey_result_view_1, 11);
        viewIdToIndex.put(R.id.survey_result_view_2, 12);
        viewIdToIndex.put(R.id.survey_result_layout, 13);
        viewIdToIndex.put(R.id.recycler_view, 14);
    }


    public SurveyStatsResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fifteen slots: indexes 0 to 9 come from the layout's bound views and 10 to 14 from the
        // ids listed in viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdToIndex));
    }

    private SurveyStatsResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EmptyView) bindings[10], (ImageView) bindings[8], (ImageView) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[4], (RecyclerView) bindings[14], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[6]);
        this.rightIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.bottomLayout.setTag(null);
        this.topLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 2 and 3 become the description and label views, which receive the question-count
        // and response-count texts.
        description = (TextView) bindings[2];
        this.description.setTag(null);
        label = (TextView) bindings[3];
        this.label.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);

        setRootTag(root);
        // Bit 3 lies in both the stats mask 0xa and the view-model mask 0xd, so the first pass
        // fills every view.
        invalidateAll();
    }



    @Override
    public final void setStats(@Nullable SurveyStatsResponse Stats) {
        this.stats = Stats;
        synchronized (this) {
            // Bit 1 is only in the stats mask 0xa, so new stats rewrite the texts and leave the
            // card colours alone.
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(@Nullable SurveyResultViewModel ViewModel) {
        this.presenter = ViewModel;
        synchronized (this) {
            // Bit 2 is only in the view-model mask 0xd, so a new view model recolours the cards
            // and re-registers the selection listener.
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected-index observable registered in executeBindings; returning true
        // asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedChoice((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChoice(ObservableInt ViewModelSelectedChoice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0 feeds only the card mask 0xd, so a selection change leaves the texts
                    // untouched.
                    dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The field is copied into the local of the same name and zeroed under the lock, so
            // bits set while this pass runs wait for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SurveyStatsResponse stats = this.stats;
        SurveyResultViewModel viewModel = this.presenter;
        ObservableInt viewModelSelectedChoice = null;
        Drawable leftCardBackground = null;
        String statsTitle;
        String questionCountText;
        String responseCountText;

        if ((dirtyFlags & 0xaL) != 0L) {
            Integer statsQuestionCount;
            Integer statsResponseCount;
            if (stats != null) {
                statsQuestionCount = stats.getQuestionCount();
                statsTitle = stats.getTitle();
                statsResponseCount = stats.getResponseCount();
            } else {
                statsResponseCount = null;
                statsQuestionCount = null;
                statsTitle = null;
            }
            // For example, a question count of 12 gives "12 " followed by the questions_suffix
            // string. The response count is built the same way with responses_suffix.
            String questionCountPrefix = statsQuestionCount + " ";
            String responseCountPrefix = statsResponseCount + " ";
            questionCountText = new StringBuilder(questionCountPrefix).append(description.getResources().getString(R.string.questions_suffix)).toString();
            responseCountText = new StringBuilder(responseCountPrefix).append(label.getResources().getString(R.string.responses_suffix)).toString();
        } else {
            responseCountText = null;
            questionCountText = null;
            statsTitle = null;
        }

        long viewModelDirty = dirtyFlags & 0xdL;
        int rightIconColor = 0;
        int leftIconColor;
        int leftLabelColor;
        int rightLabelColor;
        Drawable rightCardBackground;
        if (viewModelDirty != 0L) {
            // With no view model the observable stays null, which unregisters slot 0 and counts as
            // index 0.
            if (viewModel != null) {
                viewModelSelectedChoice = viewModel.getSelectedChoice();
            }
            // Registration moves the slot-0 listener to the current view model's observable, so a
            // replaced model stops sending updates.
            updateRegistration(0, viewModelSelectedChoice);
            int selectedChoice;
            if (viewModelSelectedChoice != null) {
                selectedChoice = viewModelSelectedChoice.get();
            } else {
                selectedChoice = 0;
            }
            // first choice highlights the left card, second one the right card
            boolean leftSelected = selectedChoice == 0;
            boolean rightSelected = selectedChoice == 1;
            if (viewModelDirty != 0L) {
                dirtyFlags |= leftSelected ? 41088L : 20544L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= rightSelected ? 2592L : 1296L;
            }
            // Left-side values go to leftIcon, countText and topLayout; right-side values go to
            // rightIcon, valueText and bottomLayout. For example, index 1 gives the bottom card a
            // white background with brand-colour icon and text, while the top card turns
            // transparent with toggle_unselected colours. An index such as 2 leaves both cards
            // unselected.
            leftIconColor = leftSelected ? ViewDataBinding.getColorFromResource(leftIcon, R.color.brand_primary)
                    : ViewDataBinding.getColorFromResource(leftIcon, R.color.toggle_unselected);
            leftLabelColor = leftSelected ? ViewDataBinding.getColorFromResource(countText, R.color.brand_primary)
                    : ViewDataBinding.getColorFromResource(countText, R.color.toggle_unselected);
            Context context = topLayout.getContext();
            leftCardBackground = leftSelected ? AppCompatResources.getDrawable(context, R.drawable.background_white)
                    : AppCompatResources.getDrawable(context, R.drawable.background_transparent);
            rightLabelColor = rightSelected ? ViewDataBinding.getColorFromResource(valueText, R.color.brand_primary)
                    : ViewDataBinding.getColorFromResource(valueText, R.color.toggle_unselected);
            rightIconColor = rightSelected ? ViewDataBinding.getColorFromResource(rightIcon, R.color.brand_primary)
                    : ViewDataBinding.getColorFromResource(rightIcon, R.color.toggle_unselected);
            rightCardBackground = rightSelected ? AppCompatResources.getDrawable(bottomLayout.getContext(), R.drawable.background_white)
                    : AppCompatResources.getDrawable(bottomLayout.getContext(), R.drawable.background_transparent);
        } else {
            // In this branch no card bit is set, so the card step below is skipped and these
            // placeholders are never written to views.
            rightCardBackground = null;
            leftLabelColor = 0;
            rightLabelColor = 0;
            leftIconColor = 0;
        }
        if ((0xdL & dirtyFlags) != 0L) {
            // Tinting needs API 21; on older devices only the backgrounds and text colours change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rightIcon.setImageTintList(Converters.convertColorToColorStateList(rightIconColor));
                this.leftIcon.setImageTintList(Converters.convertColorToColorStateList(leftIconColor));
            }
            ViewBindingAdapter.setBackground(this.bottomLayout, rightCardBackground);
            ViewBindingAdapter.setBackground(this.topLayout, leftCardBackground);
            this.valueText.setTextColor(rightLabelColor);
            this.countText.setTextColor(leftLabelColor);
        }
        // Title and count texts are written only when new stats or invalidateAll flagged them.
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.description, questionCountText);
            TextViewBindingAdapter.setText(this.label, responseCountText);
            TextViewBindingAdapter.setText(this.titleText, statsTitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0b1000L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49 and 58 match the ids sent by setStats and setPresenter; any other id returns
        // false.
        if (49 == variableId) {
            setStats((SurveyStatsResponse) variable);
        }
        else if (58 == variableId) {
            setPresenter((SurveyResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
