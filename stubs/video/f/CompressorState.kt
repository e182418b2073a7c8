// Stand-in (see e/VideoCompressor.kt): whether a compression is running.
package f

object b_2 {
    @JvmField var a = false
}
