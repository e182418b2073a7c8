/*
 * Click listener shared by announcement and news rows, where kind picks the types. Kind 0 casts to
 * AnnouncementViewHolder and Announcement, and any other kind casts to NewsViewHolder and News.
 * Each click posts an ItemClick with the item and the holder's current adapterPosition to that
 * holder's liveData. A holder or item that doesn't fit the kind throws ClassCastException.
 */
package app.navigation.list

import android.os.Parcelable
import android.view.View
import app.binding.ContextViewHolder
import adapters.AnnouncementAdapter as AnnouncementListAdapter
import app.news.adapter.NewsListAdapter
import app.news.holder.NewsViewHolder
import net.belteto.mobiliz.data.model.Announcement
import net.belteto.mobiliz.data.model.News

class ItemClickListener(
    val owner: ContextViewHolder<*>,
    val item: Parcelable,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val clicked: Parcelable = item
        val holder: ContextViewHolder<*> = owner
        when (kind) {
            0 -> {
                val announcementHolder = holder as AnnouncementViewHolder
                val announcement = clicked as Announcement
                // The position is read at click time, not when the listener was created.
                val click = AnnouncementListAdapter.AnnouncementViewAction.ItemClick(
                    announcement,
                    announcementHolder.adapterPosition
                )
                announcementHolder.liveData.setValue(click)
                return
            }
            else -> {
                val newsHolder = holder as NewsViewHolder
                val news = clicked as News
                val click = NewsListAdapter.NewsViewAction.ItemClick(news, newsHolder.adapterPosition)
                newsHolder.liveData.setValue(click)
                return
            }
        }
    }
}
