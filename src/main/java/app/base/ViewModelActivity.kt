/*
 * Binds a BaseViewModel to an activity and reacts to its uiState with loading and error dialogs.
 * onCreate injects and gets the view model from the injected factory. It then observes uiState and
 * passes intent extras to initialize before BaseActivity's setup runs, and onViewModelReady comes
 * last. onStateChanged shows or hides the loading dialog only for ACTION-phase events. It ignores
 * empty and content states and turns errors into dialogs.
 */
package app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.dialog.showErrorDialog
import brarevik.OpenStoreLambda
import app.reservation2.ReservationSourceLambda
import app.util.observeLiveData
import app.measurement.startup.ErrorTextResolver
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import dagger.android.AndroidInjection
import net.belteto.mobiliz.R
import app.base2.BaseViewModel
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.State
import javax.inject.Inject

abstract class ViewModelActivity<T : ViewDataBinding, V : BaseViewModel> : BaseActivity<T>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: V

    var initialized = false
    abstract val viewModelClass: Class<V>
    override fun init() {}
    open fun onViewModelReady() {}
    /**
     * Injects before super so viewModelFactory and appPrefs exist when BaseActivity.onCreate reads
     * them; injected = true skips BaseActivity's own injection.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        injected = true
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass)
        observeLiveData(viewModel.uiState, this, StateHandlerRef(this))
        val intent = intent
        if (intent != null) {
            val args = intent.extras
            // initialize runs only when the intent carries extras.
            if (args != null) {
                viewModel.initialize(args)
                args.clear()
            }
        }
        super.onCreate(savedInstanceState)
        onViewModelReady()
        if (!initialized) {
            initialized = true
        }
    }

    /**
     * INIT-phase Init and Action events have no effect here; only ACTION-phase ones toggle the
     * loading dialog.
     */
    fun onStateChanged(state: State) {
        if (state is State.InitEvent) {
            val vs = state.vs
            if (vs == BaseViewState.ACTION) {
                showLoadingDialog()
            }
        } else if (state is State.ActionEvent) {
            val vs = state.vs
            if (vs == BaseViewState.ACTION) {
                dismissLoadingDialog()
            }
        } else if (state is State.ShowEmptyState || state is State.ShowContentState) {
            // No action for empty or content states
        } else if (state is State.ErrorEvent) {
            val errorText: String = ErrorTextResolver.resolve(state.error, this)
            val vs = state.vs
            if (vs == BaseViewState.INIT) {
                // INIT failures use the shared error dialog with the two callbacks passed here.
                showErrorDialog(AlertBuilder(this), errorText, OpenStoreLambda(this, 1), { ReservationSourceLambda(this, 1).invoke() })
            } else if (vs == BaseViewState.ACTION) {
                // The recursive call dismisses the loading dialog before the warning appears; for
                // example, ErrorEvent(ACTION) leads to ActionEvent(ACTION) and then
                // dismissLoadingDialog.
                onStateChanged(State.ActionEvent(vs))
                val builder = AlertBuilder(this)
                builder.title(R.string.warning_title)
                builder.message(text = errorText)
                builder.positiveButton(text = getString(R.string.label_cancel_button))
                builder.show()
                builder.neutralButton(text = getString(R.string.warning_title))
            }
        } else if (state is State.ErrorState) {
            // ErrorState shows its message with an OK button that does nothing extra; tapping
            // outside also closes it.
            val message = state.message
            val builder = AlertBuilder(this)
            builder.title(R.string.warning_title)
            builder.message(text = message)
            builder.cancelOnTouchOutside(true)
            builder.positiveButton(text = getString(R.string.label_ok_button), click = DismissAction())
            builder.show()
        }
    }
}
