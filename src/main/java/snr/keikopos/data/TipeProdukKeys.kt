package snr.keikopos.data

// Konstanta tipe produk pada fitur BOM/Manufaktur.
object TipeProdukKeys {
    /**
     * The stored values are the same as the constant names; changing a value orphans products
     * saved with the old one.
     */
    const val BAHAN_BAKU = "BAHAN_BAKU"
    const val BARANG_JADI = "BARANG_JADI"
    const val PERSEDIAAN = "PERSEDIAAN"
    /**
     * JASA is never returned by optionsFor, so it can't be picked from the dropdown, though it
     * still has a label.
     */
    const val JASA = "JASA"

    // Daftar opsi tipe produk yang tampil di dropdown, mengikuti tipe usaha toko.
    // MANUFAKTUR, F&B dan null mendapat opsi BAHAN_BAKU; tipe usaha lain tidak.
    fun optionsFor(tipeUsaha: String?): List<String> = when (tipeUsaha) {
        "MANUFAKTUR", "F&B", null -> listOf(BAHAN_BAKU, BARANG_JADI, PERSEDIAAN)
        else -> listOf(BARANG_JADI, PERSEDIAAN)
    }
}
