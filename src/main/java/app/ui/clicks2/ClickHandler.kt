/*
 * Routes clicks from several screens through one listener class. The integer `kind` picks the
 * action, and `delegate` is cast to the type that action expects, so a mismatched pair fails with
 * a `ClassCastException` only when the view is clicked. Some kinds forward to static helpers on
 * the fragment. Others navigate, dismiss a dialog or post an emergency report through the view
 * model's repository. Two kinds ask the user to confirm discarding existing input before a file
 * source picker can open. Every value is read from the fragment or view model at click time, not
 * when the listener is built.
 */
package app.ui.clicks2

import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.base2.BaseViewModel
import app.login.lambdas.OnGenericErrorLambda
import app.login.lambdas.ShowIdleStateLambda
import app.session.SessionStore
import app.shuttle.ShuttleSelectAction
import app.upload.FileSourceDialog
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.emergency.EmergencyBody
import net.belteto.mobiliz.ui.emergency.EmergencyFragment
import net.belteto.mobiliz.ui.home.fragment.covid.CovidFragment
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.explicitconsent.ExplicitConsentFragment
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.choice.PreferenceChoiceFragment
import net.belteto.mobiliz.ui.home.fragment.shuttle.list.ShuttleListFragment
import net.belteto.mobiliz.ui.home.fragment.shuttle.select.ShuttleSelectFragment

/** Click listener shared by several screens; [kind] selects which action runs for [delegate]. */
class ClickHandler(val delegate: View.OnCreateContextMenuListener, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> ShuttleListFragment.onBackButtonClick(delegate as ShuttleListFragment, view)
            1 -> {
                // The selected location and time ids are read when the button is pressed and go
                // into the navigation action as arguments.
                val f = delegate as ShuttleSelectFragment
                val action =
                    ShuttleSelectAction(
                        f.selectedLocationId,
                        f.selectedTimeId
                    )
                f.findNavController().navigate(action)
            }
            2 -> {
                val f = delegate as EmergencyFragment
                // Without a location the user only sees this toast. The check below repeats the
                // condition, so no request is sent.
                if (f.location == null) {
                    Toast.makeText(
                        f.requireContext(),
                        f.getString(R.string.error_location_updating), Toast.LENGTH_SHORT
                    ).show()
                }
                // `find` returns the first selected option. When none is selected, or any link in
                // the chain is null, `optionId` ends up null in the body.
                val selected = f.viewModel.emergency?.template?.options?.find { it != null && it.isSelected }
                if (f.location != null) {
                    val viewModel = f.viewModel
                    val location = f.location!!
                    val optionId = selected?.id
                    val description = viewModel.message.value
                    val userId = SessionStore.getUserId()
                    val lat = location.latitude.toString()
                    val lng = location.longitude.toString()
                    // Both ids are parsed only when present. An absent id stays null in the body.
                    val emergencyId = viewModel.emergencyId?.toInt()
                    val notificationAction = viewModel.notificationAction?.toInt()
                    val body = EmergencyBody(
                        lat,
                        lng,
                        emergencyId,
                        userId,
                        optionId,
                        notificationAction,
                        description
                    )
                    val repository = viewModel.appDataManager
                    // `mapResponse` wraps the raw API call. Nothing is sent until the `Single` is
                    // subscribed below.
                    val single = repository.mapResponse(repository.api.postEmergencyResponse(body))
                    // The view state is set to ACTION before subscribing, so it is already in
                    // place when the success or error consumer reacts.
                    viewModel.uiState.value = BaseViewModel.UiState.ActionEvent(
                        BaseViewModel.BaseViewState.ACTION
                    )
                    // The first consumer receives the success value and the second receives the
                    // error. Each is wrapped in `ConsumerAdapter` to fit `ConsumerSingleObserver`.
                    val observer = ConsumerSingleObserver(
                        BaseViewModel.ConsumerAdapter(ShowIdleStateLambda(viewModel, viewModel)),
                        BaseViewModel.ConsumerAdapter(OnGenericErrorLambda(viewModel, viewModel))
                    )
                    single.subscribe(observer)
                    // `ConsumerSingleObserver` is a `Disposable`. Passing it to `addDisposable`
                    // links the running request to the view model.
                    viewModel.addDisposable(observer)
                }
            }
            3 -> (delegate as Dialog).dismiss()
            4 -> CovidFragment.handleBackClick(delegate as CovidFragment, view)
            5 -> {
                val f = delegate as DangerFeedbackFragment
                // Any non-null title, even an empty one, counts as existing input. The user must
                // confirm through the discard dialog before `DismissDialogAction` runs.
                if (f.viewModel.titleLiveData.value != null) {
                    val dialog = MaterialDialog(f.requireContext())
                    dialog.title(R.string.title_popup_discard)
                    dialog.message(R.string.exit_fragment_warning)
                    dialog.cancelable(true)
                    dialog.positiveButton(
                        R.string.generic_yes,
                        null,
                        DangerFeedbackFragment.DismissDialogAction(
                            f
                        )
                    )
                    dialog.show()
                } else f.childFragmentManager.let {
                    // With no title entered, the file source picker opens in the child fragment
                    // manager with an empty tag. The chosen source goes to `uploadFileListener`.
                    FileSourceDialog(
                        f::uploadFileListener
                    ).show(
                        it,
                        ""
                    )
                }
            }
            6 -> ExplicitConsentFragment.handleClick(delegate as ExplicitConsentFragment, view)
            7 -> {
                val f = delegate as FeedbackFragment
                // This follows the same pattern as kind 5, but it tests the message, and the yes
                // button calls `removeSelectedImage` instead.
                if (f.viewModel.message.value != null) {
                    val dialog = MaterialDialog(f.requireContext())
                    dialog.title(R.string.title_popup_discard)
                    dialog.message(R.string.exit_fragment_warning)
                    dialog.cancelable(true)
                    dialog.positiveButton(
                        R.string.generic_yes,
                        null,
                        f::removeSelectedImage
                    )
                    dialog.show()
                } else f.childFragmentManager.let {
                    // The picker reports the chosen source through `onImageSourceSelected`.
                    FileSourceDialog(
                        f::onImageSourceSelected
                    ).show(
                        it,
                        ""
                    )
                }
            }
            else -> PreferenceChoiceFragment.onLinkClicked(delegate as PreferenceChoiceFragment, view)
        }
    }
}
