/*
 * Click listener that closes the given dialog; every variant value leads to the same dismiss.
 */
package survey.ui

import android.app.Dialog
import android.view.View

internal class DismissDialogListener
(
	private val dialog: Dialog,
	private val variant: Int
):
	View.OnClickListener
{
	override fun onClick(view: View) = when(variant)
	{
		0 ->
		{
			dialog.dismiss()
		}

		else ->
		{
			dialog.dismiss()
		}
	}
}
