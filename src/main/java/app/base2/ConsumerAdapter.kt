package app.base2

import io.reactivex.rxjava3.functions.Consumer as a_2

/**
 * Wraps a Kotlin function so it can be passed where an a_2 is expected. Its result is dropped.
 */
class ConsumerAdapter(private val consumer: (Any?) -> Any) :
    a_2<Any> {
    override fun accept(o: Any) {
        consumer.invoke(o)
    }
}
