package app.logging2

/** The HTTP log's parts. */
object Logging {
    /** Where the HTTP log's lines go. */
    fun interface MessageSink {
        fun log(message: String)
    }
}
