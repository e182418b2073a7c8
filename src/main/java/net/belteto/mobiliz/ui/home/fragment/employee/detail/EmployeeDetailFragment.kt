/*
 * Shows one employee's details. onCreateView reads the Employee from the navigation arguments,
 * inflates a data binding, binds the employee to it and lists the employee's contact infos through
 * a ContactInfoAdapter. Once the activity is created, it hides the soft keyboard for the view's
 * window.
 */
package net.belteto.mobiliz.ui.home.fragment.employee.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import contacts.ContactInfoAdapter
import app.databinding.EmployeeDetailBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Employee

class EmployeeDetailFragment : BaseFragment<EmployeeDetailBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_employee_detail
    lateinit var employee: Employee

    override fun setupViews() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This runs after onCreateView, so requireView has a view whose window token is used.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment must be created with arguments, because employee is read straight after;
        // without a bundle the lateinit access throws.
        arguments?.let {
            employee = EmployeeDetailFragmentArgs.fromBundle(it).employee

        }

        val binding: EmployeeDetailBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_employee_detail,
            container,
            false
        )

        binding.employee = employee

        val employeeDetails = employee.contactInfos

        binding.apply {
            recyclerView.adapter = ContactInfoAdapter(employeeDetails, requireActivity())
        }
        return binding.root
    }
}
