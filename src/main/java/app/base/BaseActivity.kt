/*
 * Keeps the app's text at font scale 1.0, applies the language saved in SessionStore, runs Dagger
 * injection and inflates the subclass's data-binding layout. It also owns a single loading dialog
 * that is reused across calls. attachBaseContext runs first. onCreate then sets the locale, calls
 * super, injects unless a subclass already did, binds layoutId, calls init() and finally installs
 * the toolbar if init() set layoutBinding. onDestroy closes any loading dialog still on screen.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ToolbarBinding
import dagger.android.AndroidInjector as FragmentInjector
import dagger.android.HasAndroidInjector as HasFragmentInjector
import app.session.SessionStore
import dagger.android.AndroidInjection
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import java.util.Locale
import javax.inject.Inject

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), HasFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: FragmentInjector<Any>
    final override fun androidInjector(): FragmentInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    open fun init() {}
    @get:LayoutRes
    abstract val layoutId: Int

    lateinit var binding: T
    var layoutBinding: ToolbarBinding? = null
    var loadingDialog: Dialog? = null

    @JvmField
    var injected = false

    /**
     * Replaces the base context only when the scale differs, so a system text size of 1.3 is
     * forced back to 1.0 and layouts ignore the user's text size.
     */
    public final override fun attachBaseContext(newBase: Context?) {
        var context: Context? = newBase
        if (context != null) {
            val configuration = context.resources.configuration
            if (configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f
                context = context.createConfigurationContext(configuration)
            }
        }
        super.attachBaseContext(context)
    }

    @Inject
    lateinit var appPrefs: SessionStore
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Retrieves app language and applies
        val language: String = appPrefs.language
        val resources = resources
        val configuration = resources.configuration
        val locale = Locale(language)
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // The locale is applied before super.onCreate and setContentView, so the layout inflates
        // with the chosen language.
        super.onCreate(savedInstanceState)
        // Prevents a second injection when a subclass has already injected itself.
        if (!injected) {
            AndroidInjection.inject(this)
        }
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData expressions in the layout update while this activity is alive.
        binding.lifecycleOwner = this
        init()
        // init() runs after binding exists, so subclasses can assign layoutBinding there; if they
        // don't, no action bar is set.
        if (layoutBinding != null) {
            setSupportActionBar(layoutBinding!!.toolbar)
            val main = this is HomeActivity
        }
    }

    public final override fun onDestroy() {
        // Dismisses a dialog that is still showing so it does not outlive the activity's window.
        dismissLoadingDialog()
        super.onDestroy()
    }

    /**
     * Creates the untitled, non-cancelable dialog with a transparent background on first use. If
     * it is already showing, the call returns without calling show again.
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(this)
            loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog!!.setCancelable(false)
            loadingDialog!!.setContentView(R.layout.progress_bar)
            val back = loadingDialog!!.window
            back?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else if (loadingDialog!!.isShowing) {
            return
        }
        checkNotNull(loadingDialog).show()
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }
}
