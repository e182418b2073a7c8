/*
 * Concrete announcement row binding. setAnnouncement, or setVariable with id 3, stores the item
 * and schedules a rebind. executeBindings then copies the item's image url, title and created date
 * into the image, title and date views. Only the container is mapped in sViewsWithIds.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.Announcement;

import ui.image.BindingAdapters;

public final class ItemAnnouncementListBinding extends AnnouncementItemBinding {
  // view ids mapped to their binding indexes
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.announcement_item_container, 4);
  }

  /**
   * Bit 0x1 is raised by setAnnouncement and bit 0x2 by invalidateAll. Either bit triggers the
   * copy in executeBindings.
   */
  public long mDirtyFlags;

  public ItemAnnouncementListBinding(View root, ImageView imageView, TextView dateView,
      TextView titleView, ConstraintLayout container, DataBindingComponent bindingComponent) {
    super(root, imageView, dateView, titleView, container, bindingComponent);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a setter that runs during this pass
    // leaves a bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Announcement announcement = mAnnouncement;

    String announcementImageUrl = null;
    String announcementTitle = null;
    String announcementCreatedDate = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null announcement leaves all three strings null, and they are still passed on. The
        // title and date text are set to null rather than keeping an earlier item's values, and
        // loadImageUrl receives null as well.
        if (announcement != null) {
          // read announcement.imageUrl
          announcementImageUrl = announcement.getImageUrl();
          // read announcement.title
          announcementTitle = announcement.getTitle();
          // read announcement.createdDate
          announcementCreatedDate = announcement.getCreatedDate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image load is handed to BindingAdapters.loadImageUrl with the raw url string.
        BindingAdapters.loadImageUrl(this.imageView, announcementImageUrl);
        TextViewBindingAdapter.setText(this.titleView, announcementTitle);
        TextViewBindingAdapter.setText(this.dateView, announcementCreatedDate);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      case 3 :
        setAnnouncement((Announcement) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setAnnouncement(@Nullable Announcement Announcement) {
    // The field is set before the dirty bit, so the executeBindings pass that reads mAnnouncement
    // after clearing the flags sees the new item.
    this.mAnnouncement = Announcement;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
