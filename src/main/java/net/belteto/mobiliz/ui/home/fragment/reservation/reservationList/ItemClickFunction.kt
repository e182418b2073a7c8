package net.belteto.mobiliz.ui.home.fragment.reservation.reservationList

import net.belteto.mobiliz.data.model.reservation.Item

/** A tap on one reservation of a category. */
typealias ItemClickFunction = (Item) -> Unit
