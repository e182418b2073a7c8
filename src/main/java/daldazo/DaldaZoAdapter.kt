/*
 * Paging list adapter that shows Items in data-bound rows: PagingDataAdapter supplies the pages,
 * the diff callback decides which rows change, and each bound row gets its item plus a
 * ClickHandler built from the holder and item.
 */
package daldazo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.lists.ClickHandler
import app.databinding.ItemDaldaZoListBinding as UsefulLinkItemBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.daldazo.Items
import net.belteto.mobiliz.ui.home.fragment.daldazo.OpenLinkAction

class DaldaZoAdapter(private val clickListener: OpenLinkAction) :
    PagingDataAdapter<Items, DaldaZoAdapter.DaldaZoViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Items>() {
            // Identity is the id alone, so an item whose fields change keeps its row and is
            // rebound rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Items, newItem: Items): Boolean {
                return oldItem.id == newItem.id
            }

            // Contents are compared by equality, so a changed field on an item with the same id
            // triggers a rebind.
            override fun areContentsTheSame(oldItem: Items, newItem: Items): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: DaldaZoViewHolder, position: Int) {
        // getItem can return null for a placeholder not yet loaded; the row is then left unbound
        // and shows whatever a recycled view held before.
        getItem(position)?.let {
            holder.binding.setItem(it)
            holder.binding.root.setOnClickListener(ClickHandler(2, holder, it))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaldaZoViewHolder {
        return DaldaZoViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                // layout of UsefulLinkItemBinding
                R.layout.item_useful_link_list, parent, false
            ), clickListener
        )
    }

    /**
     * Keeps the binding so onBindViewHolder can set the item and click listener, and carries the
     * adapter's OpenLinkAction.
     */
    class DaldaZoViewHolder(
        val binding: UsefulLinkItemBinding,
        val clickListener: OpenLinkAction
    ) : RecyclerView.ViewHolder(binding.root)
}
