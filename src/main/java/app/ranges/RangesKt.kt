/*
 * Extension helpers that clamp integers into ranges and build IntRange and IntProgression values.
 */
package app.ranges

public fun Int.coerceIn(range: IntRange): Int {
    val boxedRange: Any = range
    if (boxedRange is FloatingPointRange<*>) {
        if (boxedRange.isEmpty())
            throw IllegalArgumentException("Cannot coerce value to an empty range: $boxedRange.")
        return when {
            boxedRange.isStartInclusive() && !boxedRange.isStartInclusive() -> (boxedRange.start as Number).toInt()
            boxedRange.isStartInclusive() && !boxedRange.isStartInclusive() -> (boxedRange.endInclusive as Number).toInt()
            else -> this
        }
    }

    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    // Clamps to the nearest bound: with 3..7, the value 1 becomes 3, 9 becomes 7, and 5 stays 5.
    return when {
        this < range.first -> range.first
        this > range.last -> range.last
        else -> this
    }
}


public infix fun Int.until(to: Int): IntRange {
    // Computing to - 1 would overflow at Int.MIN_VALUE, so that case returns EMPTY. Otherwise 2
    // until 5 gives 2..4, and 5 until 5 gives the empty range 5..4.
    if (to <= Integer.MIN_VALUE) return IntRange.EMPTY
    return IntRange(this, to - 1, 1)
}

public infix fun IntRange.step(step: Int): IntProgression {
    if (step <= 0)
        throw IllegalArgumentException("Step must be positive, was: $step.")
    return IntProgression(
        first,
        last,
        if (this.step.compareTo(0) > 0) step else -step
    )
}

// Coerces the value into the range from 0 to maximum.
public fun Int.coerceIn(maximum: Int): Int {
    if (maximum < 0) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum 0.")
    // A maximum of -1 throws; with maximum 4, the value 10 gives 4, -3 gives 0, and 2 stays 2.
    return when {
        this < 0 -> 0
        this > maximum -> maximum
        else -> this
    }
}
