package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPreferenceBinding
import e3.q_2
import net.belteto.mobiliz.data.model.PreferenceItem
import net.belteto.mobiliz.ui.home.fragment.preferences.PreferencesAdapterCallback

class PreferencesAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class PreferenceViewHolder(val binding: ItemPreferenceBinding) : RecyclerView.ViewHolder(binding.root)

    var items: ArrayList<PreferenceItem> = ArrayList()
    lateinit var myClickListener: PreferencesAdapterCallback

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPreferenceBinding.inflate(
            LayoutInflater.from(parent.context),
            null,
            false
        )
        return PreferenceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PreferenceViewHolder
        val item = items[position]
        // Read during binding, so myClickListener must be set before the first bind or the
        // lateinit access throws.
        val listener = myClickListener
        viewHolder.binding.let {
            it.preferences = item
            // The image load starts only when there is at least one image; a null company or image
            // list skips it.
            if (item.company?.images?.isNotEmpty() == true) {
                val request = q_2.d().e(item.company?.images?.get(0)?.url)
                request.b(2131100319)
                request.a(viewHolder.binding.preferenceImage, PreferenceImageFailureListener(item, viewHolder))
            }
            // Applies the bound item now rather than on the next frame, so a recycled row does not
            // briefly show old data.
            it.executePendingBindings()
            it.preferenceLayout.setOnClickListener {
                listener.onPreferenceClicked(item)
            }
        }
    }

}
