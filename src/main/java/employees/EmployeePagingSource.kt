package employees

import androidx.paging.DataSource
import app.employees.paging.EmployeeDataSource
import net.belteto.mobiliz.data.model.Employee
import net.belteto.mobiliz.ui.home.fragment.employee.list.EmployeeListViewModel

/**
 * Makes the employee directory's data source; each new source searches with the view model's
 * current query.
 */
class EmployeePagingSource(private val viewModel: EmployeeListViewModel) : DataSource.Factory<Int, Employee>() {
    override fun create(): DataSource<Int, Employee> = EmployeeDataSource(viewModel, viewModel.searchQuery ?: "")
}
