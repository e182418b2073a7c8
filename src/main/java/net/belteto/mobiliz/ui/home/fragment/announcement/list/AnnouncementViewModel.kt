/*
 * Holds the announcement screen's state and announcement list as LiveData that the fragment
 * observes. The repository is a public property, and onCreate does no work with its bundle.
 */
package net.belteto.mobiliz.ui.home.fragment.announcement.list

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import net.belteto.mobiliz.data.model.Announcement
import app.network.RemoteRepository
import app.base2.BaseViewModel

class AnnouncementViewModel(
        val appDataManager: RemoteRepository
) : BaseViewModel(null) {

    sealed class State

    val state = MutableLiveData<State>()

    /**
     * When this list is empty, the fragment shows its title view instead of the list.
     */
    val announcements = MutableLiveData<ArrayList<Announcement>>()

    override fun onCreate(bundle: Bundle?) { }
}
