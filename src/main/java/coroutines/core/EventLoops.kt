package coroutines.core

/**
 * The current thread's loop of steps run in order, with a use count; unconfined uses count in
 * the high 32 bits.
 */
class EventLoops {
    val queue: ArrayDeque<Runnable>? = ArrayDeque()
    private var useCount = 0L

    fun isBusy(): Boolean = useCount >= 1L shl 32

    fun enqueue(step: Runnable) = queue!!.addLast(step)

    fun increment(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L
    }

    fun decrement(unconfined: Boolean) {
        useCount -= if (unconfined) 1L shl 32 else 1L
    }

    /** Runs the next queued step; false when the queue was empty. */
    fun processNext(): Boolean {
        val step = queue!!.removeFirstOrNull() ?: return false
        step.run()
        return true
    }

    companion object {
        private val loops = ThreadLocal.withInitial { EventLoops() }

        @JvmStatic
        fun current(): EventLoops = loops.get()
    }
}
