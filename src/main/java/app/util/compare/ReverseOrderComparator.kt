/*
 * Swaps the arguments to give descending order, and reversed() yields NaturalOrderComparator.
 */
package app.util.compare

object ReverseOrderComparator : Comparator<Comparable<Any>> {
	override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
	override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
