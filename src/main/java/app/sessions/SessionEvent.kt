package app.sessions

import com.google.firebase.encoders.json.JsonDataEncoderBuilder

/** One session event as it is logged. */
class SessionEvent

/** Encodes session events for the transport. */
object SessionEvents {
    @JvmField
    val SESSION_EVENT_ENCODER = JsonDataEncoderBuilder().ignoreNullValues(true).build()
}
