/*
 * Concrete binding for the forgot-computer-password screen that binds no variables itself but owns
 * the included toolbar binding. Each lifecycle call is mirrored onto the toolbar: invalidating
 * marks both, pending checks report either, and a binding pass clears this binding's own flag and
 * then binds the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import net.belteto.mobiliz.R;

/**
 * The forgot-computer-password screen: the included toolbar, the user name field and the send button; nothing is bound.
 */
public final class FragmentForgotComputerPasswordBinding extends ForgotComputerPasswordBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Six binding slots. The include inside slot 0, the root, is tagged "toolbar", takes slot
        // 1 and is inflated from R.layout.toolbar; userNameInput takes slot 4 and sendButton slot
        // 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sendButton, 5);
        viewsWithIds.put(R.id.userNameInput, 4);
    }

    public FragmentForgotComputerPasswordBinding(DataBindingComponent bindingComponent, View root, MaterialButton sendButton, EditText userNameInput, ToolbarBinding toolbar) {
        super(bindingComponent, root, sendButton, userNameInput, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Marks the toolbar too, so the full pass that follows rebinds it as well instead of
        // finding nothing pending there.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar still has work, even when its own flag is
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the pending flag and runs the included bindings.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
