package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.Food;

/**
 * Base for a food row. Subclasses show or hide the three texts depending on which Food fields are
 * null.
 */
public abstract class FoodBaseBinding extends ViewDataBinding {

  /**
   * The `Food` instance bound to the view.
   */
  @Bindable
  public Food mFood;

  /**
   * `TextView` to display the meal.
   */
  @NonNull
  public final TextView mealText;

  /**
   * `TextView` to display the meal content.
   */
  @NonNull
  public final TextView mealContentText;

  /**
   * `TextView` to display the meal content together with the allergen information.
   */
  @NonNull
  public final TextView allergenText;

  public FoodBaseBinding(DataBindingComponent component, View view,
      TextView mealText, TextView mealContentText, TextView allergenText) {
    // No observed fields. mFood changes only through setFood; the Food object itself is not
    // observed.
    super((Object) component, view, 0);
    this.mealText = mealText;
    this.mealContentText = mealContentText;
    this.allergenText = allergenText;
  }

  /**
   * Implementations store the value in mFood, mark it dirty and request a rebind.
   */
  public abstract void setFood(@Nullable Food food);
}
