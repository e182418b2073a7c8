/*
 * Binds one food entry to three texts: the meal name, the meal content, and the meal content
 * joined with an allergen note. setFood, or setVariable with id 20, sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings reads the food and records nullness tests as extra
 * dirty bits. It derives three visibilities from them and writes all texts and visibilities when
 * bit 0x1 or 0x2 is set. At most one of the two content texts is visible, because one needs an
 * allergen and the other needs none.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.Food;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFoodListBinding extends FoodBaseBinding {

  public long mDirtyFlags;

  @Override
  public final void setFood(@Nullable Food food) {
    this.mFood = food;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Food food = mFood;
    // Bit 0x1 comes from setFood and 0x2 from invalidateAll; the higher bits are only added within
    // this call.
    long foodDirty = dirtyFlags & 0x3L;
    String foodMeal = null;
    String foodMealContent = null;
    String foodAllergen = null;
    boolean foodMealContentNonNull = false;
    int foodMealVisibility = 0;
    String allergenLine = null;

    if (foodDirty != 0L) {
      if (food != null) {
        foodMeal = food.getMeal();
        foodMealContent = food.getMealContent();
        foodAllergen = food.getAllergen();
      }
      // A missing meal hides the meal text with GONE.
      boolean foodMealNonNull = foodMeal != null;
      foodMealContentNonNull = foodMealContent != null;
      String mealContentWithSpace = Intrinsics.stringPlus(foodMealContent, " ");
      // The combined line is the meal content, a space, then the food_allergen string formatted
      // with the allergen. For example, content "Rice" and allergen "gluten" give "Rice " followed
      // by that formatted string.
      String allergenString = allergenText.getResources().getString(R.string.food_allergen, foodAllergen);
      if (foodDirty != 0L) {
        dirtyFlags |= foodMealNonNull ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // Bits 0x20 and 0x800 are set only when the meal content is present, and the visibility
        // tests below read them in this same call.
        dirtyFlags |= foodMealContentNonNull ? 0x820L : 0x410L;
      }
      foodMealVisibility = foodMealNonNull ? View.VISIBLE : View.GONE;
      allergenLine = Intrinsics.stringPlus(mealContentWithSpace, allergenString);
    }
    // the combined line shows when there is an allergen, the plain meal content otherwise
    boolean showAllergen = (dirtyFlags & 0x20L) != 0 && foodAllergen != null;
    // Example: content and allergen both present make the allergen line VISIBLE and the plain
    // content GONE. With the allergen null, the plain content is VISIBLE and the allergen line
    // GONE.
    boolean showMealContent = (dirtyFlags & 0x800L) != 0 && foodAllergen == null;
    long contentDirty = dirtyFlags & 0x3L;
    int allergenVisibility;
    int mealContentVisibility;
    if (contentDirty != 0L) {
      // Without meal content both content texts are hidden, whatever the allergen.
      if (!foodMealContentNonNull) {
        showAllergen = false;
        showMealContent = false;
      }
      if (contentDirty != 0L) {
        dirtyFlags |= showAllergen ? 0x8L : 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= showMealContent ? 0x80L : 0x40L;
      }
      allergenVisibility = showAllergen ? View.VISIBLE : View.GONE;
      mealContentVisibility = showMealContent ? View.VISIBLE : View.GONE;
    } else {
      // These zeros are not written to any view, because the write below needs the same low bits
      // that are clear here.
      allergenVisibility = 0;
      mealContentVisibility = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      mealText.setVisibility(foodMealVisibility);
      TextViewBindingAdapter.setText(mealText, foodMeal);
      mealContentText.setVisibility(mealContentVisibility);
      TextViewBindingAdapter.setText(mealContentText, foodMealContent);
      allergenText.setVisibility(allergenVisibility);
      TextViewBindingAdapter.setText(allergenText, allergenLine);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces every view to be rewritten even when no new food was set.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setFood((Food) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public ItemFoodListBinding(DataBindingComponent component, View view, TextView mealText,
      TextView mealContentText, TextView allergenText) {
    super(component, view, mealText, mealContentText, allergenText);
  }
}
