/*
 * Builds a new AnnouncementPageDataSource on each create call, all sharing one
 * AnnouncementViewModel, so an invalidated list restarts loading at page 1.
 */
package app.navigation.list

import androidx.paging.DataSource
import app.data.source.AnnouncementPageDataSource
import net.belteto.mobiliz.data.model.Announcement
import net.belteto.mobiliz.ui.home.fragment.announcement.list.AnnouncementViewModel

class AnnouncementDataSourceFactory(
    val listViewModel: AnnouncementViewModel
) : DataSource.Factory<Int, Announcement>() {

    override fun create(): DataSource<Int, Announcement> {
        return AnnouncementPageDataSource(listViewModel)
    }
}
