package inject

/**
 * Hands out an instance on each call.
 */
interface InstanceSource {
    fun get(): Any?
}
