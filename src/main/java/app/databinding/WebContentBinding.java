/*
 * Holds the LollipopFixedWebView for layouts whose bindings extend this class, such as the
 * agreement screen's binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.view.LollipopFixedWebView;

public abstract class WebContentBinding extends ViewDataBinding {

  @NonNull
  public final LollipopFixedWebView webView;

  public WebContentBinding(DataBindingComponent _bindingComponent, View _root,
      LollipopFixedWebView webView) {
    // No observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.webView = webView;
  }

}
