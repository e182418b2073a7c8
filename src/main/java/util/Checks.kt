package util

/**
 * Argument checks that throw on a bad value.
 */
object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun <T : Any> requireNotNull(value: T?): T {
        return value ?: throw NullPointerException("null reference")
    }

    @JvmStatic
    fun requireNotEmpty(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
