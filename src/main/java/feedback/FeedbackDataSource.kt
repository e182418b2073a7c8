/*
 * Pages forward through a list whose pages come from the given load function; each subscription is
 * handed to the view model's addDisposable.
 */
package feedback

import androidx.paging.PageKeyedDataSource
import app.base2.BaseViewModel
import io.reactivex.rxjava3.core.Single
import net.belteto.mobiliz.data.model.FeedbackListResponse
import net.belteto.mobiliz.data.model.Item

/**
 * Pages of the user's own reports (GET feedback); each page is also posted to [result] for the
 * screen's empty text.
 */
class FeedbackDataSource(
    private val viewModel: BaseViewModel,
    private val load: (Int, Int) -> Single<FeedbackListResponse>,
    private val result: (FeedbackListResponse) -> Unit
) : PageKeyedDataSource<Int, Item>() {

    /**
     * E.g. currentPage 2, totalPages 3 gives key 3; currentPage 3 gives null and paging stops. A
     * missing currentPage counts as 1, a missing totalPages as 0.
     */
    private fun next(page: FeedbackListResponse): Int? {
        val current = page.currentPage ?: 1
        return if ((page.totalPages ?: 0) >= current + 1) current + 1 else null
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Item>) {
        // Always starts at page 1, and only this first page goes to result; on error handleError
        // gets it and no page is delivered.
        viewModel.addDisposable(load(1, params.requestedLoadSize).subscribe({
            result(it)
            callback.onResult(it.items.orEmpty(), null, next(it))
        }, { viewModel.handleError(it) }))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Item>) {
        viewModel.addDisposable(load(params.key, params.requestedLoadSize).subscribe({
            callback.onResult(it.items.orEmpty(), next(it))
        }, { viewModel.handleError(it) }))
    }

    /**
     * Empty, so the list never loads backward; loadInitial passes a null previous key to match.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Item>) {}
}
