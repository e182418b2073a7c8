package app.card

/** Card-number text helpers for ValueSourceImpl.formatCardNumber. */
object CardNumberUtils {
    /** The number without the spaces and dashes it was typed with. */
    @JvmStatic
    fun normalize(number: String): String = number.replace(" ", "").replace("-", "")
}
