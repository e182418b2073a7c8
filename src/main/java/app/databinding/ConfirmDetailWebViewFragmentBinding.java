/*
 * Holds the views of a screen made of a web view and an empty-state view. It has no bindable
 * variables, so subclasses reach the two views only through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.view.LollipopFixedWebView;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class ConfirmDetailWebViewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final LollipopFixedWebView webView;
    

    /**
     * Passes zero as the count of observed fields, so the base class tracks no observable fields
     * for this layout.
     */
    public ConfirmDetailWebViewFragmentBinding(DataBindingComponent bindingComponent, View root, EmptyView emptyView, LollipopFixedWebView webView) {
        super((Object) bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.webView = webView;
    }

    
}
