/*
 * Holds an included toolbar binding and a web view as final fields for a concrete binding. The
 * super call reserves one observable slot, which ActivityWebviewBinding uses as field 0 to hear
 * toolbar changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWebViewBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final net.belteto.mobiliz.view.LollipopFixedWebView webView;

    public ToolbarWebViewBaseBinding(DataBindingComponent _bindingComponent, View _root
        , ToolbarBinding toolbarLayout
        , net.belteto.mobiliz.view.LollipopFixedWebView webView
        ) {
        super((Object) _bindingComponent, _root, 1);
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }

}
