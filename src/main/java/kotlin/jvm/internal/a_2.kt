/*
 * Walks an array from index 0, with b as the next index. Reading past the end restores b and
 * throws NoSuchElementException.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

class a_2<T>(array: Array<T>) : Iterator<T> {
    @JvmField
    val a: Array<T> = array

    @JvmField
    var b = 0

    override fun hasNext(): Boolean = b < a.size

    override fun next(): T {
        try {
            return a[b++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            b--
            throw NoSuchElementException(e.message)
        }
    }
}
