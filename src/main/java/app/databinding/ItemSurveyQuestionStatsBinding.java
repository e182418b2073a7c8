/*
 * Binds one survey question row from four variables: percentage, stats, index and view model. Each
 * setter stores its value, sets its own dirty bit, notifies its property id and schedules a pass.
 * executeBindings takes and clears the bits under the lock, then rewrites only the texts whose
 * inputs changed: the label from index and stats, and the rate from the percentage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Locale;

import net.belteto.mobiliz.data.model.SurveyStatsResult;
import net.belteto.mobiliz.ui.home.fragment.survey.result.SurveyResultViewModel;

/**
 * One question of the survey results: its number and text, and the largest share any of its
 * choices got.
 */
public final class ItemSurveyQuestionStatsBinding extends SurveyStatsBinding {

  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags = -1L;

  public ItemSurveyQuestionStatsBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no id map: twelve slots come from layout tags, 0 root, 1 to 5 layouts, 6 to 11 texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
  }
  /**
   * Casts each tag slot to its view type, so a layout with different tags fails here with
   * ClassCastException.
   */
  private ItemSurveyQuestionStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the binding tags on the two views this class writes; setRootTag then registers this
    // binding on the root view.
    this.rateView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts at -1; this narrows it to the full-pass bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 forces a full pass. 0x1 percentage, 0x2 stats, 0x4 index, 0x8 view model.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id matches the one its setter notifies. A value of the wrong type throws
    // ClassCastException, and an unknown id returns false.
    if (30 == variableId) {
        setPercentage((Double) variable);
    } else if (49 == variableId) {
        setStats((SurveyStatsResult) variable);
    } else if (22 == variableId) {
        setIndex((Integer) variable);
    } else if (58 == variableId) {
        setViewModel((SurveyResultViewModel) variable);
    } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPercentage(@Nullable Double Percentage) {
    this.mPercentage = Percentage;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final void setStats(@Nullable SurveyStatsResult Stats) {
    this.mStats = Stats;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public final void setIndex(@Nullable Integer index) {
    this.mIndex = index;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable SurveyResultViewModel viewModel) {
    this.mViewModel = viewModel;
    // 0x8 is in neither mask of executeBindings, so a view model change schedules a pass that
    // rewrites no text.
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear in one locked step, so a bit set by a setter during the pass survives for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Double percentage = mPercentage;
    SurveyStatsResult stats = mStats;
    Integer index = mIndex;
    String labelText = null;
    String rateText = null;
    // 0x16 is the full-pass bit plus stats and index. Index 3 with question "Which line?" gives
    // "3. Which line?"; a null index leaves the question alone; index 3 with null stats gives "3.
    // null".
    if ((dirtyFlags & 0x16L) != 0L) {
      String questionText = stats != null ? stats.getQuestionText() : null;
      labelText = index != null ? index + ". " + questionText : questionText;
    }
    // 0x11 is the full-pass bit plus percentage. The value is rounded to no decimals in the
    // default locale, so 42.6 gives "43%", and a null percentage leaves rateText null.
    if ((dirtyFlags & 0x11L) != 0L && percentage != null) {
      rateText = String.format(Locale.getDefault(), "%.0f%%", percentage);
    }
    if ((dirtyFlags & 0x16L) != 0L) {
      TextViewBindingAdapter.setText(this.labelView, labelText);
    }
    if ((dirtyFlags & 0x11L) != 0L) {
      TextViewBindingAdapter.setText(this.rateView, rateText);
    }
  }
}
