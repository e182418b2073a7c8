/*
 * Concrete binding for the business card screen with no variables: the nine views are handed to
 * VCardBinding, and the lifecycle is a single dirty flag. invalidateAll sets it to 1 and schedules
 * a pass, hasPendingBindings reports whether it is set, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import net.belteto.mobiliz.R;

/**
 * The business card screen: photo, share button and the card's texts, filled by the screen; nothing is bound.
 */
public final class FragmentVcardBinding extends VCardBinding {
    /**
     * Maps view id to slot: ivPhoto 1, btnShare 2, tvTitle 3, tvMail 6, tvPhone 7, tvCompanyName
     * 10, tvCompanyAddress 13, tvFullName 16, tvLocationName 19; the gaps are slots with no id
     * entry.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Zero until invalidateAll; every access holds this object's monitor.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvCompanyAddress, 13);
        viewsWithIds.put(R.id.btnShare, 2);
        viewsWithIds.put(R.id.ivPhoto, 1);
        viewsWithIds.put(R.id.tvCompanyName, 10);
        viewsWithIds.put(R.id.tvFullName, 16);
        viewsWithIds.put(R.id.tvLocationName, 19);
        viewsWithIds.put(R.id.tvMail, 6);
        viewsWithIds.put(R.id.tvPhone, 7);
        viewsWithIds.put(R.id.tvTitle, 3);
    }

    public FragmentVcardBinding(DataBindingComponent bindingComponent, View root, TextView tvCompanyAddress, ImageView btnShare, ImageView ivPhoto, TextView tvCompanyName, TextView tvFullName, TextView tvLocationName, TextView tvMail, TextView tvPhone, TextView tvTitle) {
        super(bindingComponent, root, tvCompanyAddress, btnShare, ivPhoto, tvCompanyName, tvFullName, tvLocationName, tvMail, tvPhone, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refuses every variable id with false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observed fields, so nothing requests a rebind from here.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the pending flag.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
