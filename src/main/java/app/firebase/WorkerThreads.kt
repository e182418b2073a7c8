package app.firebase

/**
 * Names the calling thread for the thread-check messages.
 */
object WorkerThreads {
    @JvmStatic
    fun currentThreadName(): String = Thread.currentThread().name
}
