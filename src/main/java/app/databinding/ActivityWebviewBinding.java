/*
 * Binds the web-view screen, which holds the root layout, an included toolbar binding and a web
 * view, by walking the inflated view tree into a three-slot array. The toolbar is a child binding,
 * so invalidation, pending checks, the lifecycle owner and each execution pass are forwarded to it
 * after this binding's own step. No variables are bound. On a full invalidation, executeBindings
 * pushes fixed display settings into the toolbar.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityWebviewBinding extends ToolbarWebViewBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // included toolbar layout and view ids mapped to their binding indices
    static {
        // There are three slots: the root at 0, the included toolbar layout at 1 and the web view
        // at 2. The include is declared on the root view, index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor. After that, only
     * bit 0x2 (full refresh) and bit 0x1 (toolbar changed) are used.
     */
    public long mDirtyFlags = -1L;

    public ActivityWebviewBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots 1 and 2 to the toolbar binding and the web view, and clears the root view's tag.
     * setRootTag lets the binding be found from its root, and invalidateAll queues the first pass.
     */
    private ActivityWebviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarBinding) bindings[1]
            , (net.belteto.mobiliz.view.LollipopFixedWebView) bindings[2]
            );
        setContainedBinding(this.toolbarLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending here too, because executeBindings runs it
        // through executeBindingsOn.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observable slot reserved by the super call's count of 1.
        // Only fieldId 0 marks bit 0x1; other ids leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Toolbar settings are pushed only on a full invalidation (bit 0x2). A toolbar-only change
        // (bit 0x1) just reruns the toolbar's own bindings below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLayout.setShowIcon(false);
            this.toolbarLayout.setShowDivider(true);
            this.toolbarLayout.setFavorite(false);
            this.toolbarLayout.setShowHeader(false);
            this.toolbarLayout.setShowBadge(false);
            this.toolbarLayout.setHasAction(true);
        }
        executeBindingsOn(toolbarLayout);
    }
}
