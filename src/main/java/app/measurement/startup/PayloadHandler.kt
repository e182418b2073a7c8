/*
 * Receives a Payload together with its Marker in one handle call.
 */
package app.measurement.startup

import app.common.Marker

interface PayloadHandler {
    fun handle(payload: Payload, marker: Marker)
}
