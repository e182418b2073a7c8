/*
 * One user property with its value, name, origin and set time, as ConditionalPropertyParcel
 * carries it.
 */
package app.scheduler

class UserPropertyParcel(@JvmField val timestamp: Long, @JvmField val value: Any?, @JvmField val name: String?, @JvmField val origin: String?)
