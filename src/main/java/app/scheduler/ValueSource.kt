package app.scheduler

/** Supplies the current value of a flag. */
interface ValueSource {
    fun get(): Any?
}

/** Supplies the current value of a scheduling flag. */
interface TaskScheduler {
    fun get(): Any?
}
