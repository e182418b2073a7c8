package employees

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Employee

/**
 * Directory → contact card, with the chosen employee under the "employee" argument.
 */
data class EmployeeToDetailAction(val employee: Employee) : NavDirections {
    override val actionId: Int get() = R.id.action_employeeListFragment_to_employeeDetailFragment
    override val arguments: Bundle get() = Bundle().apply { putParcelable("employee", employee) }
}
