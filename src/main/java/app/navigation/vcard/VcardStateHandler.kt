/*
 * Success handler for the vcard request. It stores the returned string in vcardBase64, switches
 * stateLiveData to Loaded, then posts an ACTION ActionEvent on owner.
 */
package app.navigation.vcard

import app.base2.BaseViewModel
import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.ui.home.fragment.vcard.VCardViewModel

class VcardStateHandler(
    val owner: BaseViewModel,
    val viewModel: VCardViewModel
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(value: String) {
        val model: VCardViewModel = viewModel
        model.vcardBase64.setValue(value)
        model.stateLiveData.setValue(VCardViewModel.State.Loaded)
        owner.uiState.setValue(
            BaseViewModel.UiState.ActionEvent(
                BaseViewModel.ActionType.ACTION
            )
        )
    }
}
