/*
 * Each Utils instance is keyed by kind, which chooses what get and toString return. The same
 * object can also serve as a Gson ObjectConstructor that produces empty maps. The companion holds
 * stand-alone helpers: it copies content Uris into the cache and resolves display names and MIME
 * types. It also checks radixes and compares characters with optional case folding, and it tests
 * view direction and visibility. The remaining helpers rethrow fatal errors, encode durations into
 * a tagged Long and name priority codes.
 */
package app.core

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import app.duration.TimeScale
import app.flags.FlagHolder
import app.ranges.IntRange
import app.rx.toBufferedFlowable
import app.tasks.TaskCallback
import app.tasks.TaskHandle
import app.text.StringExtensions
import app.util.parcel.MessageBuilder
import app.measurement.startup.ErrorTextResolver
import app.scheduler.TaskScheduler
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C5_2
import com.google.android.gms.internal.measurement.D5_2
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.E5_2
import com.google.android.gms.internal.measurement.H5_2
import com.google.android.gms.internal.measurement.Q5_2
import com.google.android.gms.internal.measurement.T5_2
import com.google.android.gms.internal.measurement.X4_2
import com.google.android.gms.internal.measurement.Y4_2
import com.google.android.gms.internal.measurement.d5
import com.google.android.gms.internal.measurement.e5_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.u5_2
import com.google.android.gms.internal.measurement.*
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileNotFoundException

class Utils(val kind: Int) : ObjectConstructor<Any>, TaskCallback, TaskScheduler {

	/**
	 * Kind picks one static holder, and the value it returns is cast to the expected type before
	 * an accessor is called; kinds 9 and 11 narrow the result to Int, and any kind outside 8 to 17
	 * takes the last branch.
	 */
	override fun get(): Any? {
		return when (kind) {
			8 -> (B4_2.b.get() as E4_2).a()
			9 -> (B4_2.b.get() as E4_2).R().toInt()
			10 -> (Y4_2.b.get() as X4_2).b()
			11 -> (B4_2.b.get() as E4_2).I().toInt()
			12 -> (B4_2.b.get() as E4_2).p()
			13 -> (D5_2.b.get() as C5_2).b()
			14 -> (e5_2.b.get() as d5).a()
			15 -> (B4_2.b.get() as E4_2).D()
			16 -> (E5_2.b.get() as H5_2).a()
			17 -> (Q5_2.b.get() as T5_2).e()
			else -> (r5_2.b.get() as u5_2).c()
		}
	}

	override fun onResult(input: TaskHandle): Any? {
		val key = FlagHolder.value
		return null
	}

	/**
	 * Every call returns a new empty map, so separate deserialized objects never share one.
	 */
	override fun construct(): Any {
		return LinkedTreeMap<Any, Any>()
	}

	override fun toString(): String {
		// Only kind 5 has a fixed label; every other kind uses the default Object text.
		return when (kind) {
			5 -> "SharingStarted.Eagerly"
			else -> super.toString()
		}
	}

	companion object {
		/**
		 * Kind 6 matches no explicit case, so this instance takes the last branch of get and the
		 * default toString.
		 */
		val DEFAULT_INSTANCE = Utils(6)
		var instance: Utils? = null

		/**
		 * Work is subscribed on the background scheduler and results are delivered on the main
		 * scheduler, through the project's one Rx helper (app.rx).
		 */
		fun <T : Any> toBufferedFlowable(source: Single<T>): Single<T> = source.toBufferedFlowable()

		/** A readable file for uri: a file Uri's own path, else a copy of the content in the cache; null when it can't be opened. */
		fun getPath(context: Context, uri: Uri): String? {
			// A file Uri already has a readable path, so nothing is copied.
			if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
			// Keeping only the text after the last slash and rejecting empty, "." and ".." keeps
			// the target file directly inside cacheDir.
			val name = getFileName(context, uri)?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
			// Content from different Uris with the same name lands in the same cache file; a
			// FileNotFoundException or a null stream returns null before any path is handed out.
			val file = File(context.cacheDir, name ?: "upload")
			(try { context.contentResolver.openInputStream(uri) } catch (e: FileNotFoundException) { null })?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
			return file.path
		}

		/** The name the provider shows for uri, else its last path segment. */
		fun getFileName(context: Context, uri: Uri): String? =
			context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
				// Only the first row's display name is read; an empty cursor or a null query falls
				// back to the Uri's last path segment.
				if (it.moveToFirst()) it.getString(0) else null
			} ?: uri.lastPathSegment

		/** The MIME type of file's extension, or application/octet-stream when it is unknown. */
		fun getMimeType(file: File): String =
			MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"

		fun checkRadix(i: Int) {
			// Valid radixes are 2 through 36 inclusive; for example, 37 throws with a message
			// built from the radix and the range 2..36 step 1.
			if (2 > i || i >= 37) {
				throw IllegalArgumentException(
					MessageBuilder.buildMessage(
						i,
						"radix ",
						" was not in valid range "
					).append(IntRange(2, 36, 1)).toString()
				)
			}
		}

		fun charsEqual(first: Char, second: Char, z: Boolean): Boolean {
			// An exact match returns at once; with z false no case folding is tried, so 'a' and
			// 'A' differ.
			return if (first == second) true else when {
				!z -> false
				else -> {
					val toUpperCase = Character.toUpperCase(first)
					val toUpperCase1 = Character.toUpperCase(second)
					(toUpperCase == toUpperCase1 || Character.toLowerCase(toUpperCase) == Character.toLowerCase(
						toUpperCase1
					))
				}
			}
		}

		fun isRtl(group: ViewGroup): Boolean {
			val configuration = group.resources.configuration
			return configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
		}

		fun isVisibleView(view: View): Boolean {
			// A Button also needs non-blank trimmed text, while other views only need VISIBLE;
			// only the view's own visibility is checked, not its ancestors'.
			if (view is Button) {
				(view as Button).run {
					if (visibility != View.VISIBLE) return false
					if (StringExtensions.isBlank(StringExtensions.trim(text))) return false
				}
			} else {
				if (view.visibility != View.VISIBLE) return false
			}
			return true
		}

		fun isWhitespaceChar(ch: Char): Boolean {
			// The union covers both sets: isWhitespace skips no-break spaces, which isSpaceChar
			// accepts, and isSpaceChar skips controls such as tab and newline.
			return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
		}

		/**
		 * Only these three error kinds are rethrown; any other throwable returns normally for the
		 * caller to handle.
		 */
		fun rethrowFatal(e: Throwable) {
			if (e is VirtualMachineError) {
				throw e
			}
			if (e is ThreadDeath) {
				throw e
			}
			if (e is LinkageError) {
				throw e
			}
		}

		/**
		 * The result is tagged by its low bit: a nanosecond value shifted left leaves 0, and
		 * clamped milliseconds shifted left plus 1 leave 1.
		 */
		fun toSafeDuration(i: Int, unit: TimeScale): Long {
			// Units ordered at or below SECONDS are converted to nanoseconds directly; if the
			// conversion yields n, the result is 2n.
			return if (unit.compareTo(TimeScale.SECONDS) <= 0) {
				ErrorTextResolver.convertDuration(
					i.toLong(),
					unit,
					TimeScale.NANOSECONDS
				) shl 1
			} else {
				val l = i.toLong()
				val c1 = TimeScale.NANOSECONDS
				// f is the nanosecond bound expressed in unit, so values within ±f can be
				// converted and doubled without leaving Long range.
				val f = ErrorTextResolver.convertDuration(4611686018426999999L, c1, unit)
				if (-f <= l && l <= f) {
					ErrorTextResolver.convertDuration(l, unit, c1) shl 1
				} else {
					// Out of nanosecond range: stored as clamped milliseconds, flagged by the low bit
					val millis =
						TimeScale.MILLISECONDS.javaUnit.convert(l, unit.javaUnit)
					(millis.coerceIn(
						-4611686018427387903L,
						4611686018427387903L
					) shl 1) + 1
				}
			}
		}

		fun priorityName(i: Int): String {
			// Only these four codes have names; any other value throws IllegalArgumentException
			// without a message.
			return when (i) {
				100 -> "HIGH_ACCURACY"
				102 -> "BALANCED_POWER_ACCURACY"
				104 -> "LOW_POWER"
				105 -> "PASSIVE"
				else -> throw IllegalArgumentException()
			}
		}
	}
}
