/*
 * Binds an Items object to a row: its image URL is loaded into the image view, and its description
 * and name are set as text. setItem sets bit 1 and invalidateAll bit 2. executeBindings snapshots
 * and clears the flags and, when either bit is in mask 3, reads all three fields and writes them
 * to the views together.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.image.BindingAdapters;
import net.belteto.mobiliz.data.model.daldazo.Items;

public final class ItemDaldaZoListBinding extends DaldaZoItemsBinding {

    /**
     * Bit 1 means a new item, bit 2 a full invalidation.
     */
    public long mDirtyFlags;

    public ItemDaldaZoListBinding(DataBindingComponent bindingComponent, View root, ImageView image,
                                     TextView description, TextView name) {
        super(bindingComponent, root, image, description, name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock keeps a concurrent setItem from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Items item = mItem;
        String itemDescription = null;
        String itemImageUrl = null;
        String itemName = null;

        if ((dirtyFlags & 3) != 0) {

            // A null item sends null to all three views, replacing whatever they showed.
            if (item != null) {
                // read item.description
                itemDescription = item.getDescription();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            BindingAdapters.loadImageUrl(this.image, itemImageUrl);
            TextViewBindingAdapter.setText(this.description, itemDescription);
            TextViewBindingAdapter.setText(this.name, itemName);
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
        // 56 is the item variable ID; any other returns false.
        if (56 == variableId) {
            setItem((Items) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable Items item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Listeners on the binding hear about variable 56 before the rebind is requested.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside an Items object need a new setItem
        // to appear.
        return false;
    }
}
