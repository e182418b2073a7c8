/*
 * Reports whether the current thread's name contains the Firebase blocking thread marker, matching
 * case exactly.
 */
package app.firebase

class BlockingThreadNameCheck : () -> Any {
    override operator fun invoke() = WorkerThreads.currentThreadName().contains("Firebase Blocking Thread #", false)
}
