/*
 * Inflates and binds announcement rows from the paged list and turns a row tap into a request to
 * open that announcement. Every holder gets the same private actions LiveData. The click listener
 * set at bind time posts into it, and the observer set up in init maps ItemClick onto state. Rows
 * are matched by id and redrawn when equals differs.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ItemAnnouncementListBinding
import app.navigation.list.AnnouncementViewHolder
import app.navigation.list.ItemClickListener
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Announcement

/**
 * The announcements tab's paged rows. A tapped row reaches its holder's LiveData as
 * AnnouncementViewAction.ItemClick; the fragment observes [state] for OpenDetail.
 */
class AnnouncementAdapter(
    val items: ArrayList<Announcement>,
    val fragmentManager: FragmentManager
) : PagedListAdapter<Announcement, AnnouncementViewHolder>(AnnouncementDiff) {

    /**
     * What the observing fragment acts on; OpenDetail carries the announcement whose detail should
     * be shown.
     */
    sealed class State {
        data class OpenDetail(val announcement: Announcement) : State()
    }

    sealed class AnnouncementViewAction {
        data class ItemClick(val announcement: Announcement, val position: Int) : AnnouncementViewAction()
    }

    /**
     * Holds no value until the first tap; each tap sets a new OpenDetail, and observers are
     * notified even when it equals the previous one.
     */
    val state = MutableLiveData<State>()

    /**
     * Shared by every holder this adapter creates, so the single observer in init serves all rows.
     */
    private val actions = MutableLiveData<AnnouncementViewAction>()

    init {
        // No lifecycle owner is given, so the observer stays active whatever state the fragment is
        // in. Only ItemClick is mapped, and its position is dropped.
        actions.observeForever {
            if (it is AnnouncementViewAction.ItemClick) state.value = State.OpenDetail(it.announcement)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
        val binding = DataBindingUtil.inflate<ItemAnnouncementListBinding>(
            LayoutInflater.from(parent.context), R.layout.item_announcement_list, parent, false
        )
        return AnnouncementViewHolder(binding, actions)
    }

    override fun onBindViewHolder(holder: AnnouncementViewHolder, position: Int) {
        // getItem gives null for a position whose page is not loaded yet; such a row gets neither
        // a binding nor a click listener.
        val announcement = getItem(position) ?: return
        holder.binding.setAnnouncement(announcement)
        // Applies the new announcement immediately instead of on the next frame, so a recycled row
        // does not show the previous item's content.
        holder.binding.executePendingBindings()
        // A new listener is set on each bind so that it captures this position's announcement; the
        // third argument is passed as 0.
        holder.itemView.setOnClickListener(ItemClickListener(holder, announcement, 0))
    }

    private object AnnouncementDiff : DiffUtil.ItemCallback<Announcement>() {
        override fun areItemsTheSame(oldItem: Announcement, newItem: Announcement) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Announcement, newItem: Announcement) = oldItem == newItem
    }
}
