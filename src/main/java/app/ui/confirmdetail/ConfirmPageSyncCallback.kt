/*
 * Moves the fragment's pager to the view model's selectedTab whenever the observed property
 * changes. Sender and propertyId are ignored, so any change reported to this callback triggers the
 * move.
 */
package app.ui.confirmdetail

import androidx.databinding.Observable
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailFragment
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailViewModel

class ConfirmPageSyncCallback(val fragment: ConfirmDetailFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // update viewpager
        fragment.binding.pager.setCurrentItem(
            (fragment.viewModel as ConfirmDetailViewModel).selectedTab.get()
        )
    }
}
