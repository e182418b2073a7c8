package net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories

import net.belteto.mobiliz.data.model.reservation.ReservationListResponseItem

/** A tap on one reservation category. */
typealias ItemClickHandler = (ReservationListResponseItem) -> Unit
