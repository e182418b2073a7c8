/*
 * Shows a list of items in a RecyclerView, building each row by inflating one layout with data
 * binding and leaving subclasses to fill it through bindItem. onCreateViewHolder inflates a
 * binding and wraps it in BindingViewHolder. onBindViewHolder casts the holder back, looks up the
 * item, calls bindItem and attaches a DetailClickListener to the row. setItems swaps the whole
 * list and redraws every row.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.discountdetail.nav.DetailClickListener

abstract class BindingListAdapter<T : ViewDataBinding, V>(
    @LayoutRes val layoutId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero rows. The JvmName renames stop the property accessors from
     * clashing on the JVM with the setItems function below.
     */
    var items: ArrayList<V>? = ArrayList()
        @JvmName("itemsOf") get
        @JvmName("putItems") set
    /**
     * Each onCreateViewHolder call overwrites this, so it refers only to the row inflated last.
     */
    var binding: T? = null
    val recyclable: Boolean = true

    fun setItems(items: ArrayList<V>?) {
        this.items = items
        notifyDataSetChanged()
    }

    abstract fun bindItem(position: Int, binding: T, item: V?)

    final override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override final fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This unchecked cast holds because onCreateViewHolder only returns BindingViewHolder.
        val viewHolder = holder as BindingViewHolder<T, V>
        val item = items?.get(position)
        with(viewHolder) {
            binding.let {
                // Passes the holder's adapterPosition instead of the position parameter.
                bindItem(this.adapterPosition, it, item)
            }
            itemView.setOnClickListener(DetailClickListener(1, this@BindingListAdapter, this))
        }
    }

    open fun onBindItem(position: Int, binding: T, item: V?) {

    }

    override final fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false)
        return BindingViewHolder<T, V>(binding!!, recyclable)
    }

    class BindingViewHolder<T : ViewDataBinding, V>(val binding: T, recyclable: Boolean) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            setIsRecyclable(recyclable)
        }
    }
}
