// Stand-in for card.io's CardType (io.card:android-sdk fails bytecode verification here): the members ValueSourceImpl calls.
package io.card.payment

enum class CardType(private val length: Int) {
    AMEX(15), VISA(16), MASTERCARD(16), UNKNOWN(-1);

    fun numberLength(): Int = length

    companion object {
        /** The type the number's leading digits name. */
        @JvmStatic
        fun fromCardNumber(number: String): CardType = when {
            number.startsWith("34") || number.startsWith("37") -> AMEX
            number.startsWith("4") -> VISA
            number.startsWith("5") -> MASTERCARD
            else -> UNKNOWN
        }
    }
}
