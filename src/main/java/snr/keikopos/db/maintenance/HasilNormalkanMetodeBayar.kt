package snr.keikopos.db.maintenance

/**
 * Hasil pemindaian/penerapan normalisasi metode pembayaran.
 */
data class HasilNormalkanMetodeBayar(
    val terapkan: Boolean,
    val notaDiperiksa: Int,
    val notaSalahMetode: Int,
    val notaBankTerisiPadahalTunai: Int,
    val nilaiNotaSalahMetode: Double,
    val bankDikosongkan: Int,
    /** Ringkasan metode lama sebelum normalisasi. */
    val perMetodeLama: List<Pair<String, Int>>,
    val pratinjau: List<BarisMetodeBayarLama>,
    /** Berapa baris lagi di luar [pratinjau]. */
    val pratinjauTerpotong: Int,
) {
    /**
     * True if at least one note has the wrong method or a filled bank on a cash payment. Emptied
     * banks (bankDikosongkan) are not counted here.
     */
    val adaYangDiperbaiki: Boolean get() = notaSalahMetode > 0 || notaBankTerisiPadahalTunai > 0
}
