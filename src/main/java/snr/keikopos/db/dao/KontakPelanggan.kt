package snr.keikopos.db.dao

/**
 * Kontak (alamat & telepon) milik satu pelanggan.
 */
data class KontakPelanggan(
    val alamat: String?,
    val telepon: String?
) {
    /** Tidak ada alamat maupun telepon tercatat. */
    val kosong: Boolean
        get() = alamat.isNullOrBlank() && telepon.isNullOrBlank()
}
