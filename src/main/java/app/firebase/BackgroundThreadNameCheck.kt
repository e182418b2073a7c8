/*
 * Reports whether the current thread's name contains the Firebase background thread marker,
 * matching case exactly.
 */
package app.firebase

class BackgroundThreadNameCheck : () -> Any {
    override fun invoke(): Any {
        val threadName = WorkerThreads.currentThreadName()
        return threadName.contains("Firebase Background Thread #", false)
    }
}
