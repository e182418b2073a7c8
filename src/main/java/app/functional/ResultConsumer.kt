package app.functional

/** Takes a result. */
interface ResultConsumer {
    fun accept(result: Any?)
}
