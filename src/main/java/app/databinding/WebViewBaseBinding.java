/*
 * Abstract base for a layout binding that exposes a web view and two buttons found in the layout.
 * It has no bindable variables, so subclasses handle only invalidation and flag clearing.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;

    public WebViewBaseBinding(DataBindingComponent bindingComponent, View root
        , WebView webView
        , Button leftButton
        , Button rightButton
    ) {
        // The 0 means no observable local fields are registered, so onFieldChange in subclasses
        // never receives a change.
        super((Object) bindingComponent, root, 0);
        this.webView = webView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

}
