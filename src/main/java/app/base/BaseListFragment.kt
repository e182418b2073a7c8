/*
 * Adds a row adapter to a view-model fragment. The adapter inflates itemLayoutId per item and
 * forwards bind calls to onItemBound and onBindItem calls to onItemClick, after filtering out null
 * items.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.binding.BindingListAdapter
import app.base2.BaseViewModel

abstract class BaseListFragment<T : ViewDataBinding, K : ViewDataBinding, L : Any, V : BaseViewModel> : ViewModelFragment<T, V>() {
    @get:LayoutRes
    abstract val itemLayoutId: Int

    /**
     * Receives only non-null items; pos is the adapter position.
     */
    abstract fun onItemBound(pos: Int, bindingView: K, item: L)
    lateinit var adapter: BindingListAdapter<K, L>
    open fun onItemClick(item: L, bindingView: K) {
    }

    /**
     * Final, and the adapter is built before super.onCreateView, so onBindingReady and setupViews
     * can already use it. A new adapter replaces the old one each time the view is created.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        adapter = object : BindingListAdapter<K, L>(itemLayoutId) {
            override fun bindItem(pos: Int, bindingView: K, item: L?) {
                if (item != null) {
                    // Null items are never bound or clicked.
                    onItemBound(pos, bindingView, item)
                }
            }

            // onBindItem (a tap on the row) routes to onItemClick.
            override fun onBindItem(pos: Int, bindingView: K, item: L?) {
                if (item != null) {
                    onItemClick(item, bindingView)
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
