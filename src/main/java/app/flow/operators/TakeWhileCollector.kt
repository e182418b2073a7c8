/*
 * Forwards values downstream while the predicate holds; the first value that fails is not emitted
 * and instead ends upstream collection by throwing an abort exception that carries this collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.operators

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class TakeWhileCollector(
  private val downstream: FlowCollector<Any?>,
  private val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    if (predicate(value)) {
      downstream.emit(value)
    } else {
      // Aborts the upstream collection once the predicate fails
      throw AbortFlowException(this)
    }
  }

}
