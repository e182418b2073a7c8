/*
 * Makes paging sources for the danger report list; each loads through the view model and posts its
 * first page to result.
 */
package feedback

import androidx.paging.DataSource
import net.belteto.mobiliz.data.model.Item

class DangerFeedbackDataSourceFactory(private val viewModel: DangerFeedbackListViewModel) : DataSource.Factory<Int, Item>() {
    override fun create(): DataSource<Int, Item> =
        FeedbackDataSource(viewModel, viewModel::loadPage) { viewModel.result.value = it }
}
