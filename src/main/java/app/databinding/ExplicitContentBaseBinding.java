/*
 * Base binding for an explicit consent row that fixes its five views at construction and keeps one
 * bindable consent data value. Concrete layout bindings extend it, implement setItem and read
 * mItem in their binding pass to fill the views.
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
import net.belteto.mobiliz.data.model.data.ExplicitContentData;

/**
 * Holds the views of an explicit consent row: title, status and the validity dates.
 */
public abstract class ExplicitContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView validationEndDateText;

  @NonNull
  public final TextView validationBeginDateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected ExplicitContentData mItem;

  public ExplicitContentBaseBinding(DataBindingComponent component, View view, ConstraintLayout contentLayout, TextView validationEndDateText, TextView validationBeginDateText, TextView titleText, TextView statusText) {
    // Zero observed local fields, so this base registers no change listener on the item.
    super((Object) component, view, 0);
    this.contentLayout = contentLayout;
    this.validationEndDateText = validationEndDateText;
    this.validationBeginDateText = validationBeginDateText;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  public abstract void setItem(@Nullable ExplicitContentData item);
}
