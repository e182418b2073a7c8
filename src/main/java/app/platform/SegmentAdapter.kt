/*
 * Adapts platform callbacks through three interfaces. The `a` method reports the app's installer,
 * passed through `FirebaseCommonRegistrar.a`. The `c` method reads one JSON object into an `N_2`
 * entry and fails if any required field is missing. The `d` method hands back whatever
 * `ExecutorsRegistrar.c` holds. The companion object holds static helpers for building strings,
 * rejecting zero values and logging exceptions through `HMSLog`.
 */
package app.platform

import E1.o_2
import H1.N_2
import H1.f0_2
import Q3.p_2
import android.content.Context
import android.util.Base64
import android.util.JsonReader
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.huawei.hms.support.log.HMSLog
import d.a_2
import g2.e_2
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import y1.u_2

class SegmentAdapter : a_2, e_2.a_2, y1.d {

    /** Returns the installer package name in its transformed form, or an empty string. */
    override fun a(context: Context): String {
        // `getInstallerPackageName` returns null when no installer is recorded for the package,
        // and that case becomes an empty string below.
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    /** Reads a binary image entry; baseAddress, size and name are required. */
    @Throws(IOException::class)
    override fun c(jsonReader: JsonReader): Any {
        jsonReader.beginObject()
        var address = 0L
        var size = 0L
        var name: String? = null
        var uuid: String? = null

        // bit 1: baseAddress read, bit 2: size read
        var set = 0
        // Keys may come in any order. Unknown keys are skipped so that `endObject` finds the
        // reader at the closing brace.
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "baseAddress" -> {
                    address = jsonReader.nextLong()
                    set = set or 1
                }
                "size" -> {
                    size = jsonReader.nextLong()
                    set = set or 2
                }
                "name" -> name = jsonReader.nextString()
                    ?: throw NullPointerException("Null name")
                "uuid" -> {
                    // The uuid is Base64 text. Its decoded bytes become a string using the charset
                    // `f0_2.a`. It is optional, so it stays null when absent.
                    val bytes = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP)
                    uuid = String(bytes, f0_2.a)
                }
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        // Both bits must be set. For example, an object holding only `size` and `name` leaves
        // `set` at 2, fails this test and reports " baseAddress" below.
        if (set == 3 && name != null) {
            return N_2(address, size, name, uuid)
        }

        // Each missing name is appended with a leading space, so several names stay separated in
        // the message.
        val missingFields = StringBuilder()
        if (set and 1 == 0) {
            missingFields.append(" baseAddress")
        }
        if (set and 2 == 0) {
            missingFields.append(" size")
        }
        if (name == null) {
            missingFields.append(" name")
        }
        throw IllegalStateException(o_2.f("Missing required properties:", missingFields))
    }

    override fun d(config: u_2): Any {
        return ExecutorsRegistrar.c.get()
    }

    companion object {

        /** Checks [sequence] and [function] against null and starts a builder with [prefix]. */
        @JvmStatic
        fun appendAfterChecks(
            sequence: CharSequence?,
            sequenceName: String?,
            function: p_2<*, *, *>?,
            functionName: String?,
            prefix: CharSequence?
        ): StringBuilder {
            Intrinsics.f(sequence, sequenceName)
            Intrinsics.f(function, functionName)
            return StringBuilder().append(prefix)
        }

        @JvmStatic
        fun builderOf(text: String?): StringBuilder {
            return StringBuilder().append(text)
        }

        /** Throws an [IllegalArgumentException] built from [message] when [value] is zero. */
        @JvmStatic
        fun checkNonZero(value: Int, message: String?) {
            if (value == 0) {
                // `sanitizeStackTrace` trims the `Intrinsics` frames from the trace, so it starts
                // at the code that called `checkNonZero`.
                val exception = IllegalArgumentException(Intrinsics.i(message))
                Intrinsics.sanitizeStackTrace(exception, Intrinsics::class.java.name)
                throw exception
            }
        }

        /** Appends the exception message to [builder] and logs the result as an error. */
        @JvmStatic
        fun logError(exception: Exception, builder: StringBuilder, tag: String?) {
            // A null exception message is appended as the text "null", so the log line is still
            // written.
            builder.append(exception.message)
            HMSLog.e(tag, builder.toString())
        }
    }
}
