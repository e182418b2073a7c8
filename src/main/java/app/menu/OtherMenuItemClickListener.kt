package app.menu

import android.view.View

/**
 * A tap on a More-menu row hands the row's item to the adapter's callback.
 */
class OtherMenuItemClickListener(private val adapter: OtherMenuAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick(adapter.items[position])
    }
}
