/*
 * Builds the error message that names the current thread when a background-thread check fails.
 */
package app.firebase

val BackgroundThreadMessage: () -> String = {
    "Must be called on a background thread, was called on " + WorkerThreads.currentThreadName() + "."
}
