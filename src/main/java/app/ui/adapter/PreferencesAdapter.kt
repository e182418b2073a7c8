/*
 * Lists PreferenceItem rows from a mutable items list, binding each through item_preference and
 * passing row taps to the PreferencesAdapterCallback. For rows whose company has images, Picasso
 * loads the first image's URL into startIcon, with PreferenceImageFailureListener handling errors.
 * For the other rows, any pending load is cancelled and the icon is cleared.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPreferenceBinding
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.PreferenceItem
import net.belteto.mobiliz.ui.home.fragment.preferences.PreferencesAdapterCallback

class PreferencesAdapter(
    var items: ArrayList<PreferenceItem> = ArrayList(),
    val myClickListener: PreferencesAdapterCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class PreferenceViewHolder(val binding: ItemPreferenceBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPreferenceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_preference, parent,
            false
        )
        return PreferenceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PreferenceViewHolder
        val item = items[position]
        val listener = myClickListener
        viewHolder.binding.let {
            it.setItem(item)
            if (item.company?.images?.isNotEmpty() == true) {
                val request = Picasso.get().load(item.company?.images?.get(0)?.url)
                request.placeholder(R.color.image_placeholder)
                request.into(viewHolder.binding.startIcon, PreferenceImageFailureListener(item, viewHolder))
            } else {
                // Views are recycled, so without this cancel a load started for an earlier item
                // could still land in this row's icon after it was cleared.
                Picasso.get().cancelRequest(viewHolder.binding.startIcon)
                viewHolder.binding.startIcon.setImageDrawable(null)
            }
            // Applies the binding now instead of on the next frame, so the row shows the new item
            // at once.
            it.executePendingBindings()
            it.root.setOnClickListener {
                listener.onPreferenceClicked(item)
            }
        }
    }

}
