package app.reflect

/**
 * Something that holds declarations, such as a class.
 */
interface CacheEntry
