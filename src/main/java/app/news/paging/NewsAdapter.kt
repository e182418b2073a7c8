package app.news.paging

import net.belteto.mobiliz.data.model.News

/** The click events of the home slider's pages (NewsSliderAdapter). */
object NewsAdapter {
    sealed class SliderClick {
        data class Clicked(val news: News, val position: Int) : SliderClick()
    }
}
