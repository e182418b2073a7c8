/*
 * Makes paging sources for the feedback list, posting each source's first page to feedbackList.
 */
package feedback

import androidx.paging.DataSource
import net.belteto.mobiliz.data.model.Item

class FeedBackListDataSourceFactory(private val viewModel: FeedBackListViewModel) : DataSource.Factory<Int, Item>() {
    override fun create(): DataSource<Int, Item> =
        FeedbackDataSource(viewModel, viewModel::loadPage) { viewModel.feedbackList.value = it }
}
