package app.reflect

import functions.TwoArgFunction

interface MutablePropertyDescriptor<T, V> : PropertyGetter<T, V>, PropertyDescriptor<V> {
	/**
	 * Returns the setter of this property.
	 */
	val setter: SetterAccessor<T, V>
	/**
	 * Takes the receiver and the new value, and returns Unit.
	 */
	interface SetterAccessor<T, V> : UnitFunctionDescriptor<V>, TwoArgFunction<T, V, Unit>
}
