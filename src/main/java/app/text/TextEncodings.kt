package app.text

/** The charset encoded events are written in. */
object TextEncodings {
    @JvmField
    val charset = Charsets.UTF_8
}
