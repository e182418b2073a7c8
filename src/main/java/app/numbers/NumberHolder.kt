/*
 * Contract for objects that expose a single integer through getNumber.
 */
package app.numbers

interface NumberHolder {
    fun getNumber(): Int
}
