/*
 * Shows a list of OtherMenuListItem entries in a RecyclerView. Each row is inflated from
 * item_other_menu through data binding into an OtherMenuViewHolder. On bind, the holder is cast
 * back to that type, gets the item at its position and has a click listener built from this
 * adapter and that position. The count and the bound items are read live from items.
 */
package app.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOtherMenuBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.OtherMenuListItem

class OtherMenuAdapter(
    val items: ArrayList<OtherMenuListItem>,
    val onItemClick: (OtherMenuListItem) -> Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as OtherMenuViewHolder) {
            val item = items.get(position)
            binding.setMenuItem(item)
            itemView.setOnClickListener(OtherMenuItemClickListener(this@OtherMenuAdapter, position))
        }
    }

    inner class OtherMenuViewHolder(
        val binding: ItemOtherMenuBinding
    ) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ItemOtherMenuBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_other_menu,
            parent, false)
        return OtherMenuViewHolder(binding)
    }
}
