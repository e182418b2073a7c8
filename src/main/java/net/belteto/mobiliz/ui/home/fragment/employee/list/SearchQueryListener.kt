package net.belteto.mobiliz.ui.home.fragment.employee.list

import android.widget.SearchView
import app.util.observeLiveData

class SearchQueryListener(val fragment: EmployeeListFragment) : SearchView.OnQueryTextListener {

    /**
     * Each text change stores the query first, then observes a freshly built employeePages, so
     * paging restarts with the new query. Returning true marks the change as handled.
     */
    override fun onQueryTextChange(newText: String): Boolean {

        fragment.viewModel.searchQuery = newText
        fragment.viewModel.loadEmployees(1, 2, newText)

        observeLiveData(fragment.viewModel.employeePages, fragment) {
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
