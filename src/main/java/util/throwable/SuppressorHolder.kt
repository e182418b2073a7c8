/*
 * Holds a single shared PlatformSuppressor instance, created when the object is first accessed.
 */
package util.throwable

import compat.platform.PlatformSuppressor

object SuppressorHolder
{
	@JvmField
	val suppressor = PlatformSuppressor()
}
