package concurrent

import java.util.concurrent.Executor
import java.util.logging.Logger

/**
 * Hands out the next task due and runs tasks on its backend's threads.
 */
abstract class TaskRunner {
    abstract val backend: Executor

    /** The next task due, or null when there is none. */
    abstract fun nextTask(): Task?

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)

        @JvmStatic
        fun runTask(runner: TaskRunner, task: Task) {
            task.runOnce()
        }
    }
}
