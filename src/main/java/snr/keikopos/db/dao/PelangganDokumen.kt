package snr.keikopos.db.dao

import snr.keikopos.db.DatabaseHelper

/**
 * Alamat dan telepon pelanggan, dibaca dari profil pelanggan lewat [kode].
 *
 * Dikembalikan sebagai [KontakPelanggan]: [KontakPelanggan.alamat] null bila alamat pelanggan
 * KOSONG tetapi [KontakPelanggan.telepon] tetap ter-isi — dan SEBALIKNYA. Bila kode kosong atau
 * pembacaan gagal, keduanya null.
 */
suspend fun pelangganDokumen(kode: String?): KontakPelanggan {
    // Trims before the empty check, so a kode of only spaces returns both fields null.
    val k = kode?.trim().orEmpty()
    if (k.isEmpty()) return KontakPelanggan(null, null)
    return try {
        // A kode with no matching customer gives c as null, so both fields come back null.
        val c = DatabaseHelper.database.customerDao().selectByKode(k)
        KontakPelanggan(
            alamat = c?.alamat?.trim()?.takeIf { it.isNotBlank() },
            telepon = c?.telepon?.trim()?.takeIf { it.isNotBlank() },
        )
    } catch (e: Exception) {
        // Any read failure is logged and both fields return null rather than throwing.
        println("[pelangganDokumen] baca pelanggan $k gagal: ${e.message}")
        KontakPelanggan(null, null)
    }
}
