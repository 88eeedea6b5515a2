package snr.keikopos.db.maintenance

/** Berkas cadangan lama. */
data class BerkasCadanganLama(
    val nama: String,
    val folder: String = "",
    val ukuranByte: Long = 0L,
    /** Waktu terakhir diubah, dalam milidetik. */
    val terakhirDiubahMs: Long = 0L,
) {
    /** Jalur berkas: nama saja bila folder kosong, selain itu folder/nama. */
    val jalur: String get() = if (folder.isBlank()) nama else "$folder/$nama"
}
