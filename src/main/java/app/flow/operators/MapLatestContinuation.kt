/*
 * Applies the suspending transform to one value and emits its result to the given collector.
 */
package app.flow.operators

import kotlinx.coroutines.flow.FlowCollector

internal class MapLatestContinuation(private val transform: suspend (Any?) -> Any?) {

  suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
    collector.emit(transform.invoke(value))
  }

}
