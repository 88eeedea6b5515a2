package snr.keikopos.db.maintenance

/**
 * Hasil perbaikan baris minus sekali jalan.
 *
 * @param epochPihak epoch hutang-piutang yang menjadi dasar perbaikan — `null` bila tidak ada.
 */
data class HasilPerbaikanMinus(
    val diminta: Int,
    val diterapkan: Int,
    val dilewati: Int,
    val jumlahStok: Int,
    val jumlahHutang: Int,
    val jumlahPiutang: Int,
    val totalDigeser: Double,
    /** Epoch stok yang menjadi dasar perbaikan. */
    val epochStok: Long?,
    val epochPihak: Long? = null,
) {
    /** True bila tidak ada yang diterapkan. */
    val kosong: Boolean get() = diterapkan == 0
}
