package app.navigation.list

import androidx.lifecycle.MutableLiveData
import app.binding.ContextViewHolder
import app.data.source.AnnouncementListAdapter
import net.belteto.mobiliz.data.model.Announcement
import net.belteto.mobiliz.databinding.ItemAnnouncementBinding

/**
 * Holds the binding and the LiveData that ItemClickListener posts announcement clicks to.
 */
class AnnouncementViewHolder constructor(
    binding: ItemAnnouncementBinding,
    liveData: MutableLiveData<AnnouncementListAdapter.AnnouncementViewAction>
) : ContextViewHolder<Announcement>(binding.root) {
    val binding: ItemAnnouncementBinding = binding
    val liveData: MutableLiveData<AnnouncementListAdapter.AnnouncementViewAction> = liveData
}
