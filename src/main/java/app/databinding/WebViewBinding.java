package app.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a web view screen: the included toolbar binding and the web view.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  public WebViewBinding(DataBindingComponent bindingComponent, View root, ToolbarBinding toolbar, WebView webView) {
    super((Object) bindingComponent, root, 0);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
