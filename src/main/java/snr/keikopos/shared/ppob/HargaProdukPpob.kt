package snr.keikopos.shared.ppob

import kotlin.math.abs
import kotlin.math.round
import snr.keikopos.db.dao.MoPulPriceListDao
import snr.keikopos.db.dao.SettingTokoDao
import snr.keikopos.db.entities.SettingTokoEntity
import snr.keikopos.shared.repository.SyncKick

val JENIS_MARGIN_PPOB: List<JenisHargaKhususPpob> = listOf(
    JenisHargaKhususPpob.RUPIAH,
    JenisHargaKhususPpob.PERSEN,
)

/** Kunci setting_toko untuk [kodeProduk] (mis. "ppobHarga.S5"). */
fun kunciHargaKhususProduk(kodeProduk: String): String =
    "ppobHarga." + kodeProduk.trim()

/** Nilai setting_toko: "<kode jenis>|<angka>". */
fun nilaiHargaKhususTersimpan(hargaKhusus: HargaKhususProdukPpob): String =
    "${hargaKhusus.jenis.kode}|${formatAngkaHargaKhusus(hargaKhusus.nilai)}"

/** Angka yang (hampir) bulat ditulis tanpa desimal. */
private fun formatAngkaHargaKhusus(nilai: Double): String {
    // Values within 1e-7 of a whole number are written without decimals, e.g. 1500.0000000001 is
    // stored as "1500" and 2.5 stays "2.5".
    val bulat = round(nilai)
    return if (abs(nilai - bulat) < 1e-7) bulat.toLong().toString() else nilai.toString()
}

/** Parse satu baris setting_toko jadi mapping kode produk → harga khusus. */
fun bacaHargaKhususProduk(kunci: String, nilai: String?): HargaKhususProdukPpob? {
    val kode = kunci.removePrefix("ppobHarga.").trim()
    // A key without the "ppobHarga." prefix comes back unchanged from removePrefix, so kode ==
    // kunci rejects it; a bare prefix leaves an empty code.
    if (kode.isEmpty() || kode == kunci) return null
    val raw = nilai?.trim().orEmpty()
    if (raw.isEmpty()) return null

    val pisah = raw.indexOf('|')
    // A separator at index 0 means no type code, and -1 means no separator; both reject the row.
    if (pisah <= 0) return null

    val jenisKode = raw.substring(0, pisah).trim().uppercase()
    val jenis =
        when (jenisKode) {
            "R", "RP", "RUPIAH", "J" -> JenisHargaKhususPpob.RUPIAH
            "P", "%", "PERSEN" -> JenisHargaKhususPpob.PERSEN
            "T", "TETAP", "FIX", "FIXED" -> JenisHargaKhususPpob.TETAP
            else -> return null
        }
    // A decimal comma is accepted, so "P|2,5" reads as 2.5 percent; an unparseable number drops
    // the whole row.
    val angka = raw.substring(pisah + 1).trim().replace(',', '.').toDoubleOrNull()
        ?: return null
    if (angka < 0) return null
    // TETAP is a final selling price, so zero is rejected for it, while RUPIAH or PERSEN of zero
    // means selling at the raw price.
    if (jenis == JenisHargaKhususPpob.TETAP && angka <= 0) return null
    return HargaKhususProdukPpob(kode = kode, jenis = jenis, nilai = angka)
}

/**
 * Harga dari HPP mentah + margin khusus (bukan % upsell kategori).
 * Harga khusus jika ada; jika tidak — pakai upsell kategori seperti biasa.
 */
fun hitungHargaProdukPpob(
    hargaKatalog: Double,
    hargaKhusus: HargaKhususProdukPpob?,
    tipe: String?,
    upsells: Map<String, Double>,
    upsellLainnyaPersen: Double,
): Double {
    // CEK products keep the catalog value untouched, before any special price or upsell is
    // applied.
    if (apakahProdukCekPpob(hargaKatalog)) return hargaKatalog
    if (hargaKhusus == null) {
        return hitungHargaJualPpob(hargaKatalog, tipe, upsells, upsellLainnyaPersen)
    }

    val hasil =
        when (hargaKhusus.jenis) {
            // TETAP returns its value directly and skips bulatkanHargaPpob, so a fixed price is
            // never rounded.
            JenisHargaKhususPpob.TETAP -> return hargaKhusus.nilai
            JenisHargaKhususPpob.RUPIAH -> hargaKatalog + hargaKhusus.nilai
            // PERSEN scales the raw price, e.g. 10000 with 5 gives 10500 before rounding.
            JenisHargaKhususPpob.PERSEN -> hargaKatalog * (1.0 + hargaKhusus.nilai / 100.0)
        }
    return bulatkanHargaPpob(hasil)
}

/**
 * Tagihan pascabayar ([hargaPenyedia] = harga penyedia/modal).
 * Tanpa harga khusus, harga penyedia nol, atau jenis TETAP — harga penyedia dipakai apa adanya.
 */
fun hitungHargaPascabayarPpob(
    hargaPenyedia: Double,
    hargaKhusus: HargaKhususProdukPpob?,
): Double {
    // A provider price of zero or less is passed through unchanged, so no margin is added to an
    // empty bill.
    if (hargaKhusus == null || hargaPenyedia <= 0) return hargaPenyedia
    return when (hargaKhusus.jenis) {
        // TETAP does not apply to postpaid bills; the provider price is kept and is then rounded
        // by the let below.
        JenisHargaKhususPpob.TETAP -> return hargaPenyedia
        JenisHargaKhususPpob.RUPIAH -> hargaPenyedia + hargaKhusus.nilai
        JenisHargaKhususPpob.PERSEN -> hargaPenyedia * (1.0 + hargaKhusus.nilai / 100.0)
    }.let(::bulatkanHargaPpob)
}

/**
 * Harga jual tidak lebih tinggi dari modal (rugi).
 * Produk CEK tidak pernah dianggap rugi.
 */
fun apakahHargaJualPpobDiBawahModal(hargaJual: Double, hargaModal: Double): Boolean =
    hargaJual > 0 && hargaModal > 0 &&
        hargaJual <= hargaModal &&
        !apakahProdukCekPpob(hargaModal)

/**
 * Harga jual berlaku sebagai harga khusus TETAP; null untuk pascabayar,
 * harga jual nol, atau produk CEK.
 */
fun hargaTetapDariHargaBerlaku(
    kode: String,
    hargaJual: Double,
    hargaModal: Double,
    pascabayar: Boolean,
): HargaKhususProdukPpob? {
    if (pascabayar || hargaJual <= 0) return null
    if (apakahProdukCekPpob(hargaModal)) return null
    return HargaKhususProdukPpob(kode, JenisHargaKhususPpob.TETAP, hargaJual)
}

/** Nominal di nama SKU cocok dengan [nominalTarget]. */
fun apakahNominalPpobCocok(
    nama: String?,
    nominalTarget: Int,
): Boolean {
    if (nominalTarget <= 0) return false
    return KatalogPpob.nominalDariNama(nama) == nominalTarget
}

/**
 * Harga khusus TETAP [hargaFix] bila nominal di [nama] sama dengan [nominalTarget];
 * null untuk pascabayar atau [hargaFix] nol.
 */
fun hargaTetapUntukNominalPpob(
    kode: String,
    nama: String?,
    nominalTarget: Int,
    hargaFix: Double,
    pascabayar: Boolean,
): HargaKhususProdukPpob? {
    if (pascabayar || hargaFix <= 0) return null
    if (!apakahNominalPpobCocok(nama, nominalTarget)) return null
    return HargaKhususProdukPpob(kode, JenisHargaKhususPpob.TETAP, hargaFix)
}

/**
 * Rows that fail to parse are dropped; if two rows yield the same code, the later one wins in
 * associateBy.
 */
suspend fun bacaSemuaHargaKhususPpob(dao: SettingTokoDao): Map<String, HargaKhususProdukPpob> =
    dao.selectByKodePrefix("ppobHarga.")
        .mapNotNull { bacaHargaKhususProduk(it.kode, it.nilai) }
        .associateBy { it.kode }

suspend fun bacaHargaKhususSatuPpob(dao: SettingTokoDao, kodeProduk: String): HargaKhususProdukPpob? {
    val kunci = kunciHargaKhususProduk(kodeProduk)
    val row = dao.selectByKode(kunci) ?: return null
    return bacaHargaKhususProduk(row.kode, row.nilai)
}

/** Simpan harga khusus ke setting_toko; null = hapus (soft delete). */
suspend fun simpanHargaKhususPpob(
    dao: SettingTokoDao,
    kodeProduk: String,
    hargaKhusus: HargaKhususProdukPpob?,
    oleh: String,
    now: Long = System.currentTimeMillis(),
) {
    val kunci = kunciHargaKhususProduk(kodeProduk)
    if (hargaKhusus == null) {
        dao.softDeleteByKode(kunci, now)
        return
    }

    // An existing row, including a soft-deleted one, has only its value updated; whether that
    // clears the deletion flag depends on updateNilai.
    val ada = dao.selectByKode(kunci)
    if (ada != null) {
        dao.updateNilai(
            kode = kunci,
            nilai = nilaiHargaKhususTersimpan(hargaKhusus),
            updatedBy = oleh,
            rowVersion = now,
        )
        return
    }

    // A new row is stored with the key as both id and kode and with isDeleted set to 0.
    dao.upsert(
        SettingTokoEntity(
            id = kunci,
            kode = kunci,
            nilai = nilaiHargaKhususTersimpan(hargaKhusus),
            keterangan = "Harga jual produk PPOB (Data > PPOB)",
            updatedBy = oleh,
            rowVersion = now,
            isDeleted = 0,
        ),
    )
}

/**
 * Terapkan harga khusus + upsell kategori ke `mo_pul_price_list.harga` (semua baris katalog).
 * Mengembalikan jumlah baris yang berubah harga.
 */
suspend fun terapkanHargaKhususKeKatalog(
    katalogDao: MoPulPriceListDao,
    settingDao: SettingTokoDao,
    upsells: Map<String, Double>,
    upsellLainnyaPersen: Double,
): Int {
    val khusus = bacaSemuaHargaKhususPpob(settingDao)
    var diubah = 0
    val list = katalogDao.selectAllList()
    list.forEach { produk ->
        val baru = hitungHargaProdukPpob(
            hargaKatalog = produk.hpp,
            hargaKhusus = khusus[produk.kode],
            tipe = produk.tipe,
            upsells = upsells,
            upsellLainnyaPersen = upsellLainnyaPersen,
        )
        // Only rows whose computed price differs exactly are written, so the return value counts
        // the real changes.
        if (baru != produk.harga) {
            katalogDao.upsert(produk.copy(harga = baru))
            diubah += 1
        }
    }
    return diubah
}

/** % upsell per kategori tipe MO-PUL, plus % untuk kategori lainnya. */
suspend fun upsellKategoriDariSetting(dao: SettingTokoDao): Pair<Map<String, Double>, Double> {
    // Category upsells fall back to rupiah defaults when the setting is missing or unparseable.
    val upsells = mapOf(
        "pulsa" to bacaNilaiUpsell(dao, "ppob.upsellPulsa", 2000.0),
        "data" to bacaNilaiUpsell(dao, "ppob.upsellData", 2000.0),
        "pln" to bacaNilaiUpsell(dao, "ppob.upsellPln", 2500.0),
        "etoll" to bacaNilaiUpsell(dao, "ppob.upsellEtoll", 3000.0),
        "voucher" to bacaNilaiUpsell(dao, "ppob.upsellVoucher", 2000.0),
        "game" to bacaNilaiUpsell(dao, "ppob.upsellGame", 2000.0),
        "pgn" to bacaNilaiUpsell(dao, "ppob.upsellPgn", 2000.0),
        "emeterai" to bacaNilaiUpsell(dao, "ppob.upsellEmeterai", 2000.0),
    )
    // The "other" fallback of 10 is a percentage, unlike the rupiah category defaults above.
    val lainnya = bacaNilaiUpsell(dao, "ppob.upsellOther", 10.0)
    return upsells to lainnya
}

/** Terapkan harga khusus ke katalog memakai % upsell yang tersimpan di setting. */
suspend fun terapkanHargaKhususDariSettingPpob(
    katalogDao: MoPulPriceListDao,
    settingDao: SettingTokoDao,
): Int {
    val (upsells, lainnya) = upsellKategoriDariSetting(settingDao)
    return terapkanHargaKhususKeKatalog(katalogDao, settingDao, upsells, lainnya)
}

/** Minta sync segera lewat [SyncKick]. */
suspend fun pushCepatSettingPpob() {
    SyncKick.minta()
}

private suspend fun bacaNilaiUpsell(
    dao: SettingTokoDao,
    kunci: String,
    fallback: Double,
): Double =
    dao.selectByKode(kunci)?.nilai?.trim()?.replace(',', '.')?.toDoubleOrNull() ?: fallback
