package net.belteto.mobiliz.ui.home.fragment.preferences.choice

import net.belteto.mobiliz.data.model.InsuranceTypesResponse

/** A tap on one insurance type of the choice list. */
fun interface InsuranceTypesListener {
    fun onInsuranceTypeClicked(item: InsuranceTypesResponse)
}
