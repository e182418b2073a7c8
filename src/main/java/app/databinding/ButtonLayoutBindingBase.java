/*
 * An abstract binding holding one button, which a concrete subclass passes in. The 0 given to
 * super means the binding tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the single button of a small dialog layout.
 */
public abstract class ButtonLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final Button button;

  public ButtonLayoutBindingBase(DataBindingComponent bindingComponent, View root, Button button) {
    super((Object) bindingComponent, root, 0);
    this.button = button;
  }
}
