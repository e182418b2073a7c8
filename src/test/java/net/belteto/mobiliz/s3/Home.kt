package net.belteto.mobiliz.s3

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjector
import di.LoginInjector
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import com.squareup.picasso.Picasso
import net.belteto.mobiliz.App
import net.belteto.mobiliz.start.Screens
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.covid.CovidViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Starts the home screen as a logged-in user against the server stand-in, and looks at it. */
class Home(user: String, password: String) {

    class Screen {
        @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    }

    val activity: HomeActivity

    init {
        val app = RuntimeEnvironment.getApplication() as App
        // Picasso finds its context through a provider of its own manifest, which Robolectric does not merge
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        val screen = Screen()
        @Suppress("UNCHECKED_CAST")
        (LoginInjector(app.applicationInjector()).get() as AndroidInjector.Factory<Any>).create(screen).inject(screen)
        // The login answer would wait for the main thread, which blockingGet holds
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        screen.viewModelFactory.create(CovidViewModel::class.java).dataManager.login(user, password).blockingGet()
        RxAndroidPlugins.reset()
        Screens.startPicassoProvider()
        val intent = Intent(app, HomeActivity::class.java)
            .putExtra("net.belteto.mobiliz.ui.home.slider_data", ArrayList<Any>())
            .putExtra("net.belteto.mobiliz.ui.home.news_data", ArrayList<Any>())
        activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().visible().get()
        idleUntil { true }
    }

    val navController get() = activity.getNavController2()

    /** Opens a screen the way the More tab's items do: its destination in the home graph. */
    fun open(destination: Int) {
        navController.navigate(destination)
        idleUntil { true }
    }

    /** The screen the navigation host shows. */
    val screen: Fragment
        get() = (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    inline fun <reified T : Fragment> waitFor(): T {
        idleUntil { screen is T && screen.isResumed }
        return screen as T
    }

    fun list(view: RecyclerView, count: Int): RecyclerView {
        idleUntil { (view.adapter?.itemCount ?: 0) >= count && view.childCount >= count.coerceAtMost(3) }
        return view
    }

    fun click(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleUntil { true }
    }

    /** Saves target/screenshots/<name>.png of the whole window. */
    fun screenshot(name: String, root: View = activity.window.decorView) {
        idleUntil { true }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/$name.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
