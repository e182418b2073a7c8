/*
 * Routes clicks to one of three actions chosen by kind, and target and payload are cast to the
 * types that branch expects. Kind 0 passes a reservation item to its holder's click handler, and
 * kind 1 confirms an exit dialog. Any other kind dials a phone number taken from a map entry.
 */
package app.reservation

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import net.belteto.mobiliz.data.model.reservation.ReservationListResponseItem
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.SustainabilityDetailFragment
import net.belteto.mobiliz.ui.home.fragment.survey.question.ExitConfirmDialog

class DispatchingClickListener : View.OnClickListener {
    val kind: Int
    val target: Any
    val payload: Any

    constructor(kind: Int, target: Any, payload: Any) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Shortcut constructor that fixes kind to 1, the exit-confirmation branch, with the dialog as
     * payload.
     */
    constructor(target: ExitConfirmDialog.ExitConfirmListener, dialog: Dialog) {
        this.kind = 1
        this.target = target
        this.payload = dialog
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val holder = target as ReservationListAdapter.ReservationViewHolder
                holder.clickListener.invoke(payload as ReservationListResponseItem)
            }
            1 -> {
                (target as ExitConfirmDialog.ExitConfirmListener).onSubmitConfirmed(payload as Dialog)
            }
            else -> {
                // Every kind other than 0 and 1 lands here; for example, an entry whose value is
                // 123 dials tel:123.
                val entry = target as Map.Entry<*, *>
                val fragment = payload as SustainabilityDetailFragment
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${entry.value}")
                fragment.startActivity(intent)
            }
        }
    }
}
