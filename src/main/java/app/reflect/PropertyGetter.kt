package app.reflect

import functions.OneArgFunction

/**
 * Property read through a receiver T, and itself callable as a one-argument function.
 */
interface PropertyGetter<T, V> : PropertyDescriptor<V>, OneArgFunction<T, V> {
	/**
	 * Returns the getter of this property.
	 */
	val getter: GetterAccessor<T, V>
	/**
	 * Returns the property value.
	 */
	fun get(target: T): V
	fun getDelegate(target: T): Any?
	interface GetterAccessor<T, V> : PropertyDescriptor.Accessor<V>, OneArgFunction<T, V>
}
