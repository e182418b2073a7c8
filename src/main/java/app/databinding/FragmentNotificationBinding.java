/*
 * Abstract binding base for a notification list screen that holds the empty view, the recycler
 * view and a message text view, with no bindable variables; the 0 passed to ViewDataBinding means
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView messageView;

    public FragmentNotificationBinding(DataBindingComponent dataBindingComponent, View view, EmptyView emptyView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super((Object) dataBindingComponent, view, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.messageView = appCompatTextView;
    }
}
