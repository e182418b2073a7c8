/*
 * Runs one of several deferred jobs, chosen by kind, against an untyped target. Each kind casts
 * target to a different class, so a mismatched pair throws ClassCastException. Kind 0 copies an
 * image loader's pending values and writes them to its store. Kinds 1 to 4 hand target to static
 * helpers. Kind 5 logs and completes a messaging intent that ran too long. Any other kind shows
 * the done icon on a feedback fragment and then pops it off the back stack.
 */
package app.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.ComputableLiveData
import androidx.navigation.fragment.findNavController
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.QueryInterceptorDatabase
import androidx.room.QueryInterceptorStatement
import app.databinding.DangerFeedbackBinding
import messaging.MessagingService
import java.util.Collections
import java.util.HashMap
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment

class RunnableTask : Runnable {

    val target: Any

    val kind: Int

    override fun run() {
        when (kind) {
            0 -> {
                val task = target as ImageLoader.LoadTask
                task.queuedTask.set(null)
                var map: Map<*, *>? = null

                // Take a snapshot of the pending values only while they are marked as changed
                synchronized(task) {
                    if (task.pendingValues.isMarked) {
                        val pending = task.pendingValues.reference
                        // The copy is taken under the pending map's own lock, and the mark is
                        // cleared under the task lock. A run that finds the mark already cleared
                        // leaves map null and skips the write.
                        synchronized(pending) { map = Collections.unmodifiableMap(HashMap(pending.values)) }
                        task.pendingValues.set(task.pendingValues.reference, false)
                    }
                }

                if (map != null) {
                    val loader = task.imageLoader
                    // The write runs outside both locks and uses the unmodifiable copy, so later
                    // changes to pending values don't affect it.
                    loader.store.write(loader.key, map, task.writeOption)
                }
            }

            1 -> {
                ComputableLiveData.b(target as ComputableLiveData<*>)
            }

            2 -> {
                ProfileInstallerInitializer.b(target as Context)
            }
            3 -> {
                QueryInterceptorDatabase.x(target as QueryInterceptorDatabase)
            }
            4 -> {
                QueryInterceptorStatement.b(target as QueryInterceptorStatement)
            }

            5 -> {
                val request =
                    (target as MessagingService.ServiceIntent)
                Log.w(
                    "FirebaseMessaging", "Service took too long to process intent: " + request.intent.action +
                            " finishing."
                )
                request.completion.complete(null)
            }

            else -> {
                val fragment = target as DangerFeedbackFragment
                (fragment
                    .binding as DangerFeedbackBinding).statusLayout.progressBar.visibility = View.GONE
                (fragment
                    .binding as DangerFeedbackBinding).statusLayout.imgOk.visibility = View.VISIBLE
                // The icons swap at once, but the pop waits 500 ms on the main looper.
                // findNavController needs the fragment to still be attached to a NavHost when the
                // delayed block runs.
                Handler(
                    Looper.getMainLooper()
                ).postDelayed({

                    fragment.findNavController().popBackStack()
                }, 500)
            }
        }
    }

    constructor(
        target: Any,
        kind: Int
    ) {
        this.target = target
        this.kind = kind
    }
}
