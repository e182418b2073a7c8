package app.flow.operators

object FlowDefaults {
  /**
   * The init call's result is assigned to this field.
   */
  @JvmField
  internal val DEFAULT_CONCURRENCY: Int
  
  init {
    DEFAULT_CONCURRENCY = g4.d.b(
      16,
      1,
      Int.MAX_VALUE,
      "kotlinx.coroutines.flow.defaultConcurrency"
    )
  }
}
