/*
 * Base binding for a shuttle row that fixes thirteen views at construction and keeps one bindable
 * shuttle. Subclasses implement setShuttle and read mShuttle during their binding pass to fill the
 * texts.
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
import net.belteto.mobiliz.data.model.Shuttle;

/**
 * Holds the views of a shuttle row: name, number, plate, info and up to two drivers.
 */
public abstract class ShuttleBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as a TextView despite its name, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView firstDriverLayout;

  @NonNull
  public final TextView firstDriverLabel;

  @NonNull
  public final TextView firstDriverPhone;

  @NonNull
  public final TextView firstDriverName;

  /**
   * Also a TextView, like firstDriverLayout.
   */
  @NonNull
  public final TextView secondDriverLayout;

  @NonNull
  public final TextView secondDriverLabel;

  @NonNull
  public final TextView secondDriverPhone;

  @NonNull
  public final TextView secondDriverName;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView infoText;

  @Bindable
  protected Shuttle mShuttle;

  /**
   * The twelve TextView parameters can be swapped without a compile error, so their order must
   * match the subclass call exactly.
   */
  public ShuttleBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout container, TextView nameText, TextView firstDriverLayout, TextView firstDriverLabel, TextView firstDriverPhone, TextView firstDriverName, TextView secondDriverLayout, TextView secondDriverLabel, TextView secondDriverPhone, TextView secondDriverName, TextView numberText, TextView plateText, TextView infoText) {
    // Zero observed local fields, so this base registers no listener on the shuttle object.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.nameText = nameText;
    this.firstDriverLayout = firstDriverLayout;
    this.firstDriverLabel = firstDriverLabel;
    this.firstDriverPhone = firstDriverPhone;
    this.firstDriverName = firstDriverName;
    this.secondDriverLayout = secondDriverLayout;
    this.secondDriverLabel = secondDriverLabel;
    this.secondDriverPhone = secondDriverPhone;
    this.secondDriverName = secondDriverName;
    this.numberText = numberText;
    this.plateText = plateText;
    this.infoText = infoText;
  }

  /**
   * Abstract, and it accepts null.
   */
  public abstract void setShuttle(@Nullable Shuttle shuttle);
}
