package app.common

/**
 * The one shared marker value passed along with a payload.
 */
class Marker private constructor() {
    companion object {
        @JvmField
        val INSTANCE = Marker()
    }
}
