/*
 * A property that is read with two receivers, as a two-argument function.
 */
package app.reflect

import functions.TwoArgFunction

interface TriParamProperty<D, E, V> : PropertyDescriptor<V>, TwoArgFunction<D, E, V> {
	fun getGetter()
}
