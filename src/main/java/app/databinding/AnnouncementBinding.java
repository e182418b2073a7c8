/*
 * Abstract data-binding base for an announcement screen. It keeps the empty view, pager, title and
 * date views and a bindable Announcement, and leaves it to a subclass to implement setAnnouncement
 * and fill those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.belteto.mobiliz.data.model.Announcement;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class AnnouncementBinding extends ViewDataBinding {
    @Bindable
    public Announcement mAnnouncement;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView titleView;

    public AnnouncementBinding(DataBindingComponent dataBindingComponent, View view, EmptyView emptyView, ViewPager viewPager, TextView titleView, TextView dateView) {
        // The trailing 0 tells ViewDataBinding that this binding tracks no observable local
        // fields, so no onFieldChange slots are reserved.
        super((Object) dataBindingComponent, view, 0);
        this.emptyView = emptyView;
        this.viewPager = viewPager;
        this.titleView = titleView;
        this.dateView = dateView;
    }

    public abstract void setAnnouncement(@Nullable Announcement announcement);
}
