package app.ranges

/**
 * Ints from first towards last by step.
 */
open class IntProgression(val first: Int, val last: Int, val step: Int)
