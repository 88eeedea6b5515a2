package snr.keikopos.shared.repository

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import snr.keikopos.db.RepositoryHelper

/**
 * Tulis langsung ke server lokal saat mode LOCAL_LAN dengan sesi aktif dan tanpa
 * baca lokal. Kegagalan tulis dilempar sebagai TulisServerGagalException, bukan
 * diam-diam ditelan.
 *
 * Flag paksaTulisLangsungUntukTes hanya untuk test deterministik.
 */
@Volatile
internal var paksaTulisLangsungUntukTes: Boolean? = null

internal fun tulisLangsungKeServer(): Boolean {
    // A test override wins over everything, so tests never touch RepositoryHelper or try to
    // rebuild a session.
    paksaTulisLangsungUntukTes?.let { return it }
    val ada = RepositoryHelper.switcherAda()
        ?: runCatching { RepositoryHelper.bangunUlangSesi() }.getOrNull()
    return tulisLangsungMode(ada)
}

/** DB ini adalah master/server (forceReadLocal). */
internal fun dbIniAdalahServer(): Boolean =
    RepositoryHelper.switcherAda()?.forceReadLocal == true

/** Logika murni: ada sesi + LOCAL_LAN + bukan baca lokal. */
internal fun tulisLangsungMode(switcher: RepositorySwitcher?): Boolean {
    // Order matters only for clarity: any failed check means writes are not sent to the server
    // directly.
    if (switcher == null || switcher.tanpaSesi) return false
    if (switcher.mode != OperationMode.LOCAL_LAN) return false
    // A device that reads locally is the server itself, so sending to a server would loop back to
    // its own database.
    if (switcher.forceReadLocal) return false
    return true
}

/**
 * Kirim ke server; error dilaporkan ke AppErrorLog lalu dilempar sebagai
 * TulisServerGagalException. Pembatalan coroutine diteruskan apa adanya.
 */
internal suspend fun <T> kirimKeServer(operasi: String, blok: suspend () -> T): T =
    try {
        blok()
    } catch (e: CancellationException) {
        // Cancellation must pass through untouched; wrapping it would turn a normal coroutine
        // cancel into a reported write failure.
        throw e
    } catch (e: Exception) {
        AppErrorLog.lapor(
            sumber = "TULIS-LANGSUNG",
            entity = operasi,
            pesan = "Gagal mengirim ke server lokal: ${e.message}",
            exceptionName = e::class.simpleName
        )
        // 401 berarti token / masa aktif perangkat tidak berlaku, bukan server
        // lokal rusak — jangan arahkan ke server lokal.
        val pesan = when {
            // Relies on the message text from wajibSukses, which embeds "HTTP <code>"; changing
            // that format silently loses this branch.
            e.message?.contains("HTTP 401") == true ->
                "$operasi TIDAK tersimpan: masa aktif/token perangkat ini tidak berlaku. " +
                    "Login ulang master atau perbarui langganan (ini BUKAN kerusakan server lokal)."
            else ->
                "Gagal mengirim $operasi ke server lokal (${e.message}). " +
                    "Transaksi TIDAK tersimpan — periksa server lokal lalu ulangi."
        }
        // The cause is kept so callers can still inspect the original error.
        throw TulisServerGagalException(pesan, e)
    }

internal suspend fun HttpResponse.wajibSukses(operasi: String) {
    if (status.isSuccess()) return
    // A body that cannot be read becomes empty so the status code is still reported.
    val badan = runCatching { bodyAsText() }.getOrDefault("")
    // The body is cut to 200 characters to keep log and user messages short; trim removes the
    // trailing space when the body is empty.
    error("Server menolak $operasi: HTTP ${status.value} ${badan.take(200)}".trim())
}
