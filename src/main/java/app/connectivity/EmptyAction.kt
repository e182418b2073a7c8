package app.connectivity

/**
 * Shared no-op for places needing a () -> Unit with nothing to run.
 */
object EmptyAction : () -> Unit {
    override fun invoke() { /* no op */ }
}
