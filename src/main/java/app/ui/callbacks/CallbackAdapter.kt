/*
 * Adapts a target object to several callback interfaces, casting target per method, with kind
 * choosing the consumer branch. Permission results run the observer's rationale when every
 * permission is granted; otherwise they open settings or show a toast.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback

import analytics.EventLogger

import app.connectivity.PermissionLifecycleObserver

import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

import messaging.MessagingEvents

import net.belteto.mobiliz.R

import picker.PickerDialog

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) :
    EventLogger,
    ValueConsumer<Any>,
    ActivityResultCallback<Any?>,
    OnCompleteListener<Any?> {

    /**
     * Forwards to whatever event logger the cache entry currently holds.
     */
    override fun logEvent(paramBundle: Bundle?) {
        (target as CacheEntry).eventLogger.logEvent(paramBundle)
    }

    override fun accept(t: Any) {
        // Kind 5 goes to a picker listener; kind 1 and all other kinds go to a ResultCallback.
        when (kind) {
            1 -> (target as ResultCallback).invoke(t)
            5 -> (target as PickerDialog.PickListener).invoke(t)
            else -> (target as ResultCallback).invoke(t)
        }
    }

    override fun onComplete(extra: Task<Any?>) {
        // The task itself is ignored; only the target intent is handled.
        MessagingEvents.handleIntent(target as Intent)
    }

    override fun onActivityResult(result: Any?) {
        result as Map<String, Boolean>
        val permissionLifecycleObserver = target as PermissionLifecycleObserver
        // all returns true on an empty map, so an empty permission result also invokes rationale,
        // when one is set.
        if (result.values.all { it }) {
            permissionLifecycleObserver.rationale?.invoke()
        } else {
            // On any denial, the settings callback is preferred and the toast is the fallback.
            val settings = permissionLifecycleObserver.settings
            if (settings != null) {
                settings.invoke()
            } else {
                val fragment = permissionLifecycleObserver.fragment
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.lbl_permission_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
