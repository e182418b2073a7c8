package app.transport

/** Turns an event into the bytes the transport sends. */
interface EventTransformer {
    fun apply(event: Any?): Any?
}
