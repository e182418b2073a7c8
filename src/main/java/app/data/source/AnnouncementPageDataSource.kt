/*
 * Feeds the announcement list through the paging library's page-keyed loading. loadInitial fetches
 * page 1 and loadAfter fetches the page key it is given, both asking for 100 items. Each response
 * yields the next page key and mirrors its items into the view model's announcements LiveData: the
 * first page replaces the list and later pages are appended. The items then go to the paging
 * callback. Each request subscribes a success/failure observer that is kept in the view model's
 * disposables, and any failure posts a Failure state with INIT to uiState.
 */
package app.data.source

import androidx.paging.PageKeyedDataSource
import app.base2.BaseViewModel
import app.ui.callbacks.CallbackAdapter
import app.base2.ConsumerAdapter as ResultHandler
import app.base2.ConsumerAdapter as ActivityResultHandler
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
import app.rx.toBufferedFlowable
import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.data.model.Announcement
import net.belteto.mobiliz.data.model.data.AnnouncementResponse
import net.belteto.mobiliz.ui.home.fragment.announcement.list.AnnouncementViewModel

class AnnouncementPageDataSource(
    val listViewModel: AnnouncementViewModel
) : PageKeyedDataSource<Int, Announcement>() {

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Announcement>
    ) {
        val viewModel: AnnouncementViewModel = listViewModel
        val disposables = viewModel.disposables
        val currentPage: Int = params.key
        val dataManager = viewModel.appDataManager
        // The page size is fixed at 100, and the page number is the key that the previous load
        // reported as nextPage.
        val request = dataManager.applySchedulers(dataManager.apiService.getAnnouncements(currentPage, 100))
            .toBufferedFlowable()
        val onSuccess: (AnnouncementResponse) -> Unit = object : Lambda<Unit>(1), (AnnouncementResponse) -> Unit {
            override fun invoke(it: AnnouncementResponse) {
                val totalPages = it.totalPages
                val currentPage = it.currentPage
                // The next key is one past the server's current page while that page exists. With
                // totalPages 5 and currentPage 2 it is 3; with currentPage 5 it is null, which
                // ends forward paging. A null totalPages or currentPage throws here.
                val nextPage = if (totalPages!! >= currentPage!! + 1) {
                    it.currentPage!! + 1
                } else {
                    null
                }
                val items = it.items
                // When items is null, both the LiveData update and the paging callback are
                // skipped.
                items?.also {
                    // Appends to the list the LiveData already holds. If that value is null,
                    // addAll is skipped and null is posted.
                    val mutableList = listViewModel.announcements.value
                    mutableList?.addAll(items)
                    listViewModel.announcements.postValue(mutableList)
                    callback.onResult(items, nextPage)
                }
            }
        }
        // Kind 0 makes CallbackWrapper.accept pass the response straight to onSuccess.
        val success = CallbackWrapper(onSuccess, 0)
        val onError: (Throwable) -> Unit = object : Lambda<Unit>(1), (Throwable) -> Unit {
            override fun invoke(e: Throwable) {
                listViewModel.uiState.postValue(
                    BaseViewModel.UiState.Failure(e, BaseViewModel.BaseViewState.INIT)
                )
            }
        }
        val failure = ResultHandler(onError)
        val observer = ResultObserver(success, failure)
        request.subscribe(observer)
        // The observer is kept in the view model's disposables so the view model can dispose of
        // it.
        disposables.add(observer)
    }

    /**
     * loadInitial reports null as the previous-page key, which tells the paging library there is
     * nothing before page 1, so backward loading has no key to work from.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Announcement>
    ) {
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Announcement>
    ) {
        val viewModel: AnnouncementViewModel = listViewModel
        val disposables = viewModel.disposables
        val dataManager = viewModel.appDataManager
        val request = dataManager.applySchedulers(dataManager.apiService.getAnnouncements(1, 100))
            .toBufferedFlowable()
        val onSuccess: (AnnouncementResponse) -> Unit = object : Lambda<Unit>(1), (AnnouncementResponse) -> Unit {
            override fun invoke(it: AnnouncementResponse) {
                val totalPages = it.totalPages
                val currentPage = it.currentPage
                val nextPage = if (totalPages!! >= currentPage!! + 1) {
                    it.currentPage!! + 1
                } else {
                    null
                }
                val items = it.items
                listViewModel.run {
                    items?.also {
                        // The first page replaces whatever list the LiveData held.
                        announcements.postValue(items)
                        // The null previous key marks page 1 as the start of the list.
                        callback.onResult(items, null, nextPage)
                    }
                    // Posted even when items is null, once the first response has been handled.
                    uiState.postValue(BaseViewModel.UiState.ActionEvent(null))
                }
            }
        }
        val success = CallbackAdapter(onSuccess, 1)
        val onError: (Throwable) -> Unit = object : Lambda<Unit>(1), (Throwable) -> Unit {
            override fun invoke(e: Throwable) {
                listViewModel.uiState.postValue(
                    BaseViewModel.UiState.Failure(e, BaseViewModel.BaseViewState.INIT)
                )
            }
        }
        // ActivityResultHandler and ResultHandler are both import aliases of ConsumerAdapter.
        val failure = ActivityResultHandler(onError)
        val observer = ResultObserver(success, failure)
        request.subscribe(observer)
        disposables.add(observer)
    }
}
