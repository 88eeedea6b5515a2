package snr.keikopos.models

import snr.keikopos.db.entities.AkunEntity

/**
 * Sinkronkan flag isBalanceSheet / isIncomeStatement berdasarkan
 * nama kategori akun.
 *
 * Aturan:
 *  Neraca (isBalanceSheet=1,  isIncomeStatement=0)
 *    • "AKTIVA"
 *    • "PASSIVA"
 *
 *  Laba Rugi (isBalanceSheet=0, isIncomeStatement=1)
 *    • "PENDAPATAN"
 *    • "BIAYA"
 *
 * Fungsi [apply] memperbaiki nilai tersebut tanpa mengubah data lain.
 */

object CoAFlags {

    /**
     * Apakah kategori ini termasuk Neraca (isBalanceSheet == 1)?
     */
    fun isNeracaKategori(namaKategori: String?): Boolean {
        // A null name yields false; trimming and uppercasing lets " aktiva " match.
        val c = namaKategori?.trim()?.uppercase() ?: return false
        // This agrees with flagsFor, where both names map to 1 to 0.
        return c == "AKTIVA" || c == "PASSIVA"
    }
    /**
     * Kembalikan Pair(isBalanceSheet, isIncomeStatement) yang benar
     * berdasarkan nama kategori akun. Return null jika kategori tidak
     * dikenal (flags tidak diubah).
     */
    fun flagsFor(namaKategori: String?): Pair<Int, Int>? = when (
        namaKategori?.trim()?.uppercase()
    ) {
        "AKTIVA"      -> 1 to 0
        "PASSIVA"     -> 1 to 0
        "PENDAPATAN"  -> 0 to 1
        "BIAYA"       -> 0 to 1
        else          -> null
    }

    /**
     * Kembalikan salinan [akun] dengan flag isBalanceSheet/isIncomeStatement
     * yang sudah disinkronkan ke [namaKategori].
     * Jika kategori tidak dikenal, [akun] dikembalikan tanpa perubahan.
     */
    fun apply(akun: AkunEntity, namaKategori: String?): AkunEntity {
        // An unknown or null category returns the same instance unchanged, so existing flags are
        // kept as they were.
        val (bs, ls) = flagsFor(namaKategori) ?: return akun
        return akun.copy(isBalanceSheet = bs, isIncomeStatement = ls)
    }

    /**
     * Apakah flag sudah sesuai? (true = tidak perlu update)
     */
    fun sudahCocok(akun: AkunEntity, namaKategori: String?): Boolean {
        // An unknown category counts as matching, so callers never schedule an update for it.
        val (bs, ls) = flagsFor(namaKategori) ?: return true
        return akun.isBalanceSheet == bs && akun.isIncomeStatement == ls
    }
}
