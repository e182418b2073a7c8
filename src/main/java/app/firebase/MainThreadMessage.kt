package app.firebase

/**
 * The message pairs with MainThreadCheck and reads the thread name at call time.
 */
val MainThreadMessage: () -> String = { "Must not be called on a main thread, was called on ${WorkerThreads.currentThreadName()}." }
