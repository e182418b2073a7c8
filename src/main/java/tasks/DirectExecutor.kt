/*
 * Runs each Runnable at once on the calling thread.
 */
package tasks

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
