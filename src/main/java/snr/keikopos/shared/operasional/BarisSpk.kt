package snr.keikopos.shared.operasional

/** Ringkasan per-NoSpk untuk Laporan Sisa Item Produksi.
 *
 *  Qty* berupa qty fisik (bukan konversi). tglKirim boleh null.
 */
data class BarisSpk(
    val noSpk: String,
    val status: String,
    val qtyRencana: Double,
    val qtySelesai: Double,
    val qtyGagal: Double,
    val sisaFee: Double,
    val tglKirim: String? = null,
)
