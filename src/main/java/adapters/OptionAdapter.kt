/*
 * Shows Option values as item_emergency_selection rows. The ListAdapter diffs each submitted list
 * with OptionDiffCallback. Each bind puts the option into the row and attaches a new
 * OptionClickListener holding this adapter and the row position.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.belteto.mobiliz.R
import app.databinding.ItemEmergencySelectionBinding as OptionBinding
import net.belteto.mobiliz.data.model.Option

class OptionAdapter(
    val listener: (Option) -> Unit
) : ListAdapter<Option, OptionAdapter.OptionViewHolder>(
    OptionDiffCallback
) {

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // Reads from the list most recently submitted to the ListAdapter.
        val option = currentList[position]
        holder.binding.setOption(option)

        // A new listener is made on every bind, so its stored position always matches the latest
        // bind.
        holder.itemView.setOnClickListener(OptionClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = DataBindingUtil.inflate<OptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_emergency_selection,
            parent,
            false
        )

        // inflate is declared nullable, and !! throws if it returns null.
        return OptionViewHolder(binding!!)
    }


    class OptionViewHolder(val binding: OptionBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    private object OptionDiffCallback : DiffUtil.ItemCallback<Option>() {

        override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
            // Options with equal ids count as one row, so an edited option is rebound in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
            // Uses Option's equals to decide whether the row needs rebinding.
            return oldItem == newItem
        }

    }

}
