// Stand-in (see e/VideoCompressor.kt): where the result goes and what the videos are called.
package g

/** The shared folder the result is saved under. */
enum class b_2 { movies, pictures, downloads }

/** Save location and folder name. */
class c(val a: b_2, val b: String)

/** The names given to the resulting videos, one per picked video. */
class a_2(val a: List<String>)
