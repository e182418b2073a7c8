package app.text

/**
 * The text checks Utils.isVisibleView makes on a button's label.
 */
object StringExtensions {
    fun trim(text: CharSequence): CharSequence = text.trim()

    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
