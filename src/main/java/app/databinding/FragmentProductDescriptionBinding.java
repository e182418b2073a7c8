/*
 * Holds the single web view of a product description layout for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProductDescriptionBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;

  public FragmentProductDescriptionBinding(DataBindingComponent _bindingComponent, View _root,
      WebView webView) {
    // No observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.webView = webView;
  }

}
