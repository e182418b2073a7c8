/*
 * Groups small static helpers for logging, unit conversion, argument checks, UTF-8 encoding,
 * coroutine start-up, navigation and dagger-android injection. An instance also acts as a Gson
 * ObjectConstructor and as a Supplier, and its kind field selects the result in both roles. The
 * two roles read kind independently: construct only checks for 10, and get switches on 15 to 24.
 * No helper depends on the state of another, so they can be called in any order.
 */
package app.util2

import dagger.android.AndroidInjection
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import android.app.Application
import android.app.Service
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.G4_2
import com.google.android.gms.internal.measurement.I5_2
import com.google.android.gms.internal.measurement.J5_2
import com.google.android.gms.internal.measurement.p5_2
import com.google.android.gms.internal.measurement.q5_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.internal.measurement.y4_2
import com.google.gson.internal.ObjectConstructor
import java.io.UnsupportedEncodingException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.function.Supplier
import net.belteto.mobiliz.R

class AppUtils(val kind: Int) : ObjectConstructor<Any>, Supplier<Any?> {

    companion object {

        @JvmStatic
        fun logError(tag: String, msg: String) {
            // Every log line gets the same fixed prefix in front of the caller's tag, so all
            // messages share a common tag start.
            Log.e("SecurityComp10300301: $tag", msg)
        }


        @JvmStatic
        fun dpToPx(layout: DialogLayout, dp: Int): Float {
            // Scales dp by the layout's display density. For example, 16 dp at density 2.0 gives
            // 32.0.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                layout.resources.displayMetrics
            )
        }


        @JvmStatic
        fun checkPositive(n: Int, databaseName: String?) {
            // Zero also fails. For example, n = 0 with name "size" throws "size > 0 required but
            // it was 0".
            if (n <= 0) {
                throw IllegalArgumentException("$databaseName > 0 required but it was $n")
            }
        }

        @JvmStatic
        fun utf8Length(string: String?): Int {
            // A null string counts as 0 bytes. Non-ASCII characters take several bytes each, so
            // "é" counts as 2.
            return if (string == null) {
                0
            } else {
                try {
                    string.toByteArray(charset("UTF-8")).size
                } catch (e: UnsupportedEncodingException) {
                    throw RuntimeException()
                }
            }
        }

        @JvmStatic
        fun startCoroutine(owner: Function2<Any?, Any?, Any?>, receiver: Continuation<*>, completion: Continuation<*>) {
            try {
                @Suppress("UNCHECKED_CAST")
                (owner as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>).intercepted().resumeWith(Result.success(Unit))
            } catch (e: Throwable) {
                // The completion is told of the failure before the error is rethrown to the
                // caller, so both see it.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun toRoundedInt(doubleValg: Double): Int {
            // NaN throws IllegalArgumentException. Values beyond the Int range clamp to its
            // limits: 3.0E9 gives Int.MAX_VALUE.
            require(!java.lang.Double.isNaN(doubleValg)) { "Cannot round NaN value." }
            return if (doubleValg > 2.147483647E9) {
                Int.MAX_VALUE
            } else if (doubleValg < -2.147483648E9) {
                Int.MIN_VALUE
            } else {
                // Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives
                // -2.
                Math.round(doubleValg).toInt()
            }
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            // Only the scheme "content" together with the authority "media" qualifies. A null Uri
            // gives false.
            return (uri != null) &&
                (("content" == uri.scheme) && ("media" == uri.authority))
        }


        @JvmStatic
        fun injectService(service: Service) {
            // dagger-android checks that the Application is a HasAndroidInjector and names both
            // classes when it is not.
            AndroidInjection.inject(service)
        }

        @JvmStatic
        fun injectActivity(activity: BaseActivity<*>) {
            // Injects the activity's members through dagger-android, which finds the injector on
            // the Application.
            AndroidInjection.inject(activity)
        }

        @JvmStatic
        fun createOne(): CompletableDeferred<Any?> {
            // The deferred is completed with null before it is returned, so await on it returns
            // null at once.
            val d = CompletableDeferred<Any?>()
            d.complete(null)
            return d
        }

        @JvmStatic
        fun createThree(): CompletableJob {
            // A null parent makes a new, active, top-level job that is not tied to any other job.
            return Job(null)
        }

        @JvmStatic
        fun throwIfCancelled(context: CoroutineContext) {
            // A context without a job never throws.
            context.ensureActive()
        }


        @JvmStatic
        fun finishBuffer(builder: MutableList<*>): List<*> {
            // An empty builder gives the shared empty list instead of the builder.
            return if (builder.size <= 0) emptyList<Any?>() else builder
        }

        @JvmStatic
        fun findNavController(owner: Fragment): NavController {
            // requireActivity throws if the fragment is not attached. The cast fails if the
            // nav_host_fragment container holds no NavHostFragment.
            val fragment = owner.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            return (fragment as NavHostFragment).navController
        }


        @JvmStatic
        fun navigateIfActionExists(directions: NavDirections, navController: NavController) {
            val currentDestination = navController.currentDestination
            val navAction = currentDestination?.getAction(directions.actionId)
            // Navigates only when the current destination declares this action id. A null
            // destination or an unknown action is silently ignored and does not throw from
            // navigate.
            if (navAction != null) {
                navController.navigate(directions)
            }
        }

        @JvmStatic
        fun toUtf8Bytes(str: String?): ByteArray? {
            return if (str != null) {
                try {
                    str.toByteArray(charset("UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    throw Error(e)
                }
            } else
                null
        }

        @JvmStatic
        fun createBuffer(): MutableList<*> {
            // Starts a fresh list with room for 10 elements. finishBuffer turns it into the final
            // list.
            return ArrayList<Any?>(10)
        }

        @JvmStatic
        fun checkNotNull(databaseName: Any?, str: String?) {
            if (databaseName == null) {
                // The exception carries str as its message, which may be null.
                throw NullPointerException(str)
            }
        }

        @JvmStatic
        fun <E> singletonList2(element: E): MutableList<E> {
            // The list is fixed at one element, so mutating calls throw
            // UnsupportedOperationException despite the MutableList type.
            return java.util.Collections.singletonList(element)
        }

        @JvmStatic
        fun logInfo(progress: String, string: String) {
            // Uses the same tag prefix as logError, but writes at info level.
            Log.i("SecurityComp10300301: $progress", string)
        }
    }

    // Flag value picked by kind
    override fun get(): Any? {
        // Each kind from 15 to 24 reads its own provider, and every other kind falls to the last
        // branch. Kinds 21, 24 and the fallback narrow their value with toInt.
        return when (kind) {
            15 -> (J5_2.b.get() as I5_2).b()
            16 -> (q5_2.b.get() as p5_2).c()
            17 -> (v4_2.b.get() as y4_2).a()
            18 -> (B4_2.b.get() as E4_2).C()
            19 -> (B4_2.b.get() as E4_2).r()
            20 -> (B4_2.b.get() as E4_2).O()
            21 -> (B4_2.b.get() as E4_2).L().toInt()
            22 -> (B4_2.b.get() as E4_2).S()
            23 -> (B4_2.b.get() as E4_2).Q()
            24 -> (G4_2.b.get() as F4_2).a().toInt()
            else -> (B4_2.b.get() as E4_2).M().toInt()
        }
    }

    // Concurrent map type picked by kind
    override fun construct(): Any {
        // Kind 10 gives a hash-based map. Every other kind gives a sorted skip-list map, whose
        // keys must be mutually comparable.
        return when (kind) {
            10 -> ConcurrentHashMap<Any, Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }
}
