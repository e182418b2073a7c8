/*
 * Holds the title and markup for the web-view screen, read from its navigation arguments.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.infoWebWiew

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.network.RemoteRepository
import app.session.SessionStore
import app.base2.BaseViewModel

class PrefWebViewViewModel (appDataManager: RemoteRepository , appPrefs: SessionStore) :
    BaseViewModel(null) {


    abstract class State

    var title  : String = ""
    var url  : String = ""

    /**
     * Null title or url arguments become empty strings, so the fragment never compares or loads
     * null.
     */
    override fun readArgs(args: Bundle) {
        val safeArgs = PrefWebViewFragmentArgs.fromBundle(args)
        title = safeArgs.title ?: ""
        url = safeArgs.url ?: ""
    }
    /**
     * An observable field to monitor state changes.
     */
    val stateLiveData = MutableLiveData<State>()
}
