/*
 * Holds six private strings: a current and an old push service device id, plus device details and
 * display language.
 */
package net.belteto.mobiliz.data.model.request

class PushDevicesRequest(
    private val PushServiceDeviceId: String,
    private val OldPushServiceDeviceId: String,
    private val DeviceMacId: String,
    private val DeviceType: String,
    private val DeviceVersion: String,
    private val DisplayLanguage: String
)
