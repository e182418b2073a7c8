/*
 * Builds a centered column of progress bar, message and button inside the frame. Controller keeps
 * the state number and the retry callback, and Observer.refresh reads both to set each child's
 * visibility; nothing redraws on its own, so a change to either must be followed by refresh.
 */
package net.belteto.mobiliz.view.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Takes the place of a screen's content while it loads, when it is empty or failed. The screens
 * set controller.state and call controller.observer.refresh(): 2 loading, 4 empty (message and a
 * retry action), 1 and 3 content (the view hides).
 */
public class EmptyView extends FrameLayout {
    public final ContentLoadingProgressBar progressView;
    public final TextView messageView;
    public final Button actionButton;
    /**
     * Java runs field initializers after super(...) and before the constructor body, so controller
     * and its observer exist when the body calls refresh.
     */
    public final Controller controller = new Controller();

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        progressView = new ContentLoadingProgressBar(context, null);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(16f);
        actionButton = new Button(context);
        actionButton.setText(android.R.string.ok);
        // The callback is read at click time, so it can be set after construction; a null one does
        // nothing.
        actionButton.setOnClickListener(v -> {
            if (controller.actionClickListener != null) {
                controller.actionClickListener.invoke();
            }
        });
        column.addView(progressView);
        column.addView(messageView);
        column.addView(actionButton);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The starting state 1 makes this first refresh hide the whole view.
        controller.observer.refresh();
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /** Shows the message in the empty state. */
    public void showMessage(String message) {
        setMessage(message);
        controller.state = 4;
        controller.observer.refresh();
    }

    public final class Controller {
        public int state = 1;
        public Function0<Unit> actionClickListener;
        public final Observer observer = new Observer();
    }

    public final class Observer {
        public void refresh() {
            int state = controller.state;
            // Any state but 2 and 4, such as 0 or 3, hides the view along with its children.
            setVisibility(state == 2 || state == 4 ? VISIBLE : GONE);
            progressView.setVisibility(state == 2 ? VISIBLE : GONE);
            messageView.setVisibility(state == 4 ? VISIBLE : GONE);
            // With state 4 but no callback set, the message shows without the button.
            actionButton.setVisibility(state == 4 && controller.actionClickListener != null ? VISIBLE : GONE);
        }
    }
}
