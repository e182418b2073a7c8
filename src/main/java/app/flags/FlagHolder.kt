package app.flags

/**
 * The flag value Utils.onResult reads; unset by default.
 */
object FlagHolder {
    @JvmField
    var value: Any? = null
}
