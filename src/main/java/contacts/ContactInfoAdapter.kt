/*
 * Shows a fixed list of contact entries in a RecyclerView, each row bound through data binding to
 * one ContactInfo.
 */
package contacts

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactInfoBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.ContactInfo

/**
 * The contact card's rows (phone, mail, ...), one ContactInfo each.
 */
class ContactInfoAdapter(val items: List<ContactInfo>, val activity: Activity) :
    RecyclerView.Adapter<ContactInfoAdapter.ContactViewHolder>() {

    class ContactViewHolder(val binding: ContactInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * Inflates the row without attaching it, since RecyclerView attaches rows itself; viewType is
     * ignored as there is only one row kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder =
        ContactViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_employee_detail_contact_list, parent, false))

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // Binds the entry at this position; executePendingBindings applies it at once so a
        // recycled row does not briefly show its old entry.
        holder.binding.setContactInfo(items[position])
        holder.binding.executePendingBindings()
    }
}
