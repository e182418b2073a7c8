/*
 * Fills a confirmation-request row from a ConfirmDetail. The image URL of its ConfirmDetailSystem
 * goes to imageView, and the creator, process name, document ID and requested date go to four
 * TextViews. setConfirmDetail stores the value, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags, then reads and pushes
 * all five values whenever either bit is set.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.image.BindingAdapters;
import net.belteto.mobiliz.data.model.ConfirmDetail;
import net.belteto.mobiliz.data.model.ConfirmDetailSystem;

public final class ItemConfirmRequestBinding extends ConfirmDetailBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 and 7 hold the content layout and start icon, found by ID and given no bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_content_layout, 6);
        sViewsWithIds.put(R.id.start_icon, 7);
    }

    public long mDirtyFlags;

    public ItemConfirmRequestBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
                                     TextView subtitleView, TextView titleView, TextView valueView, TextView dateView) {
        super(bindingComponent, root, imageView, subtitleView, titleView, valueView, dateView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means a setConfirmDetail during binding leaves bit 1 for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ConfirmDetail confirmDetail = mConfirmDetail;
        String confirmDetailConfirmDetailSystemImageUrl = null;
        String confirmDetailProcessName = null;
        String confirmDetailCreatedBy = null;
        ConfirmDetailSystem confirmDetailConfirmDetailSystem = null;
        String confirmDetailDocumentId = null;
        String confirmDetailRequestedDate = null;

        // Mask 3 matches both bits, so a new detail and a full invalidation take the same path.
        if ((dirtyFlags & 3) != 0) {

            // With a null detail all five values stay null and are still passed to the views,
            // replacing what they showed before.
            if (confirmDetail != null) {
                // read confirmDetail.confirmDetailSystem
                confirmDetailConfirmDetailSystem = confirmDetail.getConfirmDetailSystem();
                // read confirmDetail.processName
                confirmDetailProcessName = confirmDetail.getProcessName();
                // read confirmDetail.createdBy
                confirmDetailCreatedBy = confirmDetail.getCreatedBy();
                // read confirmDetail.documentId
                confirmDetailDocumentId = confirmDetail.getDocumentId();
                // read confirmDetail.requestedDate
                confirmDetailRequestedDate = confirmDetail.getRequestedDate();
            }


            // The system object gets its own null check because it can be null even when the
            // detail is not. The image URL then stays null.
            if (confirmDetailConfirmDetailSystem != null) {
                // read confirmDetail.confirmDetailSystem.imageUrl
                confirmDetailConfirmDetailSystemImageUrl = confirmDetailConfirmDetailSystem.getImageUrl();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            BindingAdapters.loadImageUrl(this.imageView, confirmDetailConfirmDetailSystemImageUrl);
            TextViewBindingAdapter.setText(this.subtitleView, confirmDetailCreatedBy);
            TextViewBindingAdapter.setText(this.titleView, confirmDetailProcessName);
            TextViewBindingAdapter.setText(this.amountView, confirmDetailDocumentId);
            TextViewBindingAdapter.setText(this.dateView, confirmDetailRequestedDate);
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
        // 7 is the confirmDetail variable ID; other IDs return false.
        if (7 == variableId) {
            setConfirmDetail((ConfirmDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setConfirmDetail(@Nullable ConfirmDetail confirmDetail) {
        this.mConfirmDetail = confirmDetail;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Listeners on this binding hear that variable 7 changed before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a ConfirmDetail show only after
        // setConfirmDetail or invalidateAll runs again.
        return false;
    }
}
