/*
 * Converts values between storage and wire forms, picking the conversion by the integer kind given
 * at construction. apply routes kind 0 to a SQLite query over transport contexts, kind 3 to UTF-8
 * JSON encoding of a report model, and every other kind to binary encoding of a client event. The
 * other interface methods ignore kind: one reads a rollout assignment from a streaming JSON
 * reader, and the others build a publisher component, log a settings fetch error or report the
 * app's minimum SDK version.
 */
package app.data.codec

import report.ReportModel
import report.RolloutEntry
import report.VariantInfo

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.JsonReader
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import components.Container
import components.InstanceFactory
import components.QualifiedType

import events.ClientEvent

import kotlin.jvm.internal.Intrinsics

import messaging.EventEncoding

import reportjson.ReportJsonTransform

import tasks.FailureListener

import transform.ByteTransformer

import util.Texts

import versioninfo.AgentPublisher
import versioninfo.LibraryInfo
import versioninfo.LibraryRegistry
import versioninfo.VersionComponent

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

/**
 * The kind field only matters inside apply, so one instance can serve every other interface
 * regardless of its value.
 */
class DataConverter(@JvmField val kind: Int) :
    SqlEventStore.Function,
    FailureListener,
    ReportJsonTransform.Parser,
    ByteTransformer,
    InstanceFactory,
    VersionComponent.Extractor {
    companion object {

        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, sb: StringBuilder): String {
            return sb.append(view.exceptionLabel()).toString()
        }

        // Appends the character and fails with the given message if the result is null.
        @JvmStatic
        fun appendCharChecked(sb: StringBuilder, ch: Char, message: String): String {
            sb.append(ch)
            val result = sb.toString()
            Intrinsics.checkNotNullExpressionValue(result, message)
            return result
        }

        @JvmStatic
        fun unknownQuantityString(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)
    }

    override fun getMinSdkVersionText(context: Context): String {
        val applicationInfo = context.applicationInfo
        // Falls back to an empty string when applicationInfo is null; a minSdkVersion of 21
        // becomes "21".
        return applicationInfo?.minSdkVersion?.toString() ?: ""
    }

    @Throws(IOException::class)
    override fun readRolloutAssignment(jsonReader: JsonReader): Any? {
        val builder = RolloutEntry.Builder()
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "rolloutVariant" -> {
                    jsonReader.beginObject()
                    var str: String? = null
                    var str2: String? = null
                    while (jsonReader.hasNext()) {
                        when (jsonReader.nextName()) {
                            "rolloutId" -> str = jsonReader.nextString() ?: throw NullPointerException("Null rolloutId")

                            "variantId" -> str2 = jsonReader.nextString() ?: throw NullPointerException("Null variantId")

                            else -> jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                    // Both ids are needed before a VariantInfo can be built; any missing ones are
                    // collected into the error text.
                    if (str != null && str2 != null) {
                        builder.variant = VariantInfo(str, str2)
                    } else {
                        val stringBuilder = StringBuilder()
                        if (str == null) {
                            stringBuilder.append(" rolloutId")
                        }
                        if (str2 == null) {
                            stringBuilder.append(" variantId")
                        }
                        // If only variantId is absent, the message reads "Missing required
                        // properties: variantId"; if both are absent, both names are listed in
                        // that order.
                        throw IllegalStateException(Texts.concat("Missing required properties:", stringBuilder))
                    }
                }

                "parameterKey" -> builder.parameterKey = jsonReader.nextString() ?: throw NullPointerException("Null parameterKey")

                "parameterValue" -> builder.parameterValue = jsonReader.nextString() ?: throw NullPointerException("Null parameterValue")

                "templateVersion" -> {
                    builder.templateVersion = jsonReader.nextLong()
                    // Sets bit 0 of the builder's bitmask each time templateVersion is read,
                    // because a primitive long cannot show by itself that it was present.
                    builder.bitmask = builder.bitmask or 1
                }

                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        // build runs only after the outer object is closed, so every field seen in the JSON has
        // been applied.
        return builder.build()
    }

    override fun getComponents(container: Container): Any {
        return AgentPublisher(
            container.allOf(QualifiedType.of(LibraryInfo::class.java)),
            LibraryRegistry.instance ?: synchronized(LibraryRegistry::class.java) { val value = LibraryRegistry.instance ?: LibraryRegistry() ; LibraryRegistry.instance = value; value }
        )
    }

    override fun onSettingsFetchError(error: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", error)
    }

    override fun apply(value: Any?): Any? = when(kind) {
        // Returns the distinct transport contexts that have at least one event, since the join
        // keeps only rows matching e.context_id = t._id. Each cursor row is mapped by
        // MessageFormatter.
        0 -> SqlEventStore.tryWithCursor(
            (value as SQLiteDatabase).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOf()
            ),
            MessageFormatter()
        ) as List<*>
        // Encodes the report to JSON text, then to UTF-8 bytes.
        3 -> ReportJsonTransform.ENCODER.encode(value as ReportModel).toByteArray(Charset.forName("UTF-8"))
        else -> {
            val event = value as ClientEvent
            val stream = ByteArrayOutputStream()
            try {
                EventEncoding.ENCODER.encode(event, stream)
            } catch (e: IOException) {
                // Encoding failures are ignored; whatever was written so far is returned.
            }
            // Returns the stream contents even after an IOException, so a failed encoding can
            // yield a partial or empty array.
            stream.toByteArray()
        }
    }
}
