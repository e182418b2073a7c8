/*
 * Binds a DaldaZoTypeResponse list item whose subtitle shows the Turkish or the English name,
 * depending on the label string. Bit 1 marks the label, bit 2 the link type and bit 4 a full
 * rebind, and executeBindings reads and clears them under the lock. The image and title depend
 * only on the link type through mask 6, while the subtitle depends on both variables through mask
 * 7. Changing only the label therefore redraws only the subtitle.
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

import net.belteto.mobiliz.data.model.daldazo.DaldaZoTypeResponse;
import ui.image.BindingAdapters;

public final class ItemDaldaZoTypeBinding extends DaldaZoTypeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at zero, so nothing is pending until a setter or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_icon, 4);
    }

    public ItemDaldaZoTypeBinding(DataBindingComponent bindingComponent, View root, ImageView image, ConstraintLayout layout, AppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponent, root, image, layout, title, subtitle);
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLinkType(@Nullable DaldaZoTypeResponse linkType) {
        this.linkType = linkType;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        DaldaZoTypeResponse linkType = this.linkType;
        long taskFlags = dirtyFlags & 7;
        boolean languageFlag = false;
        if (taskFlags != 0) {
            // With the constant on the left, a null label simply compares false, which picks the
            // English name.
            languageFlag = "tr".equals(label);
            if ((taskFlags) != 0) {
                // Bit 16 selects the Turkish name, bit 8 the English one
                if (languageFlag) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        long taskNameFlags = dirtyFlags & 6;
        String text = null;
        String imageFilePath = null;
        if (taskNameFlags != 0) {
            if (linkType != null) {
                text = linkType.getModifiedDateTime();
                imageFilePath = linkType.getImageFilePath();
            }
        }
        // Bits 8 and 16 exist only in this local copy, and exactly one is set whenever mask 7
        // matched, so only the chosen name getter is called.
        long taskTextFlags = dirtyFlags & 24;
        String getName = null;
        String getNameEN = null;
        String getNameTR = null;
        if (taskTextFlags != 0) {
            if ((dirtyFlags & 8) != 0) {
                if (linkType != null) {
                    getNameEN = linkType.getNameEN();
                }
            }
            if ((dirtyFlags & 16) != 0) {
                if (linkType != null) {
                    getNameTR = linkType.getNameTR();
                }
            }
        }
        if ((taskFlags) != 0) {
            // For example, label "tr" sets bit 16 and shows getNameTR, while label "en" or null
            // sets bit 8 and shows getNameEN.
            getName = languageFlag ? getNameTR : getNameEN;
        }
        // Because of mask 6, a change to the label alone (bit 1) skips reloading the image and
        // title.
        if ((taskNameFlags) != 0) {
            BindingAdapters.loadImageUrl(this.image, imageFilePath);
            TextViewBindingAdapter.setText(this.title, text);
        }
        if ((taskFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, getName);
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
            // 4 lies in both masks, so every view is refreshed.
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
        // Ids 26 and 55 route to the setters and any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (26 == variable) {
            setLabel((String) value);
        } else if (55 == variable) {
            setLinkType((DaldaZoTypeResponse) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
