package app.flow.operators

object FlowDefaults {
  /**
   * The init call's result is not assigned, so this field stays 0.
   */
  @JvmField
  internal val DEFAULT_CONCURRENCY = 0
  
  init {
    g4.d.b(
      16,
      1,
      Int.MAX_VALUE,
      "kotlinx.coroutines.flow.defaultConcurrency"
    )
  }
}
