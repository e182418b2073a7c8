/*
 * Supplies News to a paged list, 20 items per request and keyed by page number, through the view
 * model's appDataManager. loadInitial always requests page 1, and loadAfter requests the page
 * named by the key it receives. Both work out the next key from the response's totalPages and
 * currentPage. Both add their subscriptions to the view model's compositeDisposable, and on error
 * both post ShowEmptyState to uiState. loadBefore does nothing, so paging only moves forward.
 */
package app.news.paging

import androidx.paging.PageKeyedDataSource
import app.base2.BaseViewModel
import app.rx.applySchedulers
import net.belteto.mobiliz.data.model.News
import net.belteto.mobiliz.ui.home.fragment.belteto.BeltetoViewModel

class NewsPageSource(private val viewModel: BeltetoViewModel) : PageKeyedDataSource<Int, News>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, News>
    ) {
        viewModel.compositeDisposable.add(
                viewModel.appDataManager.wrapRequest(viewModel.appDataManager.api.getNews(false, 1, 20))
                    .applySchedulers()
                    .subscribe(
                    {
                        var nextK: Int? = null

                        // Example: currentPage 2 of totalPages 3 gives nextK 3, while page 3 of 3
                        // leaves nextK null, which tells Paging there is nothing after it.
                        if (it.totalPages!! >= it.currentPage!! + 1)
                            nextK = it.currentPage!! + 1

                        // An empty News goes in at index 0, so the first list entry is not from
                        // the server response.
                        it.items.add(0, News())
                        // The previous key is null, so Paging never asks for a page before the
                        // first.
                        callback.onResult(it.items, null, nextK)
                        // Only the initial load posts this, and loadAfter leaves uiState alone on
                        // success.
                        viewModel.uiState.postValue(BaseViewModel.UiState.ActionEvent(null))

                    },
                    { viewModel.uiState.postValue(BaseViewModel.UiState.ShowEmptyState)
                    })
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, News>
    ) {
        val currentPage = params.key
        viewModel.compositeDisposable.add(
            viewModel.appDataManager.wrapRequest(viewModel.appDataManager.api.getNews(false, currentPage, 20))
                .applySchedulers()
                .subscribe(
                    {
                        val nextK =
                            if (it.totalPages!! >= it.currentPage!! + 1) it.currentPage!! + 1 else null
                        callback.onResult(it.items, nextK)
                    },
                    { viewModel.uiState.postValue(BaseViewModel.UiState.ShowEmptyState) })
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, News>
    ) {
    }
}
