package app.tasks

/**
 * The outcome of a finished task.
 */
abstract class TaskResult {
    abstract fun exception(): Exception?
}
