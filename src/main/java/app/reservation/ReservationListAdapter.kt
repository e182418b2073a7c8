/*
 * Shows reservation items in a RecyclerView and diffs each submitted list by id for identity and
 * by equals for content. Each row is inflated from item_reservation_category with data binding and
 * gets the shared click handler and the selected flag. Binding a row sets the flag and the item,
 * then attaches a DispatchingClickListener of kind 0. That listener calls the holder's handler
 * with the bound item.
 */
package app.reservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReservationCategoryBinding as ReservationItemBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.reservation.ReservationListResponseItem
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories.ItemClickHandler

class ReservationListAdapter(
    val listener: ItemClickHandler,
    val selected:Boolean
) : ListAdapter<ReservationListResponseItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ReservationListResponseItem> =
            object : DiffUtil.ItemCallback<ReservationListResponseItem>() {
                override fun areItemsTheSame(
                    oldItem: ReservationListResponseItem,
                    newItem: ReservationListResponseItem
                ): Boolean {
                    // Items with the same id count as the same row, so an item whose position
                    // changes between lists is treated as a move rather than a removal and an
                    // insertion.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ReservationListResponseItem,
                    newItem: ReservationListResponseItem
                ): Boolean {
                    // Contents are compared by equality, so a changed field on an item with the
                    // same id triggers a rebind.
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToParent is false because RecyclerView attaches the row itself, and the !! throws
        // if inflation returns no binding.
        val binding = DataBindingUtil.inflate<ReservationItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_reservation_category,
            parent,
            false
        )!!
        return ReservationViewHolder(
            binding,
            listener,
            selected
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads from currentList, the list most recently committed by submitList.
        val currentData = currentList[position]
        (holder as ReservationViewHolder).binding.setIsTurkish(holder.selected)
        holder.binding.setReservation(currentData)
        (holder as ReservationViewHolder).binding.root.setOnClickListener(DispatchingClickListener(0, holder, currentData))
    }

    /**
     * Keeps the click handler on the holder so that DispatchingClickListener kind 0 can reach it
     * through the holder.
     */
    class ReservationViewHolder(
        val binding: ReservationItemBinding,
        val clickListener: ItemClickHandler,
        val selected:Boolean
    ) : RecyclerView.ViewHolder(binding.root)
}
