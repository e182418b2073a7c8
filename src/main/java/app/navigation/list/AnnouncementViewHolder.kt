/*
 * Row holder for the announcement list. It keeps the item binding and the adapter's shared action
 * LiveData, which ItemClickListener fills with ItemClick actions, and hands the root view to
 * ContextViewHolder.
 */
package app.navigation.list

import androidx.lifecycle.MutableLiveData
import app.binding.ContextViewHolder
import adapters.AnnouncementAdapter as AnnouncementListAdapter
import net.belteto.mobiliz.data.model.Announcement
import app.databinding.ItemAnnouncementListBinding as ItemAnnouncementBinding

class AnnouncementViewHolder constructor(
    binding: ItemAnnouncementBinding,
    liveData: MutableLiveData<AnnouncementListAdapter.AnnouncementViewAction>
) : ContextViewHolder<Announcement>(binding.root) {
    val binding: ItemAnnouncementBinding = binding
    val liveData: MutableLiveData<AnnouncementListAdapter.AnnouncementViewAction> = liveData
}
