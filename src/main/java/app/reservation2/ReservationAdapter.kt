/*
 * Paged RecyclerView adapter for reservation items: each row binds one item, and a click on the
 * row sends that item to the ItemClickFunction passed in.
 */
package app.reservation2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDetailBindingBase2 as ReservationItemBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationList.ItemClickFunction

class ReservationAdapter(private val clickListener: ItemClickFunction) : PagingDataAdapter<Item, ReservationAdapter.ReservationViewHolder>(diffCallback) {

 override fun onBindViewHolder(holder: ReservationViewHolder, position: Int) {
  // getItem returns null for placeholders while a page loads; such rows keep their previous
  // binding and listener.
  getItem(position)?.let {  item->
    holder.binding.run {
      setItem(item) 
      // Version 0 calls the holder's clickListener with this row's item, so each bind replaces the
      // listener with one for the current item.
      root.setOnClickListener(ItemClickListener(0, holder, item))
    }
  }
 }

 /**
  * attachToRoot is false because RecyclerView attaches the row view itself.
  */
 override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationViewHolder =
         ReservationViewHolder(DataBindingUtil.inflate<ReservationItemBinding>(LayoutInflater.from(parent.context),R.layout.item_reservation_category_detail, parent,false),clickListener)


 class ReservationViewHolder(val binding: ReservationItemBinding, val clickListener: ItemClickFunction) : RecyclerView.ViewHolder(binding.root)


 companion object {
   val diffCallback=object : DiffUtil.ItemCallback<Item>() {
    // Rows with the same id count as the same item, so a change to its fields rebinds that row
    // instead of replacing it.
    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id

    // Contents are compared by equality, so a changed field on an item with the same id triggers a rebind.
    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
   }
 }
}
