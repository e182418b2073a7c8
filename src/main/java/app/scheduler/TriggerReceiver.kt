package app.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Fetches triggers when they are announced as available.
 */
class TriggerReceiver(private val host: MeasurementContext) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = host.preferenceHost.fetchTriggers()
}
