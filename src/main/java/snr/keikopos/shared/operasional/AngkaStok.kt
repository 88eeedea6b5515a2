package snr.keikopos.shared.operasional

/**
 * Angka-angka laporan stok.
 */
data class AngkaStok(
    val nilaiStok: Double,
    val jumlahBarang: Int,
    val menipis: Int,
    val minus: Int,
    val nol: Int,
    val unitTersedia: Int,
    val unitTerjual: Int,
    val unitWip: Int,
    val pecahMasuk: Double,
    val pecahKeluar: Double,
    val barisMenipis: List<BarisStok>,
    val barisMati: List<BarisStok>
)
