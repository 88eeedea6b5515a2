package snr.keikopos.shared.repository

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import snr.keikopos.models.BarisDitolak
import snr.keikopos.models.BatchPushResponse
import snr.keikopos.models.yangTidakTersimpan

/**
 * Penjaga respons pada rute-rute push terbatch. Ketika server menjawab 422, daftar `ditolak[]`
 * dibaca lalu dipilah lewat [yangTidakTersimpan]: baris bersebab `GAGAL_PROSES` dilempar sebagai
 * `BatchPushDitolakException`, sedangkan penolakan lain DIKARANTINA lewat [KarantinaPush] dan
 * dilaporkan. Respons bukan-422 dibiarkan.
 */

/** Parser badan 422; kunci yang tak dikenal diabaikan. */
private val JSON_TOLAK = Json { ignoreUnknownKeys = true }

/** Ringkas bentuk `ditolak[]` untuk pesan: "2x TANGGAL_TIDAK_VALID, 1x AMBIGU — id: a,b". */
internal fun ringkasBarisDitolak(hilang: List<BarisDitolak>): String =
    if (hilang.isEmpty()) {
        "(badan tanpa daftar baris)"
    } else {
        // Groups keep first-seen order. Two TANGGAL_TIDAK_VALID rows and one AMBIGU row give "2x
        // TANGGAL_TIDAK_VALID, 1x AMBIGU", and at most five ids are listed.
        val perSebab = hilang.groupBy { it.sebab }.entries
            .joinToString(", ") { "${it.value.size}x ${it.key}" }
        "$perSebab — id: ${hilang.take(5).joinToString(",") { it.id }}"
    }

/** Apakah daftar penolakan berisi entri gagal-proses yang harus MELEMPAR (tak dikarantina). */
internal fun perluMelempar(ditolak: List<BarisDitolak>): Boolean =
    ditolak.any { it.sebab == "GAGAL_PROSES" }

/**
 * Baca `ditolak[]` dari badan respons.
 * Gagal baca atau parse ⇒ daftar kosong.
 */
internal suspend fun HttpResponse.bacaBarisDitolak(): List<BarisDitolak> =
    try {
        JSON_TOLAK.decodeFromString<BatchPushResponse>(bodyAsText()).ditolak
    } catch (_: Throwable) {
        // An unreadable or unparseable 422 body becomes an empty list instead of an exception from
        // inside the validator.
        emptyList()
    }

fun HttpClientConfig<*>.pasangPenjagaBatchPush() {
    HttpResponseValidator {
        validateResponse { response ->
            // Catat jam server dari setiap respons.
            JamServer.catatDari(response.headers)
            // The server clock is recorded from every response, including successful ones, before
            // the status filter; anything other than 422 stops here untouched.
            if (response.status != HttpStatusCode.UnprocessableEntity) return@validateResponse
            val ditolak = response.bacaBarisDitolak()
            val hilang = yangTidakTersimpan(ditolak)
            if (ditolak.isNotEmpty() && hilang.isEmpty()) return@validateResponse
            if (hilang.isEmpty()) return@validateResponse
            val entity = entityDariUrl(response.request.url.encodedPath)
            // Hanya GAGAL_PROSES yang MELEMPAR; sebab lain dikarantina permanen per-entri.
            val tetap = hilang.filter { it.sebab == "GAGAL_PROSES" }
            val karantina = hilang.filter { it.sebab != "GAGAL_PROSES" }
            if (karantina.isNotEmpty()) {
                // Quarantine runs before the possible throw below, so permanent rejections are
                // recorded even when GAGAL_PROSES rows in the same response raise an error.
                val baru = KarantinaPush.catat(entity, karantina)
                // The count returned covers only rows not already quarantined, so repeating a push
                // does not log the same rows again.
                if (baru > 0) { // lapor HANYA bila ada baris BARU
                    val pesan = "[Karantina] $entity: $baru baris ditolak permanen " +
                        "(${ringkasBarisDitolak(karantina)}) — dilepas dari antrean, perlu tindakan operator"
                    println(pesan); AppErrorLog.lapor("SYNC", entity, pesan)
                }
            }
            // All rows in tetap are GAGAL_PROSES, so this throws exactly when tetap is non-empty.
            if (perluMelempar(tetap)) throw BatchPushDitolakException(
                tetap, response.status.value,
                "Server menolak ${tetap.size} baris (422, TIDAK tersimpan): ${ringkasBarisDitolak(tetap)}",
            )
        }
    }
}

/** "/api/penjualan/batch" → "penjualan"; tanpa "api" ⇒ segmen terakhir, atau "?". */
internal fun entityDariUrl(jalur: String): String {
    val segmen = jalur.split('/').filter { it.isNotBlank() }
    val i = segmen.indexOf("api")
    // "/api" has nothing after "api", so it yields "api". An empty path yields "?".
    return if (i >= 0 && segmen.size > i + 1) segmen[i + 1] else segmen.lastOrNull() ?: "?"
}
