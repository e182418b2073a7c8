/*
 * Holds the request identity and title parsed from fragment arguments, the selected tab index and
 * a one-shot stateEvent channel. Both confirm detail fragments use this class as their view model.
 */
package net.belteto.mobiliz.ui.home.fragment.confirm.detail

import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.databinding.ObservableInt
import app.base2.BaseViewModel
import app.connectivity.SingleLiveEvent
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormResponse
import app.network.RemoteRepository
import app.session.SessionStore

class ConfirmDetailViewModel(
	val appDataManager: RemoteRepository,
	val firebaseAnalyticsManager: FirebaseAnalyticsManager,
	val appPrefs: SessionStore
) : BaseViewModel(null) {

	sealed class State {
		data class OnConfirmRequestFormResult(val data: ConfirmDetailRequestFormResponse) : State()
	}

	val stateEvent = SingleLiveEvent<State>()
	/**
	 * Starts at 0, the form page in ConfirmDetailFragment.
	 */
	val selectedTab = ObservableInt(0)

	var companyId: String? = null
	var systemCode: String? = null
	var requestId: String? = null
	/**
	 * Non-null with an empty default, so callers can take its length without null checks.
	 */
	var title = ""

	override fun parseArguments(bundle: Bundle) {
		val safeArgs = ConfirmDetailFragmentArgs.fromBundle(bundle)
		companyId = safeArgs.companyId
		systemCode = safeArgs.systemCode
		requestId = safeArgs.id
		// A null title in the arguments leaves the empty default in place.
		safeArgs.title?.let { title = it }
	}
}
