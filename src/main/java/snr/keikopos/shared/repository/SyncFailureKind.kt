/*
 * Three plain constants naming a kind of sync failure.
 */
package snr.keikopos.shared.repository

enum class SyncFailureKind {
    KONEKSI,
    BATAL,
    APLIKASI,
}
