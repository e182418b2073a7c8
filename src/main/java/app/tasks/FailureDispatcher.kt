package app.tasks

/**
 * Passes a task's failure to its listener, under lock.
 */
abstract class FailureDispatcher {
    abstract val lock: Any
    abstract val listener: Listener?

    fun interface Listener {
        fun onFailure(exception: Exception?)
    }
}
