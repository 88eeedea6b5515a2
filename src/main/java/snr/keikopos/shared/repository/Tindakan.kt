/*
 * Declares four action constants with no fields or behavior of their own.
 */
package snr.keikopos.shared.repository

enum class Tindakan { ADOPSI_ID, TIMPA_DARI_SERVER, ULANGI_NANTI, TUNGGU_OPERATOR }
