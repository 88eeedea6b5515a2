/*
 * Groups, filters and searches a list of MoPulPricelistModel price-list items. kategori and merek
 * count items by trimmed, case-insensitive tipe or operator through kelompok, and blank values
 * fall under LAINNYA. saring applies cocokNilai twice: an empty filter keeps every item, and
 * LAINNYA keeps only items whose value is blank. cocokCari matches a query against the text
 * fields, the price's string form, or digits alone.
 */
package snr.keikopos.shared.ppob

import snr.keikopos.models.MoPulPricelistModel

/**
 * Pola kurasi katalog yang sama untuk kategori dan merek.
 * Nilai kosong dikelompokkan "Lainnya".
 */
object KatalogPpob {
    const val SEMUA = ""
    const val LAINNYA = "Lainnya"

    /** Nominal yang tertulis di nama produk, misal: Token PLN 100.000. */
    val POLA_NOMINAL = Regex("""(\d{1,3}(?:\.\d{3})+|\d{4,})""")

    /**
     * Takes the first run of four or more digits, or dot-grouped thousands, and removes the dots,
     * so "Token PLN 100.000" gives 100000. A null or blank name gives null, and so does a value
     * beyond the Int range.
     */
    fun nominalDariNama(nama: String?): Int? =
        nama.orEmpty().trim().takeIf { it.isNotEmpty() }
            ?.let(POLA_NOMINAL::find)
            ?.value
            ?.replace(".", "")
            ?.toIntOrNull()

    fun kategori(katalog: List<MoPulPricelistModel>): List<GrupPpob> = kelompok(katalog.map { it.tipe })

    fun merek(katalog: List<MoPulPricelistModel>): List<GrupPpob> =
        kelompok(katalog.map { it.operator })

    /**
     * The result is sorted by count, highest first, with ties ordered by lowercase name. For
     * example, "pln", "PLN", "PLN" and " " give PLN 3 and Lainnya 1.
     */
    fun kelompok(nilai: List<String?>): List<GrupPpob> {
        val peta = linkedMapOf<String, Pair<Int, MutableMap<String, Int>>>()
        nilai.forEach { mentah ->
            val isi = mentah?.trim().orEmpty()
            val kunci = isi.lowercase().ifBlank { LAINNYA.lowercase() }
            val ejaan = isi.ifBlank { LAINNYA }
            peta.getOrPut(kunci) { 0 to mutableMapOf() }.let { (jumlah, ejaan2) ->
                ejaan2[ejaan] = (ejaan2[ejaan] ?: 0) + 1
                peta[kunci] = (jumlah + 1) to ejaan2
            }
        }
        // Nama grup memakai ejaan yang paling sering muncul.
        return peta.values
            .map { (jumlah, ejaan) ->
                GrupPpob(ejaan.maxByOrNull { it.value }?.key ?: LAINNYA, jumlah)
            }
            .sortedWith(compareByDescending<GrupPpob> { it.jumlah }.thenBy { it.nama.lowercase() })
    }

    fun saring(
        katalog: List<MoPulPricelistModel>,
        kategori: String = SEMUA,
        merek: String = SEMUA,
    ): List<MoPulPricelistModel> =
        katalog
            .filter { cocokNilai(it.tipe, kategori) }
            .filter { cocokNilai(it.operator, merek) }

    fun cocokNilai(nilai: String?, saring: String): Boolean {
        val bersih = nilai.orEmpty().trim()
        return if (saring.isEmpty()) {
            true
        } else if (saring.equals(LAINNYA, true)) {
            bersih.isEmpty()
        } else {
            bersih.equals(saring.trim(), true)
        }
    }

    fun cocokCari(produk: MoPulPricelistModel, kueri: String): Boolean =
        cocokCari(
            listOf(produk.kode, produk.nama, produk.operator, produk.tipe, produk.nominal),
            produk.harga,
            kueri
        )

    fun cocokCari(teks: List<String?>, harga: Double?, kueri: String): Boolean {
        val q = kueri.trim()
        if (q.isEmpty()) return true
        if (teks.any { it.orEmpty().contains(q, true) }) return true
        if (harga?.toString()?.contains(q) == true) return true
        val qDigit = q.filter { it.isDigit() }
        // The digits-only fallback needs at least three query digits, so "0812-3" becomes "08123"
        // and is searched for in the digits of all text fields joined.
        if (qDigit.length >= 3) {
            val angkaKatalog = teks.joinToString(" ").filter { it.isDigit() }
            if (angkaKatalog.contains(qDigit)) return true
        }
        return false
    }

    fun pencarianAktif(kueri: String): Boolean = kueri.isNotBlank()
}
