/*
 * A callable property with const and lateinit flags and an Accessor function type.
 */
package app.reflect

interface PropertyDescriptor<out V> : Callable<V> {
	val isConst: Boolean
	val isLateinit: Boolean
	interface Accessor<V> : FunctionDescriptor<V>
}
