/*
 * Shows a list of InsuranceTypesResponse rows, each inflated from item_insurance_preference with
 * data binding. As a ListAdapter it takes whole lists and uses the companion's DiffUtil callback
 * to work out which rows changed. It then binds each row to its item and gives the row's radio
 * button a DetailClickListener that receives the adapter and that item.
 */
package app.ui.adapter

import net.belteto.mobiliz.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.discountdetail.nav.DetailClickListener
import app.databinding.ItemInsurancePreferenceBinding as InsuranceTypeItemBinding
import net.belteto.mobiliz.data.model.InsuranceTypesResponse
import net.belteto.mobiliz.ui.home.fragment.preferences.choice.InsuranceTypesListener

class InsuranceTypesAdapter(val listener: InsuranceTypesListener) : ListAdapter<InsuranceTypesResponse, RecyclerView.ViewHolder>(diffCallback) {

    inner class InsuranceTypeViewHolder(val binding: InsuranceTypeItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Two items are the same row when equals holds between them. Their contents count as
         * unchanged when their ids are equal.
         */
        val diffCallback = object : DiffUtil.ItemCallback<InsuranceTypesResponse>() {
            override fun areItemsTheSame(oldItem: InsuranceTypesResponse, newItem: InsuranceTypesResponse): Boolean {
                return oldItem.equals(newItem)
            }

            override fun areContentsTheSame(oldItem: InsuranceTypesResponse, newItem: InsuranceTypesResponse): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<InsuranceTypeItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_insurance_preference,
            parent,
            false
        )
        return InsuranceTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates InsuranceTypeViewHolder.
        val viewHolder = holder as InsuranceTypeViewHolder
        val item = currentList[position]

        viewHolder.binding.apply {
            setInsurance(item)
            radioButton.let {
                it.setOnClickListener(DetailClickListener(2, this@InsuranceTypesAdapter, item))
            }
        }
    }
}
