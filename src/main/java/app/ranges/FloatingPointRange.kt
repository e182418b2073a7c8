/*
 * Extends ComparableRange with a flag telling whether start is inclusive.
 */
package app.ranges

public interface FloatingPointRange<T : Comparable<in T>> : ComparableRange<T> {
    public fun isStartInclusive(): Boolean
}
