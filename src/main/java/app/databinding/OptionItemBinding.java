/*
 * Abstract binding for one option row that holds an icon, a text view and the bound Option.
 * ItemSurveyQuestionChoiceBinding implements setOption and styles the row from the option's
 * selected state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.Option;

public abstract class OptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Assign through setOption so that a rebind is requested. The subclass reads this field during
   * executeBindings.
   */
  @Bindable
  public Option mOption;

  @NonNull
  public final TextView textView;

  public OptionItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, TextView textView) {
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setOption(@Nullable Option option);
}
