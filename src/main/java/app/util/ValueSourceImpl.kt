/*
 * Gathers unrelated helpers under one type. An instance acts as a SystemClock-backed clock, as a
 * Gson constructor that yields a new empty TreeSet on each call, and as a value source that reads
 * by a fixed kind code. The static helpers share no state. blendColors relies on the two sRGB
 * channel converters, and the rest format card numbers, size maps, search a sorted int array and
 * forward LiveData observation.
 */
package app.util

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.cache.CacheEntry
import app.card.CardNumberUtils
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import app.scheduler.ValueSource
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.C5_2
import com.google.android.gms.internal.measurement.D5_2
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.L4_2
import com.google.android.gms.internal.measurement.M4_2
import com.google.android.gms.internal.measurement.N4_2
import com.google.android.gms.internal.measurement.Q4_2
import com.google.android.gms.internal.measurement.R4_2
import com.google.android.gms.internal.measurement.S4_2
import com.google.android.gms.internal.measurement.y5_2
import com.google.android.gms.internal.measurement.*
import com.google.gson.internal.ObjectConstructor
import io.card.payment.CardType
import q6.x_2
import java.util.TreeSet

class ValueSourceImpl(val kind: Int) :
    Clock,
    ObjectConstructor<Any?>,
    ValueSource {

    // Clock
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    // ObjectConstructor
    override fun construct(): Any? = TreeSet<Any?>()

    // ValueSource: reads the flag selected by kind
    override fun get(): Any? = when (kind) {
        // Kinds 5 through 14 each read their own holder and accessor, and every other kind uses
        // the second accessor on the kind-5 holder. Kinds 8, 11, 12 and 13 narrow the result to
        // Int.
        5 -> (N4_2.b.get() as Q4_2).a()
        6 -> (S4_2.b.get() as R4_2).b()
        7 -> (M4_2.b.get() as L4_2).c()
        8 -> (B4_2.b.get() as E4_2).W().toInt()
        9 -> (B4_2.b.get() as E4_2).F()
        10 -> (B4_2.b.get() as E4_2).l()
        11 -> (D5_2.b.get() as C5_2).c().toInt()
        12 -> (B4_2.b.get() as E4_2).y().toInt()
        13 -> (B4_2.b.get() as E4_2).o().toInt()
        14 -> (y5_2.b.get() as B5_2).a()
        else -> (N4_2.b.get() as Q4_2).b()
    }

    companion object {
        /**
         * Decodes a 0..1 sRGB channel to linear light: it is linear below 0.04045 and a 2.4 power
         * above, e.g. 0.5 gives about 0.214.
         */
        @JvmStatic
        fun srgbToLinear(component: Float): Float =
            if (component <= 0.04045f) component / 12.92f
            else Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()

        /**
         * This is the inverse of srgbToLinear, with an exponent of about 1/2.4, so 0.214 returns
         * to about 0.5.
         */
        @JvmStatic
        fun linearToSrgb(component: Float): Float =
            if (component <= 0.0031308f) component * 12.92f
            else (1.055f * Math.pow(component.toDouble(), 0.4166666567325592) - 0.054999999701976776).toFloat()

        @JvmStatic
        fun checkNonNegative(value: Int, name: String) {
            if (value < 0)
                throw IllegalArgumentException("$name cannot be negative but was: $value")
        }

        @JvmStatic
        fun blendColors(ratio: Float, from: Int, to: Int): Int {
            if (from == to) return from
            // Alpha is blended as a plain 0..1 fraction, while red, green and blue are decoded to
            // linear light before blending and re-encoded after.
            val fa = (from shr 24 and 0xFF) / 255.0f
            val fr = srgbToLinear((from shr 16 and 0xFF) / 255.0f)
            val fg = srgbToLinear((from shr 8  and 0xFF) / 255.0f)
            val fb = srgbToLinear((from        and 0xFF) / 255.0f)
            val ta = (to shr 24 and 0xFF) / 255.0f
            val tr = srgbToLinear((to shr 16 and 0xFF) / 255.0f)
            val tg = srgbToLinear((to shr 8  and 0xFF) / 255.0f)
            val tb = srgbToLinear((to        and 0xFF) / 255.0f)
            val a  = CacheEntry.interpolate(ta, fa, ratio, fa)
            val r  = CacheEntry.interpolate(tr, fr, ratio, fr)
            val g  = CacheEntry.interpolate(tg, fg, ratio, fg)
            val b  = CacheEntry.interpolate(tb, fb, ratio, fb)
            // Each channel is rounded back to 0..255 and packed as ARGB, and alpha of 128 or more
            // sets the sign bit.
            return (Math.round(a * 255.0f) shl 24) or
                (Math.round(linearToSrgb(r) * 255.0f) shl 16) or
                (Math.round(linearToSrgb(g) * 255.0f) shl 8) or
                Math.round(linearToSrgb(b) * 255.0f)
        }

        @JvmStatic
        fun formatCardNumber(number: String, flag: Boolean, type: CardType?): String {
            // With flag set, the number is normalized first, and the expected length comes from
            // the given type or, when that is null, from the number itself.
            var num = if (flag) CardNumberUtils.normalize(number) else number
            val expectedLength = (type ?: CardType.fromCardNumber(num)).numberLength()
            if (num.length == expectedLength) {
                when (expectedLength) {
                    // Sixteen digits are grouped 4-4-4-4, e.g. 4111111111111111 becomes 4111 1111
                    // 1111 1111.
                    16 -> {
                        val s = StringBuilder()
                        for (i in 0 until 16) {
                            if (i != 0 && i % 4 == 0) s.append(' ')
                            s.append(num[i])
                        }
                        return s.toString()
                    }
                    // Fifteen digits are grouped 4-6-5, e.g. 378282246310005 becomes 3782 822463
                    // 10005.
                    15 -> {
                        val s = StringBuilder()
                        for (i in 0 until 15) {
                            if (i == 4 || i == 10) s.append(' ')
                            s.append(num[i])
                        }
                        return s.toString()
                    }
                }
            }
            // On a length mismatch or any other expected length, the caller's original string
            // comes back, not the normalized one.
            return number
        }

        /**
         * Runs each callback in list order on the same builder.
         */
        @JvmStatic
        fun ArrayList<(AlertBuilder) -> Unit>.invokeAll(value: AlertBuilder) {
            forEach { it.invoke(value) }
        }

        @JvmStatic
        fun createLinkedHashMap(size: Int): LinkedHashMap<Any?, Any?> {
            // Entries fit under the default 0.75 load factor without resizing, e.g. 10 gives 14.
            // Sizes below 3 get size + 1, and from 2^30 up the capacity is capped.
            val capacity = when {
                size < 3 -> size + 1
                size < 1073741824 -> (size / 0.75f + 1.0f).toInt()
                else -> Int.MAX_VALUE
            }
            return LinkedHashMap(capacity)
        }

        // Binary search for key + 1; returns the insertion point when it is absent
        @JvmStatic
        fun findSortedIndex(arr: x_2, key: Int): Int {
            // Bounds come from arr.e's size but values from arr.f, so f needs that many sorted
            // ints. E.g. with f = [2, 5, 9], key 4 finds 5 at index 1, while key 5 misses 6 and
            // returns 2.
            val target = key + 1
            val arrSize = arr.e.size
            val numbers: IntArray = arr.f
            var i = 0
            var j = arrSize - 1
            while (i <= j) {
                val mid = (i + j).ushr(1)
                val count = numbers[mid]
                when {
                    count < target -> i = mid + 1
                    count > target -> j = mid - 1
                    else -> return mid  // exact match — return directly
                }
            }
            var startPos = i
            if (startPos < 0) startPos = startPos.inv()
            return startPos
        }

        @JvmStatic
        fun observeLiveData(liveData: LiveData<Any?>, lifecycleOwner: LifecycleOwner, cb: (Any?) -> Unit) {
            // The package qualifier reaches the top-level function, since an unqualified call
            // would resolve to this companion member and recurse.
            app.util.observeLiveData(liveData, lifecycleOwner, cb)
        }
    }
}
