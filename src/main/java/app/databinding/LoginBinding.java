/*
 * Holds the login screen's views: two buttons, two entry fields, an icon, a switch and two texts.
 * It also holds a bindable settings object, which a subclass stores through setSettings. The
 * accessors at the end return the same views under the names the login code uses, and several of
 * those names resolve to one view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.login.lambdas.DefaultInstanceHolder;

public abstract class LoginBinding extends ViewDataBinding {

  @Bindable
  public DefaultInstanceHolder mSettings;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Text entry fields.
   */
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  public LoginBinding(DataBindingComponent component, View view,
      MaterialButton actionButton, Button secondaryButton,
      EditText firstInput, EditText secondInput, ImageView icon, SwitchCompat toggle,
      TextView titleText, TextView hintText) {
    // The 0 means no observable local fields are tracked.
    super((Object) component, view, 0);
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.icon = icon;
    this.toggle = toggle;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public abstract void setSettings(@Nullable DefaultInstanceHolder settings);

  // The views under the names the login screen and its click listener use.
  public MaterialButton getBtnLogin() { return actionButton; }
  public Button getBtnSecondaryAction() { return secondaryButton; }
  /**
   * Username names resolve to secondInput and password names to firstInput, so the first entry
   * field is the password field.
   */
  public EditText getEtUsername() { return secondInput; }
  public EditText getEtPassword() { return firstInput; }
  /**
   * These repeat getEtUsername and getEtPassword under second names and return the same views.
   */
  public EditText getUsernameInput() { return secondInput; }
  public EditText getPasswordInput() { return firstInput; }
  public SwitchCompat getCbRemindMe() { return toggle; }
  /**
   * The forgot-password name maps to hintText and the forgot-computer-password name to titleText.
   */
  public TextView getTvForgotPassword() { return hintText; }
  public TextView getTvForgotComputerPassword() { return titleText; }
  /**
   * setHandler is another name for setSettings, so the handler becomes the bound settings object.
   */
  public void setHandler(@Nullable DefaultInstanceHolder handler) { setSettings(handler); }
}
