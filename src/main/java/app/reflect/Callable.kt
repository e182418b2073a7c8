package app.reflect

/**
 * A function or property that can be called for its result R.
 */
interface Callable<out R> : Annotated {
	val isSuspend: Boolean
}
