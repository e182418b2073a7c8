/*
 * Copies a collection into Object arrays. a builds a new array, or returns the shared empty array
 * when there is nothing to copy. b fills the caller's array when it is large enough, and otherwise
 * a new array of the same component type. Both trust the iterator over size: extra elements grow
 * the array by half, and fewer elements trim it.
 */
@file:JvmName("e_2")

package kotlin.jvm.internal

@JvmField
val a: Array<Any?> = arrayOfNulls<Any?>(0)

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return a

    val iterator = collection.iterator()
    // size and the iterator can disagree, for example with concurrent changes.
    if (!iterator.hasNext()) return a

    var result = arrayOfNulls<Any?>(size)
    var i = 0

    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // Grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            // Growth example: i = 10 gives (31 ushr 1) = 15. If i * 3 + 1 overflowed, the result
            // can be i or less, and the size is then capped.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            // The iterator ran out early, so only the first i slots are returned.
            if (!iterator.hasNext()) return result.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // A null at index 0 marks the end for the caller.
            array[0] = null
        }
        return array
    }

    val iterator = collection.iterator()

    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    var result: Array<Any?>

    if (size <= array.size) {
        result = array
    } else {
        // Keeps the caller's component type, so a String[] argument yields a String[] result.
        result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }

    var i = 0

    while (true) {
        result[i++] = iterator.next()

        if (i >= result.size) {
            if (!iterator.hasNext()) return result

            // Grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        }
        else if (!iterator.hasNext()) {
            if (result === array) {
                // Mark the end of the copied elements in the caller's array
                array[i] = null
                return array
            } else {
                // A new array is trimmed to the i copied elements.
                return result.copyOf(i)
            }
        }
    }
}
