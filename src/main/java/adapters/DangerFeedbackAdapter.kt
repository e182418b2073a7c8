/*
 * Shows the user's paged report items in rows of the feedback layout. Every holder is given the
 * same stateLiveData to publish into. Rows are matched by id and redrawn when equals differs.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Item

/**
 * Rows of the user's own reports (danger reports and feedback share the item layout).
 */
class DangerFeedbackAdapter(val items: ArrayList<Item>, val fragmentManager: FragmentManager) :
    PagedListAdapter<Item, ItemViewHolder>(DIFF) {

    /**
     * Typed Any, so an observer must check the type of each value it receives.
     */
    val stateLiveData = MutableLiveData<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_list_feedback, parent, false), stateLiveData)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem is null for a position whose page is not loaded yet, and that null is passed
        // straight to the binding.
        holder.binding.setItem(getItem(position))
        holder.binding.executePendingBindings()
    }

    companion object {
        /**
         * The same id means the same row; equals decides whether it is redrawn.
         */
        val DIFF = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }
}
