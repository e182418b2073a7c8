package net.belteto.mobiliz.ui.home.fragment.employee.list

import androidx.lifecycle.MutableLiveData
import app.databinding.EmployeeItemBinding
import net.belteto.mobiliz.data.model.Employee
import app.binding.ContextViewHolder

/**
 * Keeps the item binding and the adapter's state LiveData passed in by the caller.
 */
class EmployeeViewHolder(val binding: EmployeeItemBinding, val liveData: MutableLiveData<EmployeeAdapter.State>)
    // getRoot(): the binding's own field named root is a row's inner layout, not the row
    : ContextViewHolder<Employee>(binding.getRoot())  {

}
