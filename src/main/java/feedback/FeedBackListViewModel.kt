/*
 * Loads pages of the user's feedback; its paging source posts the first page of each load to
 * feedbackList.
 */
package feedback

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.network.RemoteRepository
import io.reactivex.rxjava3.core.Single
import net.belteto.mobiliz.data.model.FeedbackListResponse
import net.belteto.mobiliz.data.model.Item

/**
 * The user's own feedback (category type 1).
 */
class FeedBackListViewModel(val repository: RemoteRepository) : BaseViewModel() {
    val items = ArrayList<Item>()
    val feedbackList = MutableLiveData<FeedbackListResponse>()

    /**
     * Same request as the danger list but with type 1; applySchedulers wraps it before
     * subscription.
     */
    fun loadPage(page: Int, pageSize: Int): Single<FeedbackListResponse> =
        repository.applySchedulers(repository.api.getFeedbackList(page, pageSize, 1))
}
