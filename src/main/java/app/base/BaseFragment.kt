/*
 * Injects fragments from the nearest HasAndroidInjector and inflates their data-binding layout.
 * onAttach searches parent fragments first, then the host activity, then its application. It uses
 * the first one found and injects before super.onAttach, so injected fields exist by onCreate.
 * onCreateView inflates layoutId, calls onBindingReady and ties the binding to the view lifecycle.
 * onViewCreated then calls setupViews. Subclasses hook in through these two callbacks instead of
 * overriding the lifecycle.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import dagger.android.HasAndroidInjector as HasFragmentInjector
import app.session.SessionStore
import dagger.internal.Preconditions
import net.belteto.mobiliz.view.emptyview.EmptyView
import javax.inject.Inject

open abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    @get:LayoutRes
    abstract val layoutId: Int

    var emptyView: EmptyView? = null

    lateinit var binding: T

    @Inject
    lateinit var appPref: SessionStore
    var firstView = true
    val inflateInView: Boolean = true

    open fun setupViews() {}
    open fun onBindingReady() {}
    /**
     * The first ancestor that implements the injector interface wins. Example: a child fragment
     * inside a plain parent in a BaseActivity gets the activity's injector.
     * IllegalArgumentException is thrown when neither activity nor application provides one.
     */
    override fun onAttach(context: Context) {
        // Looks for the injector in the parent fragments, then in the activity and its application
        var fragment: Fragment? = this
        lateinit var injector: HasFragmentInjector
        while (true) {
            fragment = fragment!!.parentFragment
            if (fragment == null) {
                val hostActivity: Activity? = activity
                if (hostActivity is HasFragmentInjector) {
                    injector = hostActivity
                } else {
                    if (hostActivity!!.application !is HasFragmentInjector) {
                        throw IllegalArgumentException("No injector was found for " + javaClass.canonicalName)
                    }
                    injector = hostActivity.application as HasFragmentInjector
                }
                break
            }
            if (fragment is HasFragmentInjector) {
                injector = fragment
                break
            }
        }
        // Logs only when the tag is enabled at DEBUG level.
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            Log.d(
                "dagger.android.support",
                "An injector for " + javaClass.canonicalName + " was found in " + injector.javaClass.canonicalName
            )
        }
        val fragmentInjector = injector.androidInjector()
        // A null injector stops here with a message naming the injector class.
        Preconditions.checkNotNull(fragmentInjector, "%s.androidInjector() returned null", injector.javaClass)
        fragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!inflateInView) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false)
            onBindingReady()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (inflateInView) {
            // Inflated without a parent; the returned root is attached by the fragment manager.
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false)
            onBindingReady()
        }
        // viewLifecycleOwner rather than the fragment, so binding observers stop when the view is
        // destroyed even if the fragment is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (firstView) {
            firstView = false
        }
        // Runs on every view creation, including when the view is rebuilt from the back stack.
        setupViews()
    }
}
