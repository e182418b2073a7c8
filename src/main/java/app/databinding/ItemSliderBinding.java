/*
 * Binds one news entry to a slider card. setNews stores it and raises dirty bit 0x1, invalidateAll
 * raises 0x2, and once either is set executeBindings reads the title and image URL. The title goes
 * to the title view and the URL to the shared image adapter. A null news item writes a null title
 * and passes a null URL.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.image.BindingAdapters;
import net.belteto.mobiliz.data.model.News;

public final class ItemSliderBinding extends NewsItemBinding  {

    /**
     * Pending change bits, read and cleared only under the instance lock.
     */
    public long mDirtyFlags;

    public ItemSliderBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText,
            CardView card, ImageView image) {
        super(bindingComponent, root, titleText, card, image);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, tested together with 0x1 through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted; its value must be a News or the cast throws.
        if (46 == variableId) {
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setNews(@Nullable News news) {
        this.mNews = news;
        synchronized(this) {
            // Bit 0x1 marks new news; the card updates only when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News news = this.mNews;
        long newsChanged = dirtyFlags & 0x3L;
        String newsImageUrl;
        String newsTitle;

        // Values are read only for a relevant change and a non-null item; otherwise both stay
        // null.
        if (newsChanged != 0L && news != null) {
            newsImageUrl = news.getImageUrl();
            newsTitle = news.getTitle();
        } else {
            newsImageUrl = null;
            newsTitle = null;
        }

        if (newsChanged != 0L) {
                TextViewBindingAdapter.setText(this.titleText, newsTitle);
                // The URL is handed to the adapter as is, including null.
                BindingAdapters.loadImageUrl(this.image, newsImageUrl);
        }
    }
}
