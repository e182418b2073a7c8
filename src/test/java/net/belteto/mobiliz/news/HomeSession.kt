/*
 * Drives a logged-in session through the home screens under Robolectric, whose main looper runs
 * only when a test drains it. login must come before startHome: it gets LoginViewModel from the
 * app's own Dagger graph, waits for the repository's login Single, then hands the token to
 * OnLoginSuccessLambda, which keeps the session. await, idle and waitUntil all alternate short
 * sleeps with draining the main looper, because the server's answers arrive on other threads and
 * are posted back to it. currentFragment and screenshot read the started HomeActivity.
 */
package net.belteto.mobiliz.news

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.login.lambdas.OnLoginSuccessLambda
import dagger.android.AndroidInjector
import di.LoginInjector
import io.reactivex.rxjava3.core.Single
import net.belteto.mobiliz.App
import net.belteto.mobiliz.data.model.News
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.login.LoginViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import javax.inject.Inject

/**
 * Test helper for the home screens: logs a user in against the server stand-in through the app's
 * own login path (repository call, then the login success handler that stores the session), starts
 * HomeActivity as the login screen does, and waits for the app's requests.
 */
object HomeSession {

    /**
     * A bare object for the login injector to fill; only its factory field is used.
     */
    class Screen {
        @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    }

    fun loginViewModel(): LoginViewModel {
        val app = RuntimeEnvironment.getApplication() as App
        val screen = Screen()
        @Suppress("UNCHECKED_CAST")
        val injector = LoginInjector(app.applicationInjector()).get() as AndroidInjector.Factory<Any>
        // create builds an injector for this object and inject sets viewModelFactory on it.
        injector.create(screen).inject(screen)
        // Created directly from the factory rather than through a ViewModelProvider, so no store
        // keeps or clears this view model.
        return screen.viewModelFactory.create(LoginViewModel::class.java)
    }

    fun login(username: String = "ayse.demir", password: String = "Test1234") {
        // The manifest's providers, which Robolectric does not start by itself (Picasso's hands it the context)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val vm = loginViewModel()
        // Blocks until the stub server answers; an error from the login call is rethrown here.
        val token = await(vm.appDataManager.login(username, password))
        // The success handler is given the token from that answer, and the user name and password
        // as typed.
        OnLoginSuccessLambda(vm, vm, username, password).invoke(token)
    }

    fun startHome(sliders: ArrayList<News> = arrayListOf(), intentSetup: Intent.() -> Unit = {}): HomeActivity {
        // intentSetup runs after the two extras are put, so a test can replace them or add more.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).apply {
            putExtra("net.belteto.mobiliz.ui.home.slider_data", sliders)
            putExtra("net.belteto.mobiliz.ui.home.news_data", arrayListOf<News>())
            intentSetup()
        }
        // The activity is driven through its start-up lifecycle and made visible; idle then lets
        // its first requests' posts run.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().visible().get()
        idle()
        return activity
    }

    fun <T : Any> await(single: Single<T>): T {
        var result: T? = null
        var error: Throwable? = null
        // The Single is subscribed with no scheduler change; if it posts to the main thread, only
        // the looper draining inside waitUntil lets the callbacks run.
        single.subscribe({ result = it }, { error = it })
        // T is non-null, so a result that is still null means nothing has arrived yet.
        waitUntil { result != null || error != null }
        error?.let { throw it }
        // Reached only with a non-null result, since an error was thrown on the line above.
        return result!!
    }

    fun idle() {
        // Five rounds of a 30 ms sleep then a drain: about 150 ms in which background work can
        // post results to the main looper.
        repeat(5) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun waitUntil(message: String = "condition", condition: () -> Boolean) {
        // Up to 300 checks with 20 ms sleeps, so at least 6 s before it gives up.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The looper is drained before each check, so a result posted a moment earlier is
            // visible at once.
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $message")
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen, or null before any
     * has been shown.
     */
    fun currentFragment(activity: HomeActivity): Fragment? =
        activity.navHostFragmentLazy.value.childFragmentManager.primaryNavigationFragment

    fun screenshot(activity: HomeActivity, name: String) {
        // Runs pending posts first so the screenshot shows layouts and bindings already done.
        idle()
        val root: View = activity.window.decorView
        // Bitmap.createBitmap throws if the decor view has not been laid out to a non-zero size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory the tests run in.
        val out = File("target/screenshots/$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
