/*
 * Adds one throwable as suppressed to another, picking the route by the Android API level, which
 * is read once through reflection.
 */
package compat.throwable

import util.throwable.ThrowableSuppressor

@Suppress("WeakerAccess")
open class SdkAwareSuppressor: ThrowableSuppressor()
{
	object SdkVersionHolder
	{
		@JvmField
		val sdkInt: Int? = run {
			val sdk: Int? = try {
				val c = Class.forName("android.os.Build\$VERSION")
				val f = c.getField("SDK_INT")
				when(val r = f.get(null)) { is Int -> r; else -> null }
			} catch (e: Throwable) {
				null
			}

			// Null or non-positive means the level is unknown, as on a plain JVM, so addSuppressed
			// takes the direct call.
			if (sdk == null || sdk <= 0) null else sdk
		}
	}

	// Below API level 19 the reflective path of the base class is used
	final override fun addSuppressed(cause: Throwable, exception: Throwable)
	{
		val sdkInt = SdkVersionHolder.sdkInt
		if (sdkInt != null && sdkInt < 19) super.addSuppressed(cause, exception)
		else cause.addSuppressed(exception)
	}
}
