package tasks

import app.scheduler.DelayedTask
import app.scheduler.ServiceHost

/**
 * Runs a delayed task when its delay is up, unless it was cancelled meanwhile.
 */
class TaskRunnable(private val kind: Int, private val task: DelayedTask, private val host: ServiceHost) : Runnable {
    override fun run() {
        if (task.scheduledAt != 0L) {
            task.scheduledAt = 0L
            task.run()
        }
    }
}
