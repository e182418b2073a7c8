package app.text

/**
 * Returns the first [maxChars] characters of this string, or the whole string if it is shorter.
 *
 * @throws IllegalArgumentException if [maxChars] is negative.
 */
public fun String.takePrefix(maxChars: Int): String {
    require(maxChars >= 0) { "Requested character count $maxChars is less than zero." }
    // Clamps the end index so a count past the end returns the whole string.
    return substring(0, if (maxChars > length) length else maxChars)
}
