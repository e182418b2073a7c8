/*
 * Base binding for the my-preferences screen that fixes six views at construction and keeps one
 * bindable insurance preference. Subclasses implement setPreference and read mPreference in their
 * binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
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
 * Holds the views of the my-preferences screen: the info image, the list and the choice, status and current texts.
 */
public abstract class PreferencesBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView choiceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView currentText;

  /**
   * Same GetInsurancePreference type that InsurancePreferenceBinding holds; null by Java default
   * until set.
   */
  @Bindable
  protected GetInsurancePreference mPreference;

  public PreferencesBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ImageView infoImage, RecyclerView list, TextView choiceText, TextView statusText, TextView currentText) {
    // Zero observed local fields, so this base registers no listener on the preference.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.infoImage = infoImage;
    this.list = list;
    this.choiceText = choiceText;
    this.statusText = statusText;
    this.currentText = currentText;
  }

  /**
   * Abstract, and it accepts null.
   */
  public abstract void setPreference(@Nullable GetInsurancePreference preference);
}
