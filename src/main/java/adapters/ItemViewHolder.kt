/*
 * View holder that keeps an Item row's data binding, rooted at binding.root.
 */
package adapters

import androidx.lifecycle.MutableLiveData
import app.binding.ContextViewHolder
import app.databinding.ItemDetailBindingBase as ItemBinding
import net.belteto.mobiliz.data.model.Item

class ItemViewHolder(val binding: ItemBinding, liveData: MutableLiveData<Any>) : ContextViewHolder<Item>(binding.root)
