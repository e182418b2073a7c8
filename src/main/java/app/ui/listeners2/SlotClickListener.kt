/*
 * Forwards a Cancel tap to the view holder's click handler, along with the item the listener was
 * built for.
 */
package app.ui.listeners2

import android.view.View
import net.belteto.mobiliz.data.model.reservation.Item

class SlotClickListener(val holder:ReservationSlotAdapter.SlotViewHolder, val item: Item):View.OnClickListener {
    override fun onClick(view: View?) {
        holder.clickListener.invoke(item)
    }

}
