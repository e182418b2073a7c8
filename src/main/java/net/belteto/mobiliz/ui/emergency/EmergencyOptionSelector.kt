/*
 * Handles a tap on an emergency option by clearing the selection flag on every option of the view
 * model's emergency template and then marking the tapped one, so it ends as the only selected
 * option. It then copies the option's text to the fragment, refreshes the fragment's state and
 * redraws the list.
 */
package net.belteto.mobiliz.ui.emergency

import net.belteto.mobiliz.data.model.Option
import net.belteto.mobiliz.ui.login.LoginViewModel

class EmergencyOptionSelector : Function1<Option, Unit> {
    private var fragment: EmergencyFragment?;
    constructor(fragment: EmergencyFragment) {
        this.fragment = fragment;
    }

    override fun invoke(p1: Option) {
        (fragment?.viewModel as LoginViewModel).emergency?.template?.options?.forEach {
            it?.isSelected = false
        }
        p1.isSelected = true

        fragment?.selectedText = p1.text.toString()
        fragment?.refreshState()

        fragment?.adapter?.notifyDataSetChanged()

    }
}
