/*
 * Binds an Announcement to a detail layout: setAnnouncement stores it and marks it dirty, and the
 * next executeBindings copies its title into titleView and passes its body content through the
 * HTML adapter into dateView. One dirty-flag word, guarded by the instance lock, links the setter,
 * invalidateAll, hasPendingBindings and executeBindings, so several changes made before a rebind
 * collapse into a single pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import ui.image.BindingAdapters;
import net.belteto.mobiliz.R;
import net.belteto.mobiliz.data.model.Announcement;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class FragmentAnnouncementDetailBinding extends AnnouncementBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    /**
     * Bit 0x1 means the announcement changed and bit 0x2 means a full invalidate; any set bit
     * means a rebind is pending.
     */
    public long mDirtyFlags;


    public FragmentAnnouncementDetailBinding(DataBindingComponent bindingComponent, View root, EmptyView emptyView, ViewPager viewPager, TextView titleView, TextView dateView
) {
        super(bindingComponent, root, emptyView, viewPager, titleView, dateView
);
    }

    @Override
    public final void setAnnouncement(@Nullable Announcement Announcement) {
        this.mAnnouncement = Announcement;
        synchronized(this) {
            // Set under the lock so that a concurrent executeBindings, which snapshots and then
            // clears the flags, cannot lose this change.
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same variable id that setVariable matches, so property listeners and the
        // generic setter refer to the same variable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear: bits set while this pass runs stay in mDirtyFlags and cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Announcement announcement = mAnnouncement;
        String announcementTitle = null;
        String announcementBodyContent = null;

        // Either bit (0x3) triggers a read; a null announcement leaves both strings null, so the
        // title is cleared and null is handed to the HTML adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (announcement != null) {
                    // read announcement.title
                    announcementTitle = announcement.getTitle();
                    // read announcement.bodyContent
                    announcementBodyContent = announcement.getBodyContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, announcementTitle);
            BindingAdapters.applyHtmlText(this.dateView, announcementBodyContent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 on its own is enough for
                // executeBindings to re-read everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (3 == variableId) {
            setAnnouncement((Announcement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
