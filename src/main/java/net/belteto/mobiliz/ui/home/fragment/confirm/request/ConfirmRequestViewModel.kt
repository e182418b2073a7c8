/*
 * Holds the company id and title for the confirm-request screen and the remote repository its
 * fragment calls. Its state LiveData carries either the loaded details or the server's error list.
 */
package net.belteto.mobiliz.ui.home.fragment.confirm.request

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.confirm.nav.ConfirmRequestFragmentArgs
import app.network.RemoteRepository
import net.belteto.mobiliz.data.model.ConfirmDetail
import net.belteto.mobiliz.data.model.ConfirmError

class ConfirmRequestViewModel(
    val appDataManager: RemoteRepository
) : BaseViewModel(null) {

    var companyId: String? = null
    var title = ""
    val state = MutableLiveData<State>()

    override fun readArguments(savedStateHandle: Bundle) {

        // The bundle's class loader is set before reading, so parceled values resolve with the
        // navigation args' loader.
        savedStateHandle.classLoader = ConfirmRequestFragmentArgs::class.java.classLoader
        // A missing key throws. A key that is present with a null value is accepted and leaves
        // companyId null, and the fragment then closes itself.
        if (!savedStateHandle.containsKey("companyId")) {
            throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
        }

        companyId = savedStateHandle.getString("companyId")
    }

    sealed class State {
        data class OnConfirmDetailResult(val confirmDetail: ArrayList<ConfirmDetail>) : State()
        data class OnConfirmErrorResult(val confirmError: ArrayList<ConfirmError>) : State()
    }
}
