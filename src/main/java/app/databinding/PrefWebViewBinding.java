/*
 * Defines the abstract binding for a screen with a WebView and two Buttons. It declares no
 * bindable variables, and its constructor only stores the three views it receives.
 * FragmentPrefWebViewBinding supplies those views through its own constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PrefWebViewBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;

    public PrefWebViewBinding(DataBindingComponent bindingComponent, View root,
            WebView webView, Button firstButton, Button secondButton) {
        super((Object) bindingComponent, root, 0);
        this.webView = webView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
