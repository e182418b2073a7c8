/*
 * Function object that dismisses the dialog it is given; dismissWhitelist is one shared instance,
 * since the object holds no state.
 */
package survey.ui

import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

internal class DismissDialogLambda:
	(AlertBuilder) -> Unit
{
	override fun invoke(builderParameter: AlertBuilder)
	{
		builderParameter.dismiss()
	}

	companion object
	{
		@JvmField
		val dismissWhitelist = DismissDialogLambda()
	}
}
