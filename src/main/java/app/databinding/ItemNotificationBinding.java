/*
 * Binds one notification row. setNotification stores a NotificationResponse and marks bit 0x1, and
 * invalidateAll marks 0x2. On either bit, executeBindings sets the title and body text and styles
 * the row by read state. Read rows get gray text, a gray dot and a secondary icon tint, while
 * unread rows get unread text colors, an orange dot and the unread icon tint. The constructor
 * takes its views directly and does not invalidate, so the row stays unbound until a setter or
 * invalidateAll runs.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.belteto.mobiliz.data.model.data.NotificationResponse;

public final class ItemNotificationBinding extends NotificationItemBinding {

    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.notification_layout_1, 5);
        idIndexMap.put(R.id.notification_layout_2, 6);
    }


    /**
     * Starts at 0, so hasPendingBindings is false until setNotification or invalidateAll sets a
     * bit.
     */
    public long dirtyFlags;



    @Override
    public void setNotification(@Nullable NotificationResponse NotificationResponse) {
        this.notification = NotificationResponse;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so a single pass styles the row from one NotificationResponse.
        NotificationResponse model = notification;
        String body = null;
        String title = null;
        int bodyTextColor = 0;
        int titleTextColor = 0;
        int iconTint = 0;
        Drawable indicatorBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean readForText = false;
            boolean read = false;
            // With a null model both read values stay false, so the row is drawn in unread style
            // with null title and body.
            if (model != null) {
                body = model.getBody();
                readForText = model.isRead();
                read = model.isRead();
                title = model.getTitle();
            }

            // dirty-flag bookkeeping for the read-state branches
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= readForText ? 0x44L : 0x88L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= read ? 0x110L : 0x220L;
            }

            // Read picks unselected_gray for both text colors and unread picks text_unread. For
            // example, isRead() true gives a gray title and a gray body.
            bodyTextColor = readForText ? ViewDataBinding.getColorFromResource(bodyText, R.color.unselected_gray)
                    : ViewDataBinding.getColorFromResource(bodyText, R.color.text_unread);
            titleTextColor = readForText ? ViewDataBinding.getColorFromResource(titleText, R.color.unselected_gray)
                    : ViewDataBinding.getColorFromResource(titleText, R.color.text_unread);
            // The indicator and the icon tint also follow the read state: dot_gray with
            // text_secondary when read, and dot_orange with notification_icon_unread when not.
            indicatorBackground = AppCompatResources.getDrawable(unreadIndicator.getContext(), read ? R.drawable.dot_gray : R.drawable.dot_orange);
            iconTint = ViewDataBinding.getColorFromResource(iconImage, read ? R.color.text_secondary : R.color.notification_icon_unread);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the icon tint is
            // skipped while the text and indicator still update.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                this.iconImage.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }
            // Color and text are set in the same pass, so a model that changes from read to unread
            // gets its new content and colors together.
            this.bodyText.setTextColor(bodyTextColor);
            TextViewBindingAdapter.setText(this.bodyText, body);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.titleText, title);

            ViewBindingAdapter.setBackground(this.unreadIndicator, indicatorBackground);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            // A value that is not a NotificationResponse throws ClassCastException. 35 matches the
            // id that setNotification passes to notifyPropertyChanged.
            setNotification((NotificationResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemNotificationBinding(DataBindingComponent bindingComponent, View root,
                                   ImageView iconImage, ConstraintLayout container,
                                   TextView bodyText, TextView titleText,
                                   View unreadIndicator) {
        // NotificationItemBinding stores the views. unreadIndicator is a plain View whose
        // background carries the dot drawable.
        super(bindingComponent, root, iconImage, container, bodyText, titleText, unreadIndicator);

    }
}
