/*
 * Read-only list over an enum's constant array; lookups use each constant's ordinal as its index,
 * so contains and indexOf run in constant time and assume entries[i].ordinal equals i, e.g. C with
 * ordinal 2 is found only at entries[2].
 */
package app.util.enums

import java.io.Serializable

class EnumEntryList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        return entries.getOrNull(ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)
}
