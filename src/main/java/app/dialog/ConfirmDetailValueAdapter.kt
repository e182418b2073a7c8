package app.dialog

import androidx.databinding.ViewDataBinding
import app.binding.BindingListAdapter
import app.databinding.ConfirmDetailValueBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormHeader

class ConfirmDetailValueAdapter(val header: ConfirmDetailRequestFormHeader) :
    BindingListAdapter<ConfirmDetailValueBinding, String>(R.layout.confirm_detail_value) {
    override fun bindItem(position: Int, binding: ViewDataBinding, item: Any?) {
        with(binding as ConfirmDetailValueBinding) {
            val value = item as String
            titleView.text = value
            if (header.values.size > position) {
                valueView.text = header.values[position]
            }
        }
    }

}
