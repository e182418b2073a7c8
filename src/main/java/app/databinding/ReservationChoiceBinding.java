/*
 * Base binding for a reservation choice row that fixes its five views at construction and has no
 * bindable data; ItemReservationChoiceBinding extends it with the dirty-flag lifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a reservation choice row: icon, name, date and time.
 */
public abstract class ReservationChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView choiceImage;

  @NonNull
  public final ConstraintLayout choiceLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  public ReservationChoiceBinding(DataBindingComponent bindingComponent, View root, ImageView choiceImage, ConstraintLayout choiceLayout, TextView nameText, TextView timeText, TextView dateText) {
    // Zero observed local fields. The views are final and set only here, so code that fills the
    // row reaches them through these fields.
    super((Object) bindingComponent, root, 0);
    this.choiceImage = choiceImage;
    this.choiceLayout = choiceLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.dateText = dateText;
  }
}
