/*
 * Binds paged employees into data-bound rows; each holder gets stateLiveData so taps can be
 * reported through it, and the diff callback keys rows by employeeId.
 */
package net.belteto.mobiliz.ui.home.fragment.employee.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.databinding.EmployeeItemBinding
import app.reservation2.ItemClickListener
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Employee

/**
 * The directory's paged rows; a tap posts the employee on [stateLiveData].
 */
class EmployeeAdapter(val employees: ArrayList<Employee>, val fragmentManager: FragmentManager) :
    PagedListAdapter<Employee, EmployeeViewHolder>(DIFF) {

    val stateLiveData = MutableLiveData<State>()

    sealed class State {
        class EmployeeSelected(val employee: Employee) : State()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        val binding = DataBindingUtil.inflate<EmployeeItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_employee_list, parent, false)
        return EmployeeViewHolder(binding, stateLiveData)
    }

    override fun onBindViewHolder(holder: EmployeeViewHolder, position: Int) {
        // A null item is a row whose page has not loaded; it is skipped.
        val employee = getItem(position) ?: return
        holder.binding.setEmployee(employee)
        // Pending bindings run now, so the row shows the employee in this frame rather than the
        // next.
        holder.binding.executePendingBindings()
        // The click listener is set on each bind so it carries the employee now at this position,
        // not one bound earlier.
        holder.itemView.setOnClickListener(ItemClickListener(4, holder, employee))
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Employee>() {
            // Same employeeId means the same row; if other fields differ, areContentsTheSame fails
            // and the row rebinds in place.
            override fun areItemsTheSame(oldItem: Employee, newItem: Employee) = oldItem.employeeId == newItem.employeeId
            override fun areContentsTheSame(oldItem: Employee, newItem: Employee) = oldItem == newItem
        }
    }
}
