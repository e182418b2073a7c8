/*
 * Applies a date chosen in a date dialog: the shared calendar is updated, the fragment's input
 * shows it as day.month.year, the view model gets year-month-day, then the food list reloads.
 */
package ui.food

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import net.belteto.mobiliz.ui.home.fragment.food.FoodListFragment

class DatePickerListener(
    private val calendar: Calendar,
    private val fragment: FoodListFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        // The picker's month is zero-based, as Calendar.MONTH is, so it is set unchanged.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        val dateFormatter = SimpleDateFormat("dd.MM.yyyy")
        val dateFormatterServer = SimpleDateFormat("yyyy-MM-dd")

        fragment.binding.input.setText(dateFormatter.format(calendar.time))
        fragment.viewModel.date = dateFormatterServer.format(calendar.time)

        fragment.viewModel.getFoodList(false)
    }
}
