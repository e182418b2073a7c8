package app.news.adapter

import net.belteto.mobiliz.data.model.News

/** The click events of the news rows (NewsViewHolder). */
object NewsListAdapter {
    sealed class NewsViewAction {
        data class ItemClick(val news: News, val position: Int) : NewsViewAction()
    }
}
