/*
 * Base binding that keeps an EmptyView, a list view and a message text for a survey list layout.
 * It has no bindable variables and no observable fields; subclasses pass the views in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class SurveyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView messageText;

    public SurveyFragmentBinding(DataBindingComponent _bindingComponent, View _root, EmptyView emptyView, RecyclerView listView, TextView messageText) {
        // The count of 0 tells ViewDataBinding that no LiveData or observable fields will be
        // registered here.
        super((Object) _bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.listView = listView;
        this.messageText = messageText;
    }
}
