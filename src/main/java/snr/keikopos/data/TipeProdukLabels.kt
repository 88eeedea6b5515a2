/*
 * Maps each TipeProdukKeys code to its display label.
 */
package snr.keikopos.data

// Label tampilan untuk tiap tipe produk.
object TipeProdukLabels {
    val map = mapOf(
        TipeProdukKeys.BAHAN_BAKU to "Bahan Baku",
        TipeProdukKeys.BARANG_JADI to "Barang Jadi",
        TipeProdukKeys.PERSEDIAAN to "Persediaan",
        TipeProdukKeys.JASA to "Jasa"
    )
    /**
     * Unknown or null codes fall back to "— Default" instead of failing.
     */
    fun label(tipeProduk: String?): String = map[tipeProduk] ?: "— Default"
}
