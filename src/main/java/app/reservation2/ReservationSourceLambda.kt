/*
 * By version, either builds a ReservationDataSource from a view model's API, category and
 * LiveData, or triggers back navigation on an activity.
 */
package app.reservation2

import app.base.ViewModelActivity

class ReservationSourceLambda(private val target: Any,private val version:Int) : Function0<Any> {

  override fun invoke(): Any {
    return when (version) {
      0 -> (target as ReservationViewModel).let {
			ReservationDataSource(it.mApi,it.categoryId?:"",it.responseData)
      }
      else -> {
        (target as ViewModelActivity<*, *>).onBackPressed()
        Unit
      }
    }
  }
}
