/*
 * Binds one string per row: the item becomes the title, and the header's value at the same
 * position becomes the subtitle, which is left unchanged when the header has fewer values than
 * rows.
 */
package app.dialog

import app.binding.BindingListAdapter
import app.databinding.ContactItemBinding as ConfirmDetailValueBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormHeader

class ConfirmDetailValueAdapter(val header: ConfirmDetailRequestFormHeader) :
    BindingListAdapter<ConfirmDetailValueBinding, String>(R.layout.cell_person_contacts) {
    override fun bindItem(position: Int, binding: ConfirmDetailValueBinding, item: String?) {
        with(binding) {
            val value = item as String
            titleText.text = value
            if (header.values.size > position) {
                subtitleText.text = header.values[position]
            }
        }
    }

}
