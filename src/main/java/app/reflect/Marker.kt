/*
 * Annotated-based interface that adds no members of its own.
 */
package app.reflect

interface Marker : Annotated
