/*
 * Implements the binding for a screen with a WebView and two buttons, whose layout has no binding
 * expressions. It maps four view IDs and runs the dirty-flag cycle with bit 2 from invalidateAll.
 * It also accepts a String under variable ID 53.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class FragmentPrefWebViewBinding extends PrefWebViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four IDs map to slots 1 to 4, including a progress bar that has no field in
        // PrefWebViewBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_web_view, 1);
        sViewsWithIds.put(R.id.primary_button, 2);
        sViewsWithIds.put(R.id.secondary_button, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public long mDirtyFlags;

    public FragmentPrefWebViewBinding(DataBindingComponent bindingComponent, View root, WebView webView,
                                      Button firstButton, Button secondButton) {
        // The three views come from the caller and are stored by PrefWebViewBinding; this class
        // looks nothing up itself.
        super(bindingComponent, root, webView, firstButton, secondButton);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-String value throws ClassCastException here, while null is accepted and still
        // returns true.
        if (53 == variableId) {
            // the value is only type-checked, this layout does not bind it
            String url = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
