/*
 * Lists employees page by page and supports search. The binding step creates an EmployeeAdapter
 * over the view model's employee list. onCreateView attaches a SearchQueryListener to the layout's
 * search view. onViewsReady feeds the view model's paged employees to the adapter and watches both
 * view model state and adapter state. Picking an employee logs an analytics event for one service
 * type, then navigates to the detail screen with that employee.
 */
package net.belteto.mobiliz.ui.home.fragment.employee.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.EmployeeListBinding
import employees.EmployeeToDetailAction
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import app.util.observeLiveData

class EmployeeListFragment : ViewModelFragment<EmployeeListBinding, EmployeeListViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_employee_list
    lateinit var adapter: EmployeeAdapter

    override fun onBindingReady() {
        adapter = EmployeeAdapter(viewModel.employees, parentFragmentManager)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // super inflates the layout; the view and the search view lookup may be null, so filtering
        // is only wired when both exist.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val searchView = view?.findViewById<SearchView>(R.id.searchView)
        searchView?.setOnQueryTextListener(SearchQueryListener(this))
        return view

    }
    override fun onResume() {
        val activity = this.activity as HomeActivity
        activity.setStateWithTitle(R.string.nav_action_contacts, 4)
        // Unlike the danger list, this screen hides the host's bottom navigation while it is
        // shown.
        activity.hideBottomNavigation()

        val toolbar = activity.toolbarBinding

        // The back button goes through onClick, which pops only when the clicked view's id is
        // btBack.
        toolbar?.backButton?.setOnClickListener {
            onClick(it)
        }
        super.onResume()
    }

    override val viewModelClass: Class<EmployeeListViewModel> get() {
        return EmployeeListViewModel::class.java
    }

    override fun onViewsReady() {
        // Reading employeePages builds a fresh paged LiveData, separate from the ones
        // SearchQueryListener creates for later queries.
        observeLiveData(viewModel.employeePages, viewLifecycleOwner) {
            adapter.submitList(it)
        }

        observeLiveData(viewModel.state, viewLifecycleOwner, ::onStateChanged)

        // Selection comes from the adapter's own LiveData, so a tap on a row reaches
        // onAdapterStateChanged rather than a click listener here.
        observeLiveData(adapter.stateLiveData, viewLifecycleOwner, ::onAdapterStateChanged)
    }

    fun onStateChanged(state: EmployeeListViewModel.State) {
        // View model state changes need no handling here.
    }

    fun onAdapterStateChanged(state: EmployeeAdapter.State) {
        when(state){
            is EmployeeAdapter.State.EmployeeSelected -> {
                val action = EmployeeToDetailAction(state.employee)

                // Logs the visit only when the service type is 0.
                if (viewModel.appPrefs.serviceType == 0) {
                    val userId = viewModel.appPrefs.userId
                    val bundle = Bundle()
                    // The analytics event carries only the session's userId under the key userId.
                    bundle.putString("userId", userId)
                    viewModel.firebaseAnalyticsManager.firebaseAnalytics.logEvent("contact_visited", bundle)
                }

                // Navigation happens for every selected employee, whether or not the event was
                // logged.
                findNavController().navigate(action)
            }
            else -> {
            }
        }
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> {
                findNavController().popBackStack()
            }

            else -> {
            }
        }
    }

    companion object {
        /** app.reservation2.FragmentClickListener kind 6: the screen's own click handler. */
        @JvmStatic
        fun dispatchClick(fragment: EmployeeListFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}
