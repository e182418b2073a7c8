package app.util.parcel

/** Form field names of indexed lists, e.g. "Answers[" + 1 + "].QuestionId". */
object IndexedKeys {
    fun build(index: Int, prefix: String, suffix: String): String = prefix + index + suffix
}
