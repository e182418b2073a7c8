/*
 * Binds a CorporateDiscountTypeResponse into a list item, loading its image path into the image
 * view and its getModifiedDateTime value into the title. The setter marks bit 1 and requests a
 * rebind, invalidateAll marks bit 4, and executeBindings consumes both bits through mask 5. The
 * subtitle view is handed to the base class but is not written here.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse;
import ui.image.BindingAdapters;

public final class ItemCorporateDiscountTypeBinding extends CategoryItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the subtitle and the start icon are mapped by id here, to slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.start_icon, 4);
    }

    /**
     * Starts at zero, so nothing is pending until the setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    public ItemCorporateDiscountTypeBinding(DataBindingComponent bindingComponent, View root, ImageView image, ConstraintLayout layout, AppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponent, root, image, layout, title, subtitle);
    }

    @Override
    public void setCorporateDiscountType(@Nullable CorporateDiscountTypeResponse corporateDiscountType) {
        this.corporateDiscountType = corporateDiscountType;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CorporateDiscountTypeResponse corporateDiscountType = this.corporateDiscountType;
        // Mask 5 covers bit 1, the type, and bit 4, a full rebind.
        long taskFlags = dirtyFlags & 5;
        String text = null;
        String imageFilePath = null;
        if (taskFlags != 0) {
            // A null type leaves both values null, and both are still passed on below.
            if (corporateDiscountType != null) {
                text = corporateDiscountType.getModifiedDateTime();
                imageFilePath = corporateDiscountType.getImageFilePath();
            }
        }
        if ((taskFlags) != 0) {
            BindingAdapters.loadImageUrl(this.image, imageFilePath);
            TextViewBindingAdapter.setText(this.title, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, inside mask 5.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        boolean variableSet = true;
        // Other ids return false. Id 9 casts to CorporateDiscountTypeResponse and throws
        // ClassCastException on any other type.
        if (9 == variable) {
            setCorporateDiscountType((CorporateDiscountTypeResponse) value);
        } else if (26 == variable) {
            String label = (String) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
