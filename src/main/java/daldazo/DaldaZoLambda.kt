/*
 * Zero-argument factory whose result depends on type, as the class comment lists; a fragment of
 * the wrong class makes the cast throw ClassCastException.
 */
package daldazo

import androidx.datastore.core.DataStore
import app.base.ViewModelFragment
import functions.ZeroArgFunction
import kotlin.jvm.internal.Lambda

/**
 * type fixes fragment's expected class: 0 a DaldaZoViewModel, 1 a DataStore, otherwise a
 * ViewModelFragment.
 */
class DaldaZoLambda(val fragment: Any?, val type: Int) : Lambda<Any>(0), ZeroArgFunction<Any> {

    override fun invoke(): Any {
        return when (type) {
            // Builds a new DaldaZoPagingSource on every call, as Paging needs after each
            // invalidation, using the view model's current typeId.
            0 -> ((fragment as DaldaZoViewModel).run {
                DaldaZoPagingSource(
                    appDataManager,
                    typeId, daldaZoLiveData
                )
            })
            1 -> k2.g_2(fragment as DataStore<*>)
            else -> {
                (fragment as ViewModelFragment<*, *>).activity?.onBackPressed()
                Unit
            }
        }
    }
}
