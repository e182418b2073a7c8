/*
 * Abstract binding for a news card with a title, a card container and an image, plus a bindable
 * News value. Subclasses implement setNews and read mNews when binding, as ItemSliderBinding does.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.News;

public abstract class NewsItemBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setNews; null until a value is supplied.
     */
    @Bindable
    public News mNews;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;

    public NewsItemBinding(DataBindingComponent bindingComponent, View root
        , AppCompatTextView titleText
        , CardView card
        , ImageView image
        ) {
        // Zero local fields: the news value is a plain field, so changes made inside a News object
        // are not observed.
        super((Object) bindingComponent, root, 0);
        this.titleText = titleText;
        this.card = card;
        this.image = image;
    }

    public abstract void setNews(@Nullable News news);

}
