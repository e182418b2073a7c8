/*
 * Loads pages of the user's danger reports and holds the LiveData its paging source posts the
 * first page to.
 */
package feedback

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.network.RemoteRepository
import io.reactivex.rxjava3.core.Single
import net.belteto.mobiliz.data.model.FeedbackListResponse
import net.belteto.mobiliz.data.model.Item

/**
 * The user's own danger reports (feedback of category type 2).
 */
class DangerFeedbackListViewModel(val repository: RemoteRepository) : BaseViewModel() {
    val items = ArrayList<Item>()
    val result = MutableLiveData<FeedbackListResponse>()

    /**
     * Type 2 selects danger reports; the request passes through applySchedulers before anyone
     * subscribes.
     */
    fun loadPage(page: Int, pageSize: Int): Single<FeedbackListResponse> =
        repository.applySchedulers(repository.api.getFeedbackList(page, pageSize, 2))
}
