package snr.keikopos.db.maintenance

/**
 * Hasil perapian opname ganda satu entitas bersaldo.
 */
data class HasilPerapianOpnameGanda(
    val opnameDitombstone: Int,
    val barisStockDiperbarui: Int,
    /** Versi baris sesudah koreksi. */
    val rowVersion: Long,
    val epochKoreksi: Long = 0L,
)
