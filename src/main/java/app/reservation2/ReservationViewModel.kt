/*
 * Holds the reservation list state: the category id read from the navigation arguments and the
 * LiveData that the data source fills from page 1.
 */
package app.reservation2

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.network.ApiService
import net.belteto.mobiliz.data.model.reservation.ReservationItemDetailResponse

class ReservationViewModel(val mApi:ApiService) : BaseViewModel(null) {

    var categoryId:String? = null

    val responseData = MutableLiveData<ReservationItemDetailResponse>()


    /**
     * Must run before the data source is built; otherwise the category id stays null and an empty
     * string is used.
     */
    override fun readArguments(bundle: Bundle) {
        ReservationListFragmentArgs.fromBundle(bundle).run {
            categoryId=reservationCategoryId
        }
    }



}
