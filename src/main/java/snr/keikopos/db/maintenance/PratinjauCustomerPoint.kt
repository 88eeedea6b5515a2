package snr.keikopos.db.maintenance

/** Rekap per customer untuk tabel pratinjau. */
data class PratinjauCustomerPoint(
    val kode: String,
    val nama: String,
    val pointSekarang: Double,
    /** Selisih yang akan dikoreksi (= point sesudah koreksi − point sekarang). */
    val delta: Double,
    /** Jumlah nota yang ikut dikoreksi. */
    val jumlahNota: Int
) {
    /**
     * Recomputed on every read, never stored; for example 120 current points with delta -20 gives
     * 100.
     */
    val pointSesudah: Double get() = pointSekarang + delta
}
