/*
 * Posts a one-shot callback to a handler bound to the main looper, which every task shares, and
 * records when it was posted; subclasses supply run(). schedule first cancels any pending post of
 * this task's runnable, so repeated calls replace the earlier one rather than stacking.
 */
package app.scheduler;

import android.os.Handler;

import tasks.TaskRunnable;
import util.Checks;

public abstract class DelayedTask {
    /**
     * Volatile so the unlocked fast-path read in getHandler sees a fully constructed handler.
     */
    public static volatile com.google.android.gms.internal.measurement.j0_2 handler;

    public final ServiceHost context;
    public final TaskRunnable runnable;
    /**
     * Wall-clock millis set just before posting; cancel resets it to 0.
     */
    public volatile long scheduledAt;

    public DelayedTask(ServiceHost host) {
        Checks.checkNotNull(host);
        this.context = host;
        this.runnable = new TaskRunnable(3, this, host);
    }

    public final void cancel() {
        scheduledAt = 0L;
        getHandler().removeCallbacks(runnable);
    }

    public final void schedule(long delayMillis) {
        cancel();
        // A negative delay only cancels, e.g. schedule(-1) leaves nothing posted.
        if (delayMillis >= 0) {
            context.getClock().getClass();
            scheduledAt = System.currentTimeMillis();
            if (getHandler().postDelayed(runnable, delayMillis)) {
                return;
            }
            // postDelayed returns false when the main looper is exiting; scheduledAt keeps its new
            // value here.
            context.getLog().error.log(delayMillis, "Failed to schedule delayed post. time");
        }
    }

    public abstract void run();

    // Lazily creates a single handler on the main looper, shared by all tasks.
    public final Handler getHandler() {
        com.google.android.gms.internal.measurement.j0_2 current;
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTask.class) {
            // Second check under the lock stops two threads racing past the first check from
            // creating two handlers.
            if (handler == null) {
                handler = new com.google.android.gms.internal.measurement.j0_2(context.getContext().getMainLooper());
            }
            current = handler;
        }
        return current;
    }
}
