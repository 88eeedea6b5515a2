/*
 * Groups one profit-and-loss result: the compared totals and the account items behind them.
 */
package snr.keikopos.shared.repository

/**
 * Every field has a default, so LabaRugiData() gives an empty report.
 */
data class LabaRugiData(
    val pendapatan: Perbandingan = Perbandingan(),
    val hpp: Perbandingan = Perbandingan(),
    val labaKotor: Perbandingan = Perbandingan(),
    val biayaOperasional: Perbandingan = Perbandingan(),
    val labaBersih: Perbandingan = Perbandingan(),
    val pendapatanItems: List<LabaRugiItem> = emptyList(),
    val hppItems: List<LabaRugiItem> = emptyList(),
    val biayaItems: List<LabaRugiItem> = emptyList(),
)
