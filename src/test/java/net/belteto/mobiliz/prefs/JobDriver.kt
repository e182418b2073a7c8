package net.belteto.mobiliz.prefs

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.network.RemoteRepository
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import net.belteto.mobiliz.App
import net.belteto.mobiliz.R
import net.belteto.mobiliz.start.Screens
import net.belteto.mobiliz.ui.home.HomeActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Test helper for the preference, reservation and shuttle jobs: logs the user in against the
 * server stand-in and keeps the session as the login screen does, starts HomeActivity, opens a
 * More item and finds views by their text (screen or dialog).
 */
class JobDriver(user: String, password: String) {
    val activity: HomeActivity

    init {
        Screens.startPicassoProvider()
        val app = RuntimeEnvironment.getApplication() as App
        // Robolectric starts no library content provider, so Picasso gets its context here
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        // The login answer is observed on the main thread, which this test thread is
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        (app.applicationInjector().repositoryProvider.get() as RemoteRepository).login(user, password).blockingGet()
        RxAndroidPlugins.reset()
        activity = Screens.start(HomeActivity::class.java)
        // The home page's announcement, when it comes, is closed as a user does before going on
        for (tick in 1..50) {
            idle()
            val close = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.action_button)
            if (close != null) {
                close.performClick()
                break
            }
            Thread.sleep(20)
        }
    }

    val nav get() = activity.getNavController2()

    /** Runs the main looper one frame on, so layouts and pending bindings are done. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper until [done] holds (the server's answers come back on Rx's io threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            idle()
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(20)
        }
        shot("Timeout")
        throw AssertionError("timed out waiting for $what")
    }

    /** The More tab, then its item: tapped when the More list is on screen, else its action. */
    fun openFromMore(label: String, action: Int) {
        activity.binding!!.bottomNavigation.selectedItemId = R.id.navigation_services
        idle()
        if (find(label) != null) click(label) else nav.navigate(action)
        idle()
    }

    fun <T : Fragment> waitForScreen(type: Class<T>): T {
        waitFor(type.simpleName) {
            activity.navHostFragmentLazy.value.childFragmentManager.primaryNavigationFragment.let { type.isInstance(it) && it!!.view != null }
        }
        return type.cast(activity.navHostFragmentLazy.value.childFragmentManager.primaryNavigationFragment)!!
    }

    private fun roots(): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) + activity.window.decorView

    private fun find(text: String, view: View): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(text, view.getChildAt(it)) }
        else -> null
    }

    fun find(text: String): View? = roots().firstNotNullOfOrNull { find(text, it) }

    fun shown(text: String) = find(text) != null

    /** Taps the view showing [text], or the nearest parent that listens for taps (a list row). */
    fun click(text: String) {
        waitFor("'$text'") { shown(text) }
        var view: View? = find(text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: find(text))!!.performClick()
        idle()
    }

    fun shot(name: String) = Screens.shot(activity, name)
}
