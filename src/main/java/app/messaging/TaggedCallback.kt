/*
 * Adapts one stored target object to several callback interfaces, and each callback method casts
 * target to the type it needs before forwarding work to it. Only accept reads kind: 4 routes to
 * AlternateValueHandler, and any other value routes to DefaultValueHandler. The other methods
 * ignore kind, so each instance's target must match the method that will be called, or the cast
 * throws ClassCastException.
 */
package app.messaging

import android.content.Context
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import app.agent.AgentPublisher
import app.components.ComponentCreator
import app.components.DependencyContainer
import app.components.QualifiedKey
import app.functional.ResultConsumer
import app.sessions.SessionEvent
import app.sessions.SessionEvents
import app.tasks.SuccessListener
import app.text.TextEncodings
import app.topics.TopicSyncScheduler
import app.transport.EventTransformer
import app.util2.UtilityProvider
import com.google.firebase.messaging.FirebaseMessaging
import functions.OneArgFunction
import java.util.concurrent.Executor

class TaggedCallback(val target: Any, val kind: Int) :
    ComponentCreator,
    ActivityResultCallback<Any?>,
    EventTransformer,
    SuccessListener,
    ResultConsumer {

    override fun accept(result: Any?) {
        when (this.kind) {
            4 -> (this.target as AlternateValueHandler).invoke(result)
            else -> (this.target as DefaultValueHandler).invoke(result)
        }
    }

    /**
     * Casts the input to SessionEvent, encodes it with the shared session encoder, and returns the
     * text as bytes in TextEncodings.charset.
     */
    override fun apply(event: Any?): Any? {
        var eventCopy = event as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(eventCopy)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        return encoded.toByteArray(TextEncodings.charset)
    }

    /**
     * Assembles a MessagingComponent from container lookups; here target must be the QualifiedKey
     * naming the Executor to inject.
     */
    override fun createComponent(container: DependencyContainer):
Any?{val provider = container.get(Context::class.java)
val utilityProvider = container.get(UtilityProvider::class.java)
return MessagingComponent(
provider,
utilityProvider.componentKey(),
container.getAll(QualifiedKey.of(PermissionHelper::class.java)),
container.getProvider(AgentPublisher::class.java),
container.getQualified(this.target
as QualifiedKey) as Executor)}

override fun triggerTokenSync(event: Any?) {
val firebaseMessaging = this.target as FirebaseMessaging
val scheduler = event as TopicSyncScheduler
// Requires both auto-init and at least one queued operation. It then reads syncScheduled under the
// scheduler's lock and schedules a sync with zero delay only when none is flagged.
if (firebaseMessaging.isAutoInitEnabled && scheduler.operationStore.peekOperation() != null) {
val scheduled = synchronized(scheduler) { scheduler.syncScheduled }
if (!scheduled) {
scheduler.scheduleSync(0L) } }
}

override fun onActivityResult(result: Any?) {
(this.target as OneArgFunction<Any?, Any?>).invoke(result)
}

}
