/*
 * Brings the bank accounts in the chart of accounts into line with the EDC table in one pass. Each
 * EDC row is matched to an account by its trimmed account number. Live rows create, revive or
 * rename accounts, and deleted rows soft-delete matching accounts under HEADER_AKUN_BANK_EDC.
 * Every write goes through akunDao().upsert with isSynced reset to 0 and a version from
 * versiCermin. The counts are returned as a PerubahanCerminCoa.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.AkunEntity

/**
 * Header (induk) untuk akun bank yang tercermin dari daftar EDC.
 */
const val HEADER_AKUN_BANK_EDC = 111102

/** Versi baris hasil cermin: tidak pernah lebih kecil dari waktu [sekarang]. */
private fun versiCermin(sekarang: Long, versiLama: Long?): Long =
    maxOf(versiSimpanOperator(versiLama), sekarang)

/**
 * Menyesuaikan akun bank pada bagan akun dengan daftar EDC: akun dibuat,
 * dihidupkan kembali, dinamai ulang, atau dihapus mengikuti baris EDC.
 */
suspend fun KeikoDatabase.cerminkanCoaDariEdc(sekarang: Long = System.currentTimeMillis()): PerubahanCerminCoa {
    // If reading EDC fails, the pass ends with a default PerubahanCerminCoa instead of throwing.
    val barisEdc = try {
        edcDao().selectAfter(0L)
    } catch (e: Exception) {
        println("[CerminCoA] gagal membaca EDC: ${e.message}")
        return PerubahanCerminCoa()
    }
    if (barisEdc.isEmpty()) return PerubahanCerminCoa()

    var dibuat = 0
    var dihidupkan = 0
    var dinamaiUlang = 0
    var dihapus = 0

    for (row in barisEdc) {
        // Trimming makes " A1 " match account A1, and rows that are blank after trimming are
        // skipped.
        val kode = row.noAccount.trim()
        if (kode.isEmpty()) continue
        // Only the lookup is caught, and it skips just this row; an exception from upsert below
        // ends the whole pass.
        val akun = try {
            akunDao().selectByKodeAkun(kode)
        } catch (e: Exception) {
            println("[CerminCoA] gagal membaca akun $kode: ${e.message}")
            continue
        }
        // A null or blank bank name falls back to the code, so bank=null with code A1 gives the
        // name A1.
        val nama = row.bank?.takeIf { it.isNotBlank() } ?: kode
        when {
            // The cases are tried in order, so a revived account is not also counted as renamed; a
            // live account under another header is left alone.
            row.isDeleted == 0 -> when {
                akun == null -> {
                    akunDao().upsert(
                        AkunEntity(
                            kode,
                            HEADER_AKUN_BANK_EDC,
                            nama,
                            "Debet",
                            0.0,
                            1,
                            0,
                            versiCermin(sekarang, null),
                            0,
                            0
                        )
                    )
                    dibuat++
                }
                // Any header can be revived, but the name is replaced only under the EDC header.
                akun.isDeleted != 0 -> {
                    akunDao().upsert(
                        akun.copy(
                            rowVersion = versiCermin(sekarang, akun.rowVersion),
                            isDeleted = 0,
                            isSynced = 0,
                            nama = if (akun.headerId == HEADER_AKUN_BANK_EDC) nama else akun.nama
                        )
                    )
                    dihidupkan++
                }
                akun.headerId == HEADER_AKUN_BANK_EDC && akun.nama != nama -> {
                    akunDao().upsert(
                        akun.copy(nama = nama, rowVersion = versiCermin(sekarang, akun.rowVersion), isSynced = 0)
                    )
                    dinamaiUlang++
                }
            }
            // EDC dihapus → akun bank di bawah header EDC ikut dihapus dari bagan
            akun != null && akun.isDeleted == 0 && akun.headerId == HEADER_AKUN_BANK_EDC -> {
                // The account is only flagged with isDeleted = 1 and the row is kept.
                akunDao().upsert(
                    akun.copy(rowVersion = versiCermin(sekarang, akun.rowVersion), isDeleted = 1, isSynced = 0)
                )
                dihapus++
            }
        }
    }

    val hasil = PerubahanCerminCoa(dibuat, dihidupkan, dinamaiUlang, dihapus)
    // A log line is printed only when at least one account changed.
    if (hasil.total > 0) {
        println(
            "[CerminCoA] akun bank disesuaikan dengan EDC: dibuat=${hasil.dibuat}, " +
                "dihidupkan=${hasil.dihidupkan}, dinamaiUlang=${hasil.dinamaiUlang}, " +
                "dihapus=${hasil.dihapus}"
        )
    }
    return hasil
}
