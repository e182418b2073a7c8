/*
 * Base binding for the insurance preference choice that fixes ten views at construction and keeps
 * three bindable values: the type string, the preference data and an item index. Subclasses
 * implement the three setters and read the protected fields during their binding pass, and only
 * the preference has a public getter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.belteto.mobiliz.data.model.data.GetInsurancePreference;

/**
 * Holds the views of the insurance preference choice: the two type check boxes with their texts, the list, the summary and the action button.
 */
public abstract class InsurancePreferenceBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final CheckBox firstView;

  @NonNull
  public final CheckBox secondView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView summaryTextLabel;

  @NonNull
  public final TextView summaryTextValue;

  @Bindable
  protected String insuranceType;

  @Bindable
  protected GetInsurancePreference insurancePreference;

  /**
   * A primitive int, so it reads 0 rather than null until setItemIndex is called.
   */
  @Bindable
  protected int itemIndex;

  public InsurancePreferenceBinding(DataBindingComponent bindingComponent, View root, Button actionButton, TextView summaryText, CheckBox firstView, CheckBox secondView, ConstraintLayout layout, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView summaryTextLabel, TextView summaryTextValue) {
    // Zero observed local fields for this base.
    super((Object) bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.summaryText = summaryText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.summaryTextLabel = summaryTextLabel;
    this.summaryTextValue = summaryTextValue;
  }

  public abstract void setInsuranceType(@Nullable String insuranceType);

  /**
   * Returns the stored value, which is null until one is stored.
   */
  public GetInsurancePreference getInsurancePreference() { return insurancePreference; }

  public abstract void setInsurancePreference(@Nullable GetInsurancePreference insurancePreference);

  /**
   * Takes a plain int, so no null index can be passed.
   */
  public abstract void setItemIndex(int itemIndex);
}
