/*
 * Turns a stored method code into a cost method, then picks the cost figure to use, taking the
 * first positive value in an order set by that method.
 */
package snr.keikopos.shared.hpp

enum class MetodeHpp(val kode: String) {
    RATA_RATA("RATA_RATA"),
    HARGA_BELI_TERAKHIR("HARGA_BELI_TERAKHIR");

    companion object {
        val BAWAAN: MetodeHpp = RATA_RATA

        fun dariKode(kode: String?): MetodeHpp {
            // Input is trimmed and upper-cased, so " harga_beli_terakhir " matches; null, blank or
            // unknown codes give BAWAAN.
            val k = kode?.trim()?.uppercase().orEmpty()
            return entries.firstOrNull { it.kode == k } ?: BAWAAN
        }
    }
}

/** Pilih HPP yang dipakai modal/laba; nilai <= 0 dianggap belum tersedia. */
fun hppTerpakai(
    metode: MetodeHpp,
    hppMaster: Double?,
    hppRataRata: Double?,
    lastHpp: Double?,
): Double {
    // Zero or negative counts as missing, so the next source is tried and 0.0 results only when
    // none is positive.
    fun positif(n: Double?): Double? = n?.takeIf { it > 0.0 }
    return when (metode) {
        MetodeHpp.RATA_RATA ->
            positif(hppRataRata) ?: positif(hppMaster) ?: positif(lastHpp) ?: 0.0
        MetodeHpp.HARGA_BELI_TERAKHIR ->
            positif(lastHpp) ?: positif(hppRataRata) ?: positif(hppMaster) ?: 0.0
    }
}
