package app.employees.paging

import adapters.FunctionAdapter
import androidx.paging.PageKeyedDataSource
import app.base2.BaseViewModel
import app.core.Utils
import callbacks.ErrorCallback
import callbacks.FailureCallback
import callbacks.ResultCallback
import net.belteto.mobiliz.data.model.Employee
import net.belteto.mobiliz.data.model.data.EmployeeResponse
import net.belteto.mobiliz.ui.home.fragment.employee.list.EmployeeListViewModel
import observers.ResultObserver

class EmployeeDataSource(
    @JvmField val viewModel: EmployeeListViewModel,
    @JvmField val seachWord: String
) : PageKeyedDataSource<Int, Employee>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Employee>) {

        val disposables = viewModel.disposables
        val loadInitial = Utils.applySchedulers(viewModel.loadEmployees(1, 15, ""))

        val observer = ResultObserver(ResultCallback({ result: EmployeeResponse ->

            val next = if (result.totalPages!! > result.currentPage!! + 1) result.currentPage!! + 1 else null

            result.items?.let { data ->
                callback.onResult(data, null, next)
            }

            viewModel.uiState.postValue(BaseViewModel.UiState.ActionEvent(null))
        }, 6), ErrorCallback({ _: Throwable ->
            viewModel.uiState.postValue(BaseViewModel.UiState.ShowEmptyState)
        }, 6))
        loadInitial.subscribe(observer)
        // The observer joins the view model's disposables, tying the request to that collection.
        disposables.add(observer)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Employee>) {
        val disposables = viewModel.disposables
        val loadAfter = Utils.applySchedulers(viewModel.loadEmployees(params.key, 15, seachWord))
        val observer = ResultObserver(FunctionAdapter(ResultHandler(callback), 4), FailureCallback({ _: Throwable ->
            viewModel.uiState.postValue(BaseViewModel.UiState.ShowEmptyState)
        }, 5))
        loadAfter.subscribe(observer)
        disposables.add(observer)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Employee>) {

    }

    class ResultHandler(private val callback: LoadCallback<Int, Employee>) : (EmployeeResponse) -> Unit {
        override fun invoke(result: EmployeeResponse) {
            // This bound is inclusive: with 3 pages, page 2 gives next key 3 and page 3 gives
            // null, which ends paging.
            val next = if (result.totalPages!! >= result.currentPage!! + 1) result.currentPage!! + 1 else null
            result.items?.let { data ->
                callback.onResult(data, next)
            }
        }
    }

}
