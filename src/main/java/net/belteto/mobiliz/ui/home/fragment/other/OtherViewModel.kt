/*
 * Carries the repository and session store that OtherFragment reaches into directly, plus a
 * LiveData of State whose single case, OnLogoutResult, signals a finished logout.
 */
package net.belteto.mobiliz.ui.home.fragment.other

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.network.RemoteRepository
import app.session.SessionStore
import app.base2.BaseViewModel

class OtherViewModel (
    val appDataManager: RemoteRepository,
    val appPrefs: SessionStore
    ): BaseViewModel(null) {


    sealed class State {
        data class OnLogoutResult(var result: Int? = null) : State()
    }

    val state = MutableLiveData<State>()

    override fun onCreate(bundle: Bundle?) {

    }

}
