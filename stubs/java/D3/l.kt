// Stand-in for the Kotlin stdlib's ResultKt, obfuscated as D3.l.
package D3

object l {
    /** Throws the exception a step was resumed with, if it was a failure. */
    @JvmStatic
    fun b(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
