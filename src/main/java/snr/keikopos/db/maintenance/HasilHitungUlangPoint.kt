package snr.keikopos.db.maintenance

/**
 * Hasil pemindaian/penerapan perbaikan point.
 *
 * @param konversiGlobal nilai konversi point global. <= 0 berarti konversi tidak aktif.
 * @param dilewatiTanpaItem jumlah nota yang dilewati karena tak punya baris item.
 * @param pratinjau contoh nota yang berubah untuk ditampilkan sebelum terapkan.
 */
data class HasilHitungUlangPoint(
    val terapkan: Boolean,
    val sejakTanggal: String?,
    val konversiGlobal: Double,
    val notaDiperiksa: Int,
    val notaBerubah: Int,
    val notaNaik: Int,
    val notaTurun: Int,
    val dilewatiTanpaItem: Int,
    val customerDisesuaikan: Int,
    val totalDeltaCustomer: Double,
    val totalPointGetSebelum: Double,
    val totalPointGetSesudah: Double,
    val pratinjau: List<PratinjauNotaPoint>,
    val pratinjauTerpotong: Int,
    val pratinjauCustomer: List<PratinjauCustomerPoint>,
) {
    /** True bila konversi aktif (konversiGlobal > 0). */
    val konversiAktif: Boolean get() = konversiGlobal > 0.0

    /**
     * Positive means the recomputation raised total point earned, negative means it lowered it.
     * For example, before 120.0 and after 95.5 gives -24.5. It covers every checked note, not only
     * those listed in pratinjau.
     */
    val totalSelisihPointGet: Double get() = totalPointGetSesudah - totalPointGetSebelum
}
