/*
 * Immutable Kotlin data class holding one set of Double totals, an Int nota count and a jalur
 * list, with value equality and copy().
 */
package snr.keikopos.shared.operasional

/**
 * Several fields default to 0.0, but required ones follow returBeli, so omitting defaults needs
 * named arguments.
 */
data class AngkaUang(
    val omzet: Double,
    val jumlahNota: Int,
    val rataNota: Double,
    val labaKotor: Double,
    val biayaOperasional: Double,
    val labaBersih: Double,
    val returJual: Double,
    val hppRetur: Double,
    val returBeli: Double = 0.0,
    val opname: Double,
    val selisihReturBeli: Double,
    val tunaiMasuk: Double,
    val tunaiKeluar: Double,
    val kasMasukManual: Double = 0.0,
    val kasKeluarManual: Double = 0.0,
    val kreditBelumCair: Double,
    val uangMukaSupplier: Double = 0.0,
    val bayarExpedisi: Double = 0.0,
    val giroBeredar: Double = 0.0,
    val jurnalKasMasuk: Double = 0.0,
    val jurnalKasKeluar: Double = 0.0,
    val jalur: List<JalurBank>,
)
