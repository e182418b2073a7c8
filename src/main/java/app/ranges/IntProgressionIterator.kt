/*
 * Walks an arithmetic sequence from first toward finalElement by step and yields finalElement
 * itself as the last value.
 */
package app.ranges

import app.collections.IntIterator

class IntProgressionIterator constructor(
    first: Int,

    val finalElement: Int,

    val step: Int
) : IntIterator() {

    /**
     * A positive step needs first <= finalElement, and a negative one needs first >= finalElement.
     */
    var hasNextValue: Boolean = if (step > 0) first <= finalElement else first >= finalElement

    /**
     * On an empty sequence, nextValue equals finalElement, so nextInt takes the equality branch
     * and throws.
     */
    var nextValue = if (hasNextValue) first else finalElement

    override fun hasNext(): Boolean {
        return this.hasNextValue
    }

    override fun nextInt(): Int {
        val num = nextValue
        // Only equality with finalElement ends the walk, so finalElement must lie on the step
        // grid; first 1, step 3, finalElement 7 gives 1, 4, 7.
        if (num == this.finalElement) {
            if (!this.hasNextValue) {
                throw NoSuchElementException()
            }
            this.hasNextValue = false
        } else {
            this.nextValue = num + this.step
        }
        return num
    }
}
