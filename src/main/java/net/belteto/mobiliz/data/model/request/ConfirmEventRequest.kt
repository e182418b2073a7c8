/*
 * Holds a description and credentials, both defaulted when the caller omits them.
 */
package net.belteto.mobiliz.data.model.request

import net.belteto.mobiliz.data.model.ConfirmEventCredentials

class ConfirmEventRequest(
    var description: String = "",
    var credentials: ConfirmEventCredentials = ConfirmEventCredentials("", "")
)
