/*
 * Turns comma-separated category and zone text into a SaringanJual, builds sorted filter options
 * from a price-list catalog, and decides which products pass. saring returns the list untouched
 * when the filter is empty; otherwise layak checks category first and then defers to VoucherPpob
 * on name and zones. gabungPilihan merges a picked option into the text typed so far.
 */
package snr.keikopos.shared.ppob

import snr.keikopos.db.entities.MoPulPriceListEntity
import snr.keikopos.models.MoPulPricelistModel

object SaringanJualPpob {
    val KATEGORI_DIKENAL = listOf(
        "PULSA",
        "DATA",
        "PLN",
        "ETOLL",
        "VOUCHER",
        "GAME",
        "PGN",
        "EMETERAI",
        "PASCABAYAR",
        "AKTIVASI"
    )

    /**
     * Joined into one comma string, the same shape that baca splits.
     */
    val ZONA_UMUM_BALI = listOf(
        "BALI - NUSA TENGGARA ZONA 1",
        "BALI - NUSA TENGGARA ZONA 2",
        "BALI - NUSA TENGGARA ZONA 2 BARU",
        "BALI - NUSA TENGGARA ZONA 3 BARU",
        "BALI - NUSA TENGGARA ZONA 4 BARU",
        "BALI NUSRA ZONA 1",
        "JATIM BALI NUSRA",
        "JAWA - BALI - LOMBOK ZONA 3",
        "JAWA LOMBOK"
    ).joinToString(",")

    fun baca(nilaiKategori: String?, nilaiZona: String?): SaringanJual =
        SaringanJual(
            kategori = pisah(nilaiKategori),
            zona = pisah(nilaiZona)
        )

    /**
     * Known categories are always offered, even when the catalog lacks that type; values equal
     * after normalising collapse into one.
     */
    fun opsiKategori(katalog: List<MoPulPricelistModel>): List<String> = (
        katalog.map(MoPulPricelistModel::tipe) + KATEGORI_DIKENAL
        )
        .filter(String::isNotBlank)
        .map(VoucherPpob::normal)
        .distinct()
        .sorted()

    /**
     * Zones beginning with "NON " are excluded from the options.
     */
    fun opsiZona(katalog: List<MoPulPricelistModel>): List<String> =
        katalog.mapNotNull { produk ->
            VoucherPpob.wilayahEfektif(namaProduk(produk), emptySet())
        }
            .map(VoucherPpob::normal)
            .filter { it.isNotBlank() && !it.startsWith("NON ") }
            .distinct()
            .sorted()

    /**
     * Blank baru clears the text, and a baru matching no option is returned as is; otherwise the
     * result ends with a comma.
     */
    fun gabungPilihan(lama: String, baru: String, opsi: List<String>): String {
        if (baru.isBlank()) return ""
        val dipilih =
            opsi.firstOrNull { it.equals(baru.trim(), ignoreCase = true) } ?: return baru
        val token = lama.split(',')
            .map(String::trim)
            .filter(String::isNotEmpty)
            .toMutableList()
        // A trailing token not yet closed by a comma that is a strict prefix of some option is
        // treated as a partial entry and replaced, e.g. "PUL" then choosing "PULSA" gives "PULSA,".
        val terakhir = token.lastOrNull()
        if (terakhir != null && !lama.trimEnd().endsWith(',') && opsi.any {
                it.startsWith(terakhir, ignoreCase = true) && !it.equals(terakhir, ignoreCase = true)
            }
        ) {
            token.removeAt(token.lastIndex)
        }
        // The duplicate check ignores case, so "pulsa," plus choosing "PULSA" stays "pulsa,".
        if (token.none { it.equals(dipilih, ignoreCase = true) }) token.add(dipilih)
        return token.joinToString(",") + ","
    }

    /**
     * Whitespace runs collapse, so "ZONA  1" matches "ZONA 1"; null yields an empty set.
     */
    private fun pisah(nilai: String?): Set<String> =
        (nilai ?: "").split(',')
            .map(String::trim)
            .filter(String::isNotEmpty)
            .map { it.replace(Regex("\\s+"), " ") }
            .toSet()

    /**
     * Falls back to operator when the trimmed name is empty.
     */
    fun namaProduk(produk: MoPulPricelistModel): String =
        produk.nama.trim()
            .ifEmpty { produk.operator.orEmpty() }

    fun namaProduk(produk: MoPulPriceListEntity): String =
        produk.nama?.trim()
            .orEmpty()
            .ifEmpty { produk.operator.orEmpty() }

    fun layak(produk: MoPulPricelistModel, saringan: SaringanJual): Boolean {
        val tipe = produk.tipe.trim().lowercase()
        val nama = namaProduk(produk)
        // An empty category set admits every type.
        if (saringan.kategori.isNotEmpty() &&
            saringan.kategori.none { it.equals(tipe, ignoreCase = true) }
        ) return false

        // Vouchers are judged by layakJual; other types by their effective region against the
        // chosen zones.
        if (tipe == "voucher") {
            return VoucherPpob.layakJual(nama, produk.tipe, saringan.zona)
        }

        return VoucherPpob.wilayahDijual(
            VoucherPpob.wilayahEfektif(nama, saringan.zona),
            saringan.zona
        )
    }

    fun saring(
        produk: List<MoPulPricelistModel>,
        saringan: SaringanJual
    ): List<MoPulPricelistModel> =
        if (saringan.kosong) produk else produk.filter { layak(it, saringan) }
}
