/*
 * Adds suppressed exceptions by calling Throwable.addSuppressed through reflection. The method is
 * looked up once, when AddSuppressedLookup is first used.
 */
package util.throwable

import java.lang.reflect.Method

@Suppress("WeakerAccess")
open class ThrowableSuppressor
{
	open fun addSuppressed(cause: Throwable, exception: Throwable)
	{
		// Does nothing when the lookup found no matching method.
		AddSuppressedLookup.addSuppressedMethod?.invoke(cause, exception)
	}

	object AddSuppressedLookup
	{
		@JvmField
		val addSuppressedMethod: Method?

		init
		{
			var found: Method? = null
			val c = Throwable::class.java
			val methods = c.methods

			for (m in methods) {
				if (m.name == "addSuppressed") {
					val params = m.parameterTypes
					// Only the overload that takes one Throwable argument is accepted.
					if (params.size == 1 && params[0] == Throwable::class.java) {
						found = m
						break
					}
				}
			}

			addSuppressedMethod = found

			// getSuppressed is looked up as well, but the result is not kept
			for (m in methods) {
				if (m.name == "getSuppressed") {
					break
				}
			}
		}
	}
}
