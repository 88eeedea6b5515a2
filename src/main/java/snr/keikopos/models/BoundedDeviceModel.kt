/*
 * Serializable record tying a device to a terminal, with authorization state, a row version and a
 * deletion flag.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Properties with default values may be left out of input that is being deserialized, and then
 * take those defaults.
 */
@Serializable
data class BoundedDeviceModel(
    val id: String,
    val deviceId: String,
    val terminalId: String,
    val deviceName: String? = null,
    val hardwareId: String? = null,
    val isAuthorized: Boolean = false,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
