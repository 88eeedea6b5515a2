package snr.keikopos.shared.ppob

import kotlin.math.floor

/** Langkah pembulatan harga jual: kelipatan Rp500 terdekat. */
const val LANGKAH_BULAT_HARGA_PPOB = 500.0


/** Batas produk "cek": harga katalog < Rp500. */
const val BATAS_PRODUK_CEK_PPOB = 500.0

/**
 * Zero or negative prices are not "cek", so they still get margin and rounding.
 */
fun apakahProdukCekPpob(hargaKatalog: Double): Boolean = hargaKatalog > 0 && hargaKatalog < BATAS_PRODUK_CEK_PPOB

/**
 * Halves round up: 1250 gives floor(2.5 + 0.5) × 500 = 1500, while 1249 gives 1000.
 */
fun bulatkanHargaPpob(nilai: Double): Double = floor(nilai / LANGKAH_BULAT_HARGA_PPOB + 0.5) * LANGKAH_BULAT_HARGA_PPOB

/** Hitung harga jual: katalog + upsell lalu dibulatkan; produk "cek" tetap harga katalog. */
fun hitungHargaJualPpob(
    hargaKatalog: Double,
    tipe: String?,
    upsells: Map<String, Double>,
    upsellLainnyaPersen: Double,
): Double {
    if (apakahProdukCekPpob(hargaKatalog)) return hargaKatalog
    val kunci = tipe?.trim()?.lowercase().orEmpty()
    // A matching tipe entry is a fixed amount, not a percent. Otherwise the percent applies:
    // catalog 10000 at 2% gives 10200, rounded to 10000.
    val margin = upsells[kunci] ?: (upsellLainnyaPersen / 100.0 * hargaKatalog)
    return bulatkanHargaPpob(hargaKatalog + margin)
}
