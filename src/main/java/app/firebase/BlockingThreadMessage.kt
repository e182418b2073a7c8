/*
 * Builds the error message that names the current thread when a blocking-thread check fails.
 */
package app.firebase

val BlockingThreadMessage: () -> String = { "Must be called on a blocking thread, was called on ${WorkerThreads.currentThreadName()}." }
