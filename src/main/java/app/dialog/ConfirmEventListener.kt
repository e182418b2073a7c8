/*
 * Contract for receiving a confirm-detail request form event.
 */
package app.dialog

import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormEvent

interface ConfirmEventListener {
    fun onConfirmDetail(event: ConfirmDetailRequestFormEvent)
}
