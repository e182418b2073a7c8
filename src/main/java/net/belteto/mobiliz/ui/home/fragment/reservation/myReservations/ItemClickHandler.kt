package net.belteto.mobiliz.ui.home.fragment.reservation.myReservations

import net.belteto.mobiliz.data.model.reservation.Item

/** The Cancel button of one of my reservations. */
typealias ItemClickHandler = (Item) -> Unit
