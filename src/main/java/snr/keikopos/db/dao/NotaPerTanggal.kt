package snr.keikopos.db.dao

/** Hasil ringkasan nota per tanggal. */
data class NotaPerTanggal(
    val tanggal: String,
    val jumlahNota: Double,
    val totalSales: Double
)
