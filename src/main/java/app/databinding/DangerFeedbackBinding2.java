/*
 * Base binding that holds the action button, list view and message text of a feedback list layout
 * for subclasses; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DangerFeedbackBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView messageText;

    public DangerFeedbackBinding2(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton, RecyclerView listView, TextView messageText) {
        // A local field count of 0 means no observable values are registered, unlike
        // EmergencyBinding, which reserves one.
        super((Object) _bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.listView = listView;
        this.messageText = messageText;
    }
}
