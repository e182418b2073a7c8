package app.base2

import io.reactivex.rxjava3.functions.Consumer as a_2

/**
 * Wraps a Kotlin function so it can be passed where an a_2 is expected. Its result is dropped.
 */
class ConsumerAdapter<T : Any>(private val consumer: (T) -> Any?) :
    a_2<T> {
    override fun accept(o: T) {
        consumer.invoke(o)
    }
}
