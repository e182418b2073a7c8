package r4

/** The lock that log writing is done under. */
object LogLock {
    @JvmField
    val lock = Any()
}
