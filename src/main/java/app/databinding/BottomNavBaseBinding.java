package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base for layouts with a bottom navigation bar and an included toolbar.
 */
public abstract class BottomNavBaseBinding extends ViewDataBinding {

  /**
   * Bottom navigation bar.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  public BottomNavBaseBinding(DataBindingComponent component, View view,
      BottomNavigationView bottomNavigation, ToolbarBinding toolbarBinding) {
    // One observed local field; in ActivityHomeBinding, local id 0 is the toolbar binding.
    super((Object) component, view, 1);
    this.bottomNavigation = bottomNavigation;
    this.toolbarBinding = toolbarBinding;
  }

  /** The toolbar under the name the home screen uses. */
  public ToolbarBinding getToolbar() { return toolbarBinding; }
}
