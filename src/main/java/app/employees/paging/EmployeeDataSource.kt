/*
 * Loads employees page by page for a paged list, filtered by the search word, asking the view
 * model's loadEmployees for pages of 15. The first load requests page 1, and the paging library
 * then calls loadAfter with each next-page key that ResultHandler passes back. loadBefore does
 * nothing, so the list only grows forward. Each subscription is added to the view model's
 * disposables, and a failed load of either kind posts the empty-state UI event.
 */
package app.employees.paging

import app.base2.ConsumerAdapter
import androidx.paging.PageKeyedDataSource
import app.base2.BaseViewModel
import app.rx.applySchedulers
import net.belteto.mobiliz.data.model.Employee
import net.belteto.mobiliz.data.model.data.EmployeeResponse
import net.belteto.mobiliz.ui.home.fragment.employee.list.EmployeeListViewModel
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver

class EmployeeDataSource(
    @JvmField val viewModel: EmployeeListViewModel,
    @JvmField val seachWord: String
) : PageKeyedDataSource<Int, Employee>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Employee>) {

        val disposables = viewModel.disposables
        val loadInitial = viewModel.loadEmployees(1, 15, seachWord).applySchedulers()

        // On success the next key is currentPage + 1 while it is within totalPages, else null to
        // stop paging: with totalPages 3, page 2 gives 3 and page 3 gives null. Both fields must
        // be non-null.
        val observer = ResultObserver(ConsumerAdapter({ result: EmployeeResponse ->

            val next = if (result.totalPages!! >= result.currentPage!! + 1) result.currentPage!! + 1 else null

            result.items?.let { data ->
                callback.onResult(data, null, next)
            }

            // Posted after every successful first load, even when items was null and the callback
            // was never called.
            viewModel.uiState.postValue(BaseViewModel.UiState.ActionEvent(null))
        }), ConsumerAdapter({ _: Throwable ->
            viewModel.uiState.postValue(BaseViewModel.UiState.ShowEmptyState)
        }))
        loadInitial.subscribe(observer)
        disposables.add(observer)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Employee>) {
        val disposables = viewModel.disposables
        val loadAfter = viewModel.loadEmployees(params.key, 15, seachWord).applySchedulers()
        val observer = ResultObserver(ConsumerAdapter(ResultHandler(callback)), ConsumerAdapter({ _: Throwable ->
            viewModel.uiState.postValue(BaseViewModel.UiState.ShowEmptyState)
        }))
        loadAfter.subscribe(observer)
        disposables.add(observer)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Employee>) {

    }

    class ResultHandler(private val callback: LoadCallback<Int, Employee>) : (EmployeeResponse) -> Unit {
        override fun invoke(result: EmployeeResponse) {
            // Same next-key rule as the first load; a null items list leaves the callback
            // uncalled.
            val next = if (result.totalPages!! >= result.currentPage!! + 1) result.currentPage!! + 1 else null
            result.items?.let { data ->
                callback.onResult(data, next)
            }
        }
    }

}
