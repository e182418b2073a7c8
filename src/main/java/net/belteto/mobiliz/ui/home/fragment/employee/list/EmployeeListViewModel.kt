/*
 * Supplies paged employee data to the employee list. Every read of employeePages builds a LiveData
 * of PagedList whose EmployeePagingSource is given this view model. loadEmployees requests a page
 * through the repository's API service and maps the response. The fragment sets searchQuery from
 * outside, and its value is sent as the filter with each request.
 */
package net.belteto.mobiliz.ui.home.fragment.employee.list

import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import employees.EmployeePagingSource
import net.belteto.mobiliz.data.model.Employee
import io.reactivex.rxjava3.core.Single
import net.belteto.mobiliz.data.model.data.EmployeeResponse
import app.network.RemoteRepository
import app.session.SessionStore
import app.base2.BaseViewModel

class EmployeeListViewModel (val appDataManager: RemoteRepository,
                             val firebaseAnalyticsManager: FirebaseAnalyticsManager,
                             val appPrefs: SessionStore) : BaseViewModel(null) {
    /**
     * Starts empty so the first load sends an empty filter; a null value would make the !! in
     * loadEmployees throw.
     */
    var searchQuery: String? = ""
    val employees = ArrayList<Employee>()
    val state =  MutableLiveData<State>()

    override fun onLoad(bundle: Bundle?) {
    }

    // Queries with the stored search query, not with nameLastName.
    fun loadEmployees(page: Int, pageSize: Int, nameLastName: String): Single<EmployeeResponse> {
        return appDataManager.mapResponse(appDataManager.apiService.getEmployees(page, pageSize, searchQuery!!))
    }

    /**
     * Each access creates a new factory and builder with 15 items per page, so two reads give two
     * independent lists.
     */
    val employeePages: LiveData<PagedList<Employee>> get() {
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(15)
            .setEnablePlaceholders(false)
            .build()

        val factory = EmployeePagingSource(this)

        return LivePagedListBuilder(factory, pagedListConfig).build()
    }

    sealed class State
}
