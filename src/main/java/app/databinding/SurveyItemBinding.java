package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.Survey;

/**
 * The binding for one survey row, holding the action button, image, date, title, count and status.
 */
public abstract class SurveyItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView statusView;

    /**
     * The survey is not observed, so its rows update only when setSurvey assigns a new value.
     */
    @Bindable
    public Survey mSurvey;

    public SurveyItemBinding(DataBindingComponent _bindingComponent, View root,
                                AppCompatButton actionButton,
                                ImageView imageView,
                                TextView dateView,
                                TextView titleView,
                                TextView countView,
                                TextView statusView) {
        // 0 observable slots means later changes inside a Survey do not trigger a rebind.
        super((Object) _bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.dateView = dateView;
        this.titleView = titleView;
        this.countView = countView;
        this.statusView = statusView;
    }

    public abstract void setSurvey(@Nullable Survey Survey);

}
