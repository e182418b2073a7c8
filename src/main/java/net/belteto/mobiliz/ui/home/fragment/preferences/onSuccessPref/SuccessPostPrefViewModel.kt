/*
 * Holds the insurance preference handed to the success screen, read from its navigation arguments.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.onSuccessPref

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import net.belteto.mobiliz.data.model.data.GetInsurancePreference
import app.network.RemoteRepository
import app.session.SessionStore
import app.base2.BaseViewModel

class SuccessPostPrefViewModel (appDataManager: RemoteRepository,appPrefs: SessionStore) :
    BaseViewModel(null) {

    /**
     * Base class for the state of this ViewModel.
     */
    abstract class State

    /**
     * Null until readArgs runs; after that it is never null, because fromBundle rejects a missing
     * or null value.
     */
    var insuranceResponse : GetInsurancePreference?  = null

    override fun readArgs(args: Bundle) {
       val safeArgs = SuccessPostPrefFragmentArgs.fromBundle(args)
        insuranceResponse = safeArgs.insuranceResponse
    }
    /**
     * An observable field to monitor state changes.
     */
    val stateLiveData = MutableLiveData<State>()
}
