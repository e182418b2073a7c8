/*
 * Closed integer range over an IntProgression's first and last, empty when first > last.
 */
package app.ranges

public class IntRange(start: Int, last: Int, step: Int) : IntProgression(start, last, step),
    ComparableRange<Int> {

    override val start: Int
        get() = first

    override val endInclusive: Int
        get() = last

    fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * Step is ignored, and all empty ranges are equal, so EMPTY (1..0) equals 5..4.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Empty ranges share hash -1, matching equals, which treats them all as one.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * first + last

    override fun toString(): String = "$first..$last"

    companion object {
        public val EMPTY: IntRange = IntRange(1, 0, 1)
    }
}
