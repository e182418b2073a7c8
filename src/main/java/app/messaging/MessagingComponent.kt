package app.messaging

import android.content.Context
import java.util.concurrent.Executor

/** Firebase messaging's parts, as TaggedCallback.createComponent builds them. */
class MessagingComponent(
    val context: Context,
    val key: Any?,
    val permissionHelpers: Set<Any?>,
    val agentPublisher: Any?,
    val executor: Executor,
)

/** A permission check the messaging component consults. */
interface PermissionHelper

/** Handles a value for TaggedCallback.accept kind 4. */
fun interface AlternateValueHandler {
    fun invoke(value: Any?)
}

/** Handles a value for every other kind of TaggedCallback.accept. */
fun interface DefaultValueHandler {
    fun invoke(value: Any?)
}
