package app.reflect

/**
 * An element that may carry annotations.
 */
interface Annotated
