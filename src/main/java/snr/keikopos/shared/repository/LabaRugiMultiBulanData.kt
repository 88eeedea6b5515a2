package snr.keikopos.shared.repository

/**
 * Data ringkas P&L kumulatif multi-bulan untuk satu tahun.
 *
 * `activeMonths` berisi list bulan (1..12) yang dihitung.
 */
data class LabaRugiMultiBulanData(
    val tahun: Int = 2026,
    val pendapatanItems: List<MultiBulanItem> = emptyList(),
    val biayaItems: List<MultiBulanItem> = emptyList(),
    /** Laba bersih per bulan; key = nomor bulan. */
    val labaBersihPerBulan: Map<Int, Double> = emptyMap(),
    val labaBersihYtd: Double = 0.0,
    val activeMonths: List<Int> = emptyList()
)
