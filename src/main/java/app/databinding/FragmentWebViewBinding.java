/*
 * Binding for a web view page with an included toolbar binding. invalidateAll marks both dirty.
 * executeBindings pushes fixed toolbar settings on a full invalidation, then runs the toolbar's
 * own pending bindings. Pending state, the lifecycle owner and change notifications are passed to
 * the toolbar so the two behave as one binding.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentWebViewBinding extends WebViewBinding {

    /**
     * Three binding slots in total: the root, the included toolbar at 1 and the web view at 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The include sits in root slot 0, and the toolbar layout is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_web_view, 2);
    }

    public FragmentWebViewBinding(DataBindingComponent bindingComponent, View root, ToolbarBinding toolbar,
            WebView webView) {
        super(bindingComponent, root, toolbar, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending in the toolbar counts as pending here too, since executeBindings runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed toolbar; changes from any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a toolbar change and keeps hasPendingBindings true until the
                    // next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) pushes these fixed settings; a toolbar-only change skips
        // them.
        if ((dirtyFlags & 0x2L) != 0) {
                this.toolbar.setShowIcon(Boolean.FALSE);
                this.toolbar.setShowDivider(Boolean.TRUE);
                this.toolbar.setFavorite(Boolean.FALSE);
                this.toolbar.setShowHeader(Boolean.FALSE);
                this.toolbar.setShowBadge(Boolean.FALSE);
                this.toolbar.setHasAction(Boolean.TRUE);
        }
        // Runs after the setters above, so the values just set on the toolbar are applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
