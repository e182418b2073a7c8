/*
 * Concrete binding for one survey choice row that renders an Option as a radio-style item. The
 * public constructor maps three views from the root, and the private one wires them and calls
 * invalidateAll. executeBindings then picks the icon, border, tint and text colour from
 * option.selected and shows option.text. setOption, or setVariable with id 37, stores a new Option
 * and schedules the next pass.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.belteto.mobiliz.data.model.Option;

public final class ItemSurveyQuestionChoiceBinding extends OptionItemBinding {
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * The starting value -1 marks every bit dirty, but the constructor's invalidateAll replaces it
   * with 2 before any pass runs.
   */
  public long mDirtyFlags = -1;

  public ItemSurveyQuestionChoiceBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings collects three views. As the casts in the private constructor show, index 0 is
    // the root ConstraintLayout, 1 the TextView and 2 the ImageView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemSurveyQuestionChoiceBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // The views' tags are cleared once the views are held in fields, and setRootTag then gives the
    // root the binding's own tag.
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views show the unselected state even before setOption is
    // called.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean optionChecked = false;
    Option option = mOption;
    String optionText = null;
    int optionCheckedIconTint = 0;
    int optionCheckedTextColor = 0;
    Drawable optionCheckedBackground = null;
    Drawable optionCheckedIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null option keeps optionChecked false and the text null, so the row is drawn
        // unselected with no label.
        if (option != null) {
          // read option.selected
          optionChecked = option.isSelected();
          // read option.text
          optionText = option.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        if(optionChecked) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        if((dirtyFlags & 0x3L) != 0) {
            if(optionChecked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }

        // icon, background and colors depend on whether the option is selected
        optionCheckedIcon = ((optionChecked) ? (AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_radio_button_checked)) : (AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_radio_button_unchecked)));
        // A selected option gets the green border, the brand_primary icon tint and brand_primary
        // text. An unselected one gets the dark gray border, the unselected_gray tint and
        // text_primary text.
        optionCheckedBackground = ((optionChecked) ? (AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.border_green)) : (AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.border_gray_dark)));
        optionCheckedIconTint = ((optionChecked) ? (getColorFromResource(imageView, R.color.brand_primary)) : (getColorFromResource(imageView, R.color.unselected_gray)));
        optionCheckedTextColor = ((optionChecked) ? (getColorFromResource(textView, R.color.brand_primary)) : (getColorFromResource(textView, R.color.text_primary)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // setImageTintList exists only from API 21. On older devices the icon drawable still
        // swaps, but no tint is applied.
        if (getBuildSdkInt() >= 21) {
            this.imageView.setImageTintList(Converters.convertColorToColorStateList(optionCheckedIconTint));
        }
        ImageViewBindingAdapter.setImageDrawable(this.imageView, optionCheckedIcon);
        ViewBindingAdapter.setBackground(this.mboundView0, optionCheckedBackground);
        // Text colour and text are set in the same pass, so a row reused for another option takes
        // both from the new option.
        this.textView.setTextColor(optionCheckedTextColor);
        TextViewBindingAdapter.setText(this.textView, optionText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      // Id 37 matches the id setOption passes to notifyPropertyChanged. Other ids return false.
      case 37 :
        setOption((Option) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setOption(@Nullable Option Option) {
    // The field is stored before bit 0x1 is raised, so the pass triggered by requestRebind reads
    // the new option.
    this.mOption = Option;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
