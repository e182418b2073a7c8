package app.cache

/**
 * Colour-blend arithmetic for ValueSourceImpl.blendColors.
 */
object CacheEntry {
    /** base moved by ratio of the way from start to end, e.g. (1, 0, 0.25, 0) -> 0.25. */
    @JvmStatic
    fun interpolate(end: Float, start: Float, ratio: Float, base: Float): Float = base + ratio * (end - start)
}
