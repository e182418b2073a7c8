/*
 * Lists reservation items in a RecyclerView through ListAdapter, which diffs each new list with
 * SlotDiffCallback. Each bound row shows its Cancel button and the first slot's description. A
 * Cancel tap hands the row's item to the ItemClickHandler held by the row's view holder.
 */
package app.ui.listeners2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.databinding.ItemDetailBindingBase2
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.ui.home.fragment.reservation.myReservations.ItemClickHandler

// The row's Cancel button and slot text are views of the row layout outside the binding.
private val ItemDetailBindingBase2.tvCancel: View get() = root.findViewById(R.id.tvCancel)
/**
 * Both views are looked up with findViewById on every bind.
 */
private val ItemDetailBindingBase2.slotDesc: TextView get() = root.findViewById(R.id.slotDesc)

class ReservationSlotAdapter(val clickListener: ItemClickHandler) :
    ListAdapter<Item, ReservationSlotAdapter.SlotViewHolder>(DIFF_CALLBACK)  {
    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.binding.let { b->
                b.tvCancel.visibility = View.VISIBLE
                b.slotDesc.let { t->
                    t.visibility=item.slots?.let { list->
                        list.firstOrNull()?.description
                    }?.let {
                        View.VISIBLE
                    } ?: View.GONE
                    t.text=item.slots?.let { list->
                        list.firstOrNull()?.description
                    }
                }
                b.setItem(item)
                // A new listener is made on each bind, so a tap reports the item now shown in this
                // row.
                b.tvCancel.setOnClickListener(
                    SlotClickListener(holder,item)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return SlotViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_reservation_category_detail,parent,false),clickListener)

    }

    companion object {
        val DIFF_CALLBACK = SlotDiffCallback()

    }
    class SlotDiffCallback:DiffUtil.ItemCallback<Item>(){
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Two items count as the same row only if both the id and the first slot's id match.
            // For example, the same id with slot ids 1 and 2 gives two rows.
            return oldItem.id==newItem.id && oldItem.slots?.firstOrNull()?.slotId==newItem.slots?.firstOrNull()?.slotId
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // A row is one booking (reservation id and its slot); any change to the item rebinds it.
            return oldItem==newItem
        }

    }
    class SlotViewHolder(val binding:ItemDetailBindingBase2,val clickListener: ItemClickHandler):RecyclerView.ViewHolder(binding.root)
}
