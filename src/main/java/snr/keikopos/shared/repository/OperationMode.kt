/*
 * Enumerates three operation modes: STAND_ALONE, LOCAL_LAN and CLOUD_VPS.
 */
package snr.keikopos.shared.repository

enum class OperationMode {
    STAND_ALONE,
    LOCAL_LAN,
    CLOUD_VPS
}
