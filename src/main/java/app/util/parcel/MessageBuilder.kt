package app.util.parcel

/**
 * Starts an error message: prefix, the value, then suffix; the caller appends the rest.
 */
object MessageBuilder {
    fun buildMessage(value: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)
}
