package snr.keikopos.db.maintenance

/** Baris hasil pindai minus. */
data class BarisMinus(
    val id: String,
    val jenis: JenisMinus,
    val kode: String,
    val nama: String,
    val lokasi: String?,
    val nilaiSekarang: Double,
    val awalLama: Double,
    val rowVersion: Long,
    val mungkinUangMuka: Boolean = false,
    val punyaOpname: Boolean = false,
    val kurangBayar: Double = 0.0,
    val bayar: Double = 0.0,
    val sisaFaktur: Double = 0.0,
) {
    /** Target: 0 untuk stok, selain itu sisa faktur. */
    val saldoTarget: Double
        get() = if (jenis == JenisMinus.STOK) 0.0 else sisaFaktur

    /**
     * Awal Baru: stok memakai Awal Lama − nilai sekarang; selain itu
     * saldo target − kurang bayar + bayar.
     */
    val awalBaru: Double
        get() =
            if (jenis == JenisMinus.STOK) awalLama - nilaiSekarang
            else saldoTarget - kurangBayar + bayar

    /** Selisih Awal Baru − Awal Lama. */
    val nilaiDigeser: Double
        get() = awalBaru - awalLama

    /**
     * Never null; a missing or blank location becomes an empty string, so callers can show it
     * without a null check.
     */
    val labelLokasi: String
        get() = lokasi?.takeIf { it.isNotBlank() } ?: ""
}
