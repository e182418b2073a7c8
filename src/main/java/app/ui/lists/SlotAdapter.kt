/*
 * Shows reservation slots in a RecyclerView through ListAdapter, which diffs each submitted list
 * with DIFF_CALLBACK. Each holder carries the SlotSelectionListener. Every bind sets a kind 0
 * ClickHandler on the row, which passes the Slot to that listener unless the slot is full.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.databinding.ReservationChoiceBinding as SlotBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.reservation.Slot
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.SlotSelectionListener

class SlotAdapter(
    val clickListener: SlotSelectionListener
) : ListAdapter<Slot, SlotAdapter.SlotViewHolder>(
    DIFF_CALLBACK
) {

    class SlotViewHolder(
        val binding: SlotBinding,
        val clickListener: SlotSelectionListener
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        val binding: SlotBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_reservation_choice, parent, false
        )
        return SlotViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        val item = currentList[position]
        val binding = holder.binding

        binding.nameText.text = item.description
        binding.timeText.text = item.getAvailableCapacity()
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not the slot is
        // selected.
        binding.choiceImage.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        // Full slots are dimmed and ignore clicks
        binding.choiceLayout.alpha = if (item.isFull != true) {
            1.0f
        } else {
            0.5f
        }
        binding.executePendingBindings()

        // The listener is replaced on every bind because a recycled holder shows a different Slot
        // each time.
        binding.root.setOnClickListener(ClickHandler(0, item, holder))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Slot>() {
            override fun areItemsTheSame(
                oldItem: Slot,
                newItem: Slot
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Slot,
                newItem: Slot
            ): Boolean = oldItem == newItem
        }
    }
}
