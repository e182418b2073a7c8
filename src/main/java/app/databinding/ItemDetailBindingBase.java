/*
 * Base binding for a feedback row that fixes nine views at construction and keeps one bindable
 * item of type net.belteto.mobiliz.data.model.Item. Subclasses implement setItem and read mItem in
 * their binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a feedback row: id, category, unit, status and the created and completed dates.
 */
public abstract class ItemDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView completedLabel;

  @NonNull
  public final TextView completeDateText;

  @NonNull
  public final TextView createdLabel;

  @NonNull
  public final TextView createdDateText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView unitText;

  /**
   * This is the model Item, not the reservation Item that ItemReservationCategoryDetailBinding
   * binds.
   */
  @Bindable
  protected net.belteto.mobiliz.data.model.Item mItem;

  public ItemDetailBindingBase(DataBindingComponent bindingComponent, View root, CardView card, TextView categoryText, TextView completedLabel, TextView completeDateText, TextView createdLabel, TextView createdDateText, TextView idText, TextView statusText, TextView unitText) {
    // Zero observed local fields, so this base registers no listener on the item.
    super((Object) bindingComponent, root, 0);
    this.card = card;
    this.categoryText = categoryText;
    this.completedLabel = completedLabel;
    this.completeDateText = completeDateText;
    this.createdLabel = createdLabel;
    this.createdDateText = createdDateText;
    this.idText = idText;
    this.statusText = statusText;
    this.unitText = unitText;
  }

  /**
   * Accepts null; what a null item shows is up to the subclass pass.
   */
  public abstract void setItem(@Nullable net.belteto.mobiliz.data.model.Item Item);
}
