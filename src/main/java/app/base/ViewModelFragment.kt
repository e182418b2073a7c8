/*
 * Binds a BaseViewModel to a fragment and drives its loading UI and error dialogs from uiState. In
 * onCreate it gets the view model, observes uiState and passes arguments to initialize before
 * BaseFragment.onCreate. After the view is created it calls onViewsReady, then calls onFirstLoad
 * once per fragment instance. onStateChanged sends ACTION-phase loading to the host activity's
 * dialog. Other phases set numbered states on emptyView's controller and refresh it, and errors go
 * to dialog actions.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.util.observeLiveData
import app.ui.withContext
import app.base2.BaseViewModel
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.State
import javax.inject.Inject

abstract class ViewModelFragment<T : ViewDataBinding, V : BaseViewModel> : BaseFragment<T>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: V
    var setupDone = false
    override fun onBindingReady() {}

    abstract val viewModelClass: Class<V>
    open fun onViewsReady() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModelFactory is already set here because BaseFragment injects in onAttach, which
        // precedes onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass)
        observeLiveData(viewModel.uiState, this, FragmentStateHandlerRef(this))
        val args = arguments
        if (args != null) {
            viewModel.initialize(args)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewsReady()
        // setupDone lives on the fragment, so a view rebuilt from the back stack does not reload;
        // RetryAction calls onFirstLoad directly instead.
        if (!setupDone) {
            onFirstLoad()
            setupDone = true
        }
    }

    open fun onFirstLoad() {}
    fun onStateChanged(state: State) {
        if (state is State.InitEvent) {
            val vs = state.vs
            // ACTION-phase events need the host to be a BaseActivity, since the cast throws
            // otherwise.
            if (vs == BaseViewState.ACTION) {
                (activity as BaseActivity<*>).showLoadingDialog()
            } else {
                val view = emptyView
                // Hides the progress view and sets state 2 only when the controller is not already
                // in state 2, so repeated init events don't refresh again.
                if (view != null && view.controller.state != 2) {
                    view.progressView.hide()
                    val controller = view.controller
                    controller.state = 2
                    controller.observer.refresh()
                }
            }
        } else if (state is State.ActionEvent) {
            val vs = state.vs
            if (vs == BaseViewState.ACTION) {
                (activity as BaseActivity<*>).dismissLoadingDialog()
            } else {
                val view = emptyView
                // Without an emptyView, phase changes outside ACTION have no visible effect.
                if (view != null) {
                    val controller = view.controller
                    controller.state = 1
                    controller.observer.refresh()
                }
            }
        } else if (state is State.ShowEmptyState) {
            val view = emptyView
            if (view != null) {
                val controller = view.controller
                controller.state = 4
                controller.observer.refresh()
            }
        } else if (state is State.ShowContentState) {
            val view = emptyView
            if (view != null) {
                val controller = view.controller
                controller.state = 3
                controller.observer.refresh()
            }
        } else if (state is State.ErrorEvent) {
            // ThrowableDialogAction picks the dialog by phase.
            withContext(this, ThrowableDialogAction(state.error, state.vs, this))
        } else if (state is State.ErrorState) {
            // ErrorState shows its message through MessageDialogAction with no neutral button.
            withContext(this, MessageDialogAction(state.message, null, this))
        }
    }
}
