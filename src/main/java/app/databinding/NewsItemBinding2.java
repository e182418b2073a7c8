/*
 * Base binding for a news item layout. It stores a title, a date, an image view and a content
 * layout, plus a bindable News value set through the abstract setNewsItem. Its constructor takes
 * the root view first and the binding component last. It passes them to ViewDataBinding in the
 * usual order and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.News;

public abstract class NewsItemBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;
    /**
     * Not assigned by the constructor, so it is null until setNewsItem stores a value.
     */
    @Bindable
    public News mNewsItem;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView dateText;

    public NewsItemBinding2(View _root, ImageView imageView, TextView titleText, TextView dateText, ConstraintLayout contentLayout, DataBindingComponent _bindingComponent) {
        // The 0 means no observable fields are registered for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.titleText = titleText;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
    }
    public abstract void setNewsItem(@Nullable News newsItem);

}
