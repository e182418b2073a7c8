package net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails

import net.belteto.mobiliz.data.model.reservation.Slot

/** A tap on a slot that is not full. */
typealias SlotSelectionListener = (Slot) -> Unit
