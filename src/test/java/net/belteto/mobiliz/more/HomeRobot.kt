package net.belteto.mobiliz.more

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.menu.OtherMenuAdapter
import app.network.RemoteRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.time.Duration
import net.belteto.mobiliz.App
import net.belteto.mobiliz.R
import net.belteto.mobiliz.start.Screens
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.login.LoginActivity
import net.belteto.mobiliz.ui.splash.SplashActivity
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Drives the home screen the way a user does: log in, open a tab or a More item, wait for the server.
 * [start] is what launched the app (a tapped push, an app link); by default the launcher icon.
 */
class HomeRobot(user: String = "ayse.demir", password: String = "Test1234", signAgreement: Boolean = false, start: Intent? = null) {
    val activity: HomeActivity

    init {
        val app = RuntimeEnvironment.getApplication() as App
        Screens.startPicassoProvider()
        if (signAgreement) {
            // The user accepted the data-protection agreement before (the start group's job)
            ask { it.login(user, password).flatMap { u -> it.mapResponse(it.api.postKvkkAgreement(u.id!!)) } }
        }
        // The user logs in through the form and lands on Home
        val login = Screens.follow(Screens.start(SplashActivity::class.java, start ?: Intent(app, SplashActivity::class.java)), LoginActivity::class.java)
        login.binding.etUsername.setText(user)
        login.binding.etPassword.setText(password)
        login.binding.btnLogin.performClick()
        activity = Screens.follow(login, HomeActivity::class.java)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    val repository get() = (RuntimeEnvironment.getApplication() as App).applicationInjector().repositoryProvider.get() as RemoteRepository

    /** Asks the server directly (to check what a screen sent), answering on this thread. */
    fun <T : Any> ask(request: (RemoteRepository) -> Single<T>): T {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        try {
            return request(repository).blockingGet()
        } finally {
            RxAndroidPlugins.reset()
        }
    }

    /** Runs the main looper until [done] holds (server answers arrive from OkHttp's threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            // Looper time moves on too, for the screens' delayed posts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    val destination get() = activity.getNavController2().currentDestination?.id

    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun goTo(destinationId: Int) = waitFor("destination ${activity.resources.getResourceEntryName(destinationId)}") { destination == destinationId }

    /** The More tab, then the menu row whose type is [type] (food, employee, vcard, ...). */
    fun openMore(type: String? = null) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_services
        goTo(R.id.navigation_services)
        if (type != null) {
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            val position = (list.adapter as OtherMenuAdapter).items.indexOfFirst { it.type == type }
            clickRow(list, position)
        }
    }

    fun clickRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks the dropdown's row [position], as a tap in its list does. */
    fun choose(dropdown: AutoCompleteTextView, position: Int) {
        dropdown.setText(dropdown.adapter.getItem(position).toString(), false)
        dropdown.onItemClickListener.onItemClick(null, dropdown, position, position.toLong())
        idle()
    }

    /** The first RecyclerView inside [root] (a question row's option list, ...). */
    fun innerList(root: View): RecyclerView? = when (root) {
        is RecyclerView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { innerList(root.getChildAt(it)) }
        else -> null
    }

    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()

    fun dialogTexts(): List<String> = dialog?.window?.decorView?.let { texts(it) } ?: emptyList()

    /** Saves what the screen shows (with a dialog on it) as target/screenshots/<name>.png. */
    fun screenshot(name: String) = Screens.shot(activity, name)

    /** Closes the announcement the home tab shows once after the login, as the user does before going on. */
    fun closeAnnouncement() {
        // A loading dialog (no button) may show before it
        waitFor("the announcement") { dialog?.isShowing == true && dialog!!.findViewById<View>(R.id.action_button) != null }
        dialog!!.findViewById<View>(R.id.action_button).performClick()
        idle()
    }
}
