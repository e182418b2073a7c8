package app.base2

import io.reactivex.rxjava3.functions.Consumer

/**
 * Wraps a Kotlin function so it can be passed where a Consumer is expected. Its result is dropped.
 */
class ConsumerAdapter<T : Any>(private val consumer: (T) -> Any?) :
    Consumer<T> {
    override fun accept(o: T) {
        consumer.invoke(o)
    }
}
