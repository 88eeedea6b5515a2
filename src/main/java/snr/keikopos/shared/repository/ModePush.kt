/*
 * Decides whether pushes to the server are allowed, matches session email to database owner, and
 * caps a save's push wait at 1500 ms.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.withTimeoutOrNull
import snr.keikopos.db.RepositoryHelper

@Volatile
var paksaBolehPushUntukTes: Boolean? = null

fun bolehPushKeServer(): Boolean {
    val dipaksa = paksaBolehPushUntukTes
    if (dipaksa != null) return dipaksa
    val switcher = RepositoryHelper.switcherAda()
        ?: runCatching { RepositoryHelper.bangunUlangSesi() }.getOrNull()
    return bolehPushMode(switcher)
}

fun bolehPushMode(switcher: RepositorySwitcher?): Boolean =
    switcher != null && !switcher.tanpaSesi && switcher.mode != OperationMode.STAND_ALONE

fun tenantSesiCocokDenganDb(emailSesi: String?, pemilikDb: String?): Boolean {
    val sesi = emailSesi?.trim()
    val pemilik = pemilikDb?.trim()
    // Missing or blank values on either side count as a match.
    if (sesi.isNullOrBlank() || pemilik.isNullOrBlank()) return true
    return sesi.equals(pemilik, ignoreCase = true)
}

private const val BATAS_PUSH_JALUR_SIMPAN_MS = 1500L

suspend fun <T> pushJalurSimpan(nama: String, blok: suspend () -> T): T? {
    // On timeout null comes back and the block is cancelled.
    val out = withTimeoutOrNull(BATAS_PUSH_JALUR_SIMPAN_MS) { blok() }
    if (out == null) println("[Push] $nama belum terkirim dalam $BATAS_PUSH_JALUR_SIMPAN_MS ms — dibiarkan pending, siklus latar menyusul")
    return out
}
