/*
 * Gives a named list type for ReservationListResponseItem entries, and each override here only
 * forwards to ArrayList.
 */
package net.belteto.mobiliz.data.model.reservation

import java.util.ArrayList

/**
 * As a concrete subclass with a fixed element type, it keeps that type at runtime, so Gson can
 * fill it from a JSON array without a TypeToken.
 */
class ReservationListResponse : ArrayList<ReservationListResponseItem>() {
    override fun removeAt(index: Int): ReservationListResponseItem {
        return super.removeAt(index)
    }

    override fun contains(element: ReservationListResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ReservationListResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ReservationListResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ReservationListResponseItem): Boolean {
        return super.remove(element)
    }
}
