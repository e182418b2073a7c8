package net.belteto.mobiliz.ui.home.fragment.employee.list

import android.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.util.observeLiveData
import net.belteto.mobiliz.data.model.Employee

class SearchQueryListener(val fragment: EmployeeListFragment) : SearchView.OnQueryTextListener {

    /** The pages observed for the previous query; their observer goes when the query changes. */
    private var employeePages: LiveData<PagedList<Employee>>? = null

    /**
     * Each text change stores the query first, then observes a freshly built employeePages, so
     * paging restarts with the new query. Returning true marks the change as handled.
     */
    override fun onQueryTextChange(newText: String): Boolean {

        fragment.viewModel.searchQuery = newText
        employeePages?.removeObservers(fragment)
        fragment.viewModel.loadEmployees(1, 2, newText)

        val pages = fragment.viewModel.employeePages
        employeePages = pages
        observeLiveData(pages, fragment) {
            fragment.adapter.submitList(it)
        }

        // The state observers stay the ones onViewsReady added; adding them again per keystroke
        // would open the contact card once per keystroke typed
        return true
    }

    /**
     * Returning false leaves submit to the SearchView's default handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }
}
