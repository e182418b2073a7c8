package newsdetail

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.News
import net.belteto.mobiliz.ui.home.fragment.belteto.detail.NewsDetailViewModel

/**
 * The news item arrived: it goes to the screen, then the INIT loading ends.
 */
class NewsDetailResultHandler(
    private val owner: BaseViewModel,
    private val viewModel: NewsDetailViewModel
) : (News) -> Unit {
    override fun invoke(news: News) {
        viewModel.state.value = NewsDetailViewModel.State.OnNewsDetail(news)
        owner.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.LoadingType.INIT)
    }
}
