package concurrent

/**
 * A named unit of work that a TaskRunner runs from its queue.
 */
abstract class Task(val name: String) {
    var queue: TaskQueue? = null

    /** Runs once; returns the delay in nanoseconds before the next run, or -1 for none. */
    abstract fun runOnce(): Long
}
