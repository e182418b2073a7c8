package app.news.paging

import androidx.paging.DataSource
import net.belteto.mobiliz.data.model.News
import net.belteto.mobiliz.ui.home.fragment.belteto.BeltetoViewModel

/**
 * Makes the home feed's data source, which loads the news pages from the first one.
 */
class NewsDataSourceFactory(private val viewModel: BeltetoViewModel) : DataSource.Factory<Int, News>() {
    override fun create(): DataSource<Int, News> = NewsPageSource(viewModel)
}
