/*
 * On a tap, reports the option at the stored position to the adapter's listener. It then makes
 * that option the only selected one and redraws every row.
 */
package adapters

import android.view.View
import net.belteto.mobiliz.data.model.Option

class OptionClickListener(
    private val adapter: OptionAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val option = adapter.currentList[position]
        adapter.listener.invoke(option)
        adapter.currentList.forEach { it.isSelected = false }
        option.isSelected = true
        adapter.notifyDataSetChanged()
    }
}
