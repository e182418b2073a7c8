package measurement

/**
 * Supplies the current value of a measurement flag.
 */
interface FlagSupplier {
    fun get(): Any?
}
