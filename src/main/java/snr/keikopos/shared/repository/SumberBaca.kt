/*
 * Two plain constants with no fields or behaviour.
 */
package snr.keikopos.shared.repository

enum class SumberBaca {
    SERVER_SAAT_LAN,
    SELALU_LOKAL,
}
