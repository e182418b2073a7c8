package app.callable

/**
 * Something that can be called and returns R.
 */
interface Invocable<out R> : Function<R>
