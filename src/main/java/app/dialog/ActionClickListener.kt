/*
 * Click listener whose untyped constructor arguments are cast according to actionType. For type 0
 * they are a confirm-detail binding, a dialog and a string consumer, and a click passes the
 * description text on and dismisses the dialog. For any other type they are a food list fragment,
 * a date listener and a starting Calendar, and a click hides the keyboard and opens a date picker.
 */
package app.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.ConfirmDetailBinding
import ui.food.DatePickerListener
import net.belteto.mobiliz.ui.home.fragment.food.FoodListFragment
import java.io.Serializable
import java.util.Calendar

class ActionClickListener(
    private val view: Any,
    private val dialog: Any,
    private val action: Serializable,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                (view as ConfirmDetailBinding).also { binding ->
                    (dialog as Dialog).also { dialog ->
                        binding.descriptionInput.text?.let {
                            (action as (String) -> Unit).invoke(it.toString())
                        }
                        // Runs even when the description text is null; in that case the consumer
                        // is not called.
                        dialog.dismiss()
                    }
                }
            }
            else -> {
                (view as FoodListFragment).also { fragment ->
                    (dialog as DatePickerListener).also { listener ->
                        val inputMethodManager =
                            fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Closes the soft keyboard for the fragment's window before the picker
                        // opens.
                        inputMethodManager.hideSoftInputFromWindow(
                            fragment.requireView().windowToken,
                            0
                        )
                        (action as Calendar).also {
                            // Calendar.MONTH is zero-based, which matches the month argument
                            // DatePickerDialog expects.
                            DatePickerDialog(
                                fragment.requireActivity(),
                                listener,
                                it.get(Calendar.YEAR),
                                it.get(Calendar.MONTH),
                                it.get(Calendar.DAY_OF_MONTH)
                            ).show()
                        }
                    }
                }
            }
        }
    }

}
