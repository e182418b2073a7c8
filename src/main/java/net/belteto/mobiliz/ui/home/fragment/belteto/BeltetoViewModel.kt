/*
 * Holds a state LiveData that the fragment uses to pass the popup result, and a paged news
 * LiveData fed by NewsDataSourceFactory.
 */
package net.belteto.mobiliz.ui.home.fragment.belteto

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.BaseViewModel
import app.network.RemoteRepository
import app.news.paging.NewsDataSourceFactory
import net.belteto.mobiliz.data.model.News
import net.belteto.mobiliz.data.model.PopupResponse

class BeltetoViewModel(val appDataManager: RemoteRepository) : BaseViewModel(null) {

    override fun onRestoreState(savedInstanceState: Bundle) {}

    val state = MutableLiveData<State>()

    sealed class State {
        data object EmptyState: State()
        data class OnGetPopup(val popupResponse: PopupResponse): State()
    }

    /**
     * Each read of this getter builds a new LiveData and data source chain; pages hold 20 items,
     * and without placeholders the list size counts only loaded items.
     */
    val newsList: LiveData<PagedList<News>>
        get() {
            val config = PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .build()

            val factory = NewsDataSourceFactory(this)

            return LivePagedListBuilder(factory, config)
                .build()
        }
}
