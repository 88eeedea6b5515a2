/*
 * Talks to a cloud HTTP API for five payroll tables, with one push and one pull per table. Each
 * push POSTs the whole list as JSON to the table's Batch route and hands the response, with a
 * label, to wajibSukses. Each pull GETs the table's Sync route with lastVersion as a query
 * parameter and decodes the body into that table's DTO list. Every pull runs inside tarik, so a
 * network or decode failure becomes an empty list plus a recorded error rather than a thrown
 * exception. Only the shared client and baseUrl are held; no sync state is kept here.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Satu implementasi sumber data cloud untuk seluruh tabel penggajian.
 *
 * Catatan route (bentuk sama untuk semua tabel):
 *   - Karyawan / GajiHead / GajiDetail / GajiBayar / KasBonKaryawan: push `POST /Batch` array,
 *     pull `GET /Sync?lastVersion=`.
 */
class RemotePenggajianSyncRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) : PenggajianSyncSource {

    // ── Karyawan ─────────────────────────────────────────────────────────────
    override suspend fun pushKaryawan(list: List<KaryawanSyncDto>) {
        // The list goes out as one JSON array body; the content type is set before setBody so the
        // client serializes it as JSON, and an empty list still sends a request.
        client.post("$baseUrl/api/Karyawan/Batch") { contentType(ContentType.Application.Json); setBody(list) }
            .wajibSukses("push Karyawan")
    }
    override suspend fun pullKaryawan(lastVersion: Long): List<KaryawanSyncDto> = tarik("Karyawan") {
        // For example, lastVersion 42 requests $baseUrl/api/Karyawan/Sync?lastVersion=42, and
        // body() decodes into List<KaryawanSyncDto> from the declared return type.
        client.get("$baseUrl/api/Karyawan/Sync") { parameter("lastVersion", lastVersion) }.body()
    }

    // ── GajiHead ─────────────────────────────────────────────────────────────
    override suspend fun pushGajiHead(list: List<GajiHeadSyncDto>) {
        client.post("$baseUrl/api/GajiHead/Batch") { contentType(ContentType.Application.Json); setBody(list) }
            .wajibSukses("push GajiHead")
    }
    override suspend fun pullGajiHead(lastVersion: Long): List<GajiHeadSyncDto> = tarik("GajiHead") {
        client.get("$baseUrl/api/GajiHead/Sync") { parameter("lastVersion", lastVersion) }.body()
    }

    // ── GajiDetail ───────────────────────────────────────────────────────────
    override suspend fun pushGajiDetail(list: List<GajiDetailSyncDto>) {
        client.post("$baseUrl/api/GajiDetail/Batch") { contentType(ContentType.Application.Json); setBody(list) }
            .wajibSukses("push GajiDetail")
    }
    override suspend fun pullGajiDetail(lastVersion: Long): List<GajiDetailSyncDto> = tarik("GajiDetail") {
        client.get("$baseUrl/api/GajiDetail/Sync") { parameter("lastVersion", lastVersion) }.body()
    }

    // ── GajiBayar ────────────────────────────────────────────────────────────
    override suspend fun pushGajiBayar(list: List<GajiBayarSyncDto>) {
        client.post("$baseUrl/api/GajiBayar/Batch") { contentType(ContentType.Application.Json); setBody(list) }
            .wajibSukses("push GajiBayar")
    }
    override suspend fun pullGajiBayar(lastVersion: Long): List<GajiBayarSyncDto> = tarik("GajiBayar") {
        client.get("$baseUrl/api/GajiBayar/Sync") { parameter("lastVersion", lastVersion) }.body()
    }

    // ── KasBonKaryawan ───────────────────────────────────────────────────────
    override suspend fun pushKasBon(list: List<KasBonSyncDto>) {
        // The route uses KasBonKaryawan while the method and DTO names use KasBon.
        client.post("$baseUrl/api/KasBonKaryawan/Batch") { contentType(ContentType.Application.Json); setBody(list) }
            .wajibSukses("push KasBonKaryawan")
    }
    override suspend fun pullKasBon(lastVersion: Long): List<KasBonSyncDto> = tarik("KasBonKaryawan") {
        client.get("$baseUrl/api/KasBonKaryawan/Sync") { parameter("lastVersion", lastVersion) }.body()
    }

    /** Wrapper pull: tangkap gagal (network/decode), catat error, lalu kembalikan list kosong. */
    private suspend fun <T> tarik(entity: String, blok: suspend () -> List<T>): List<T> = try {
        // Failures inside blok, including decode errors thrown by body(), are caught below.
        blok()
    } catch (e: Exception) {
        println("[PenggajianSync] pull $entity gagal: ${e.message}")
        // The message is prefixed with "download:" and stored under the entity label passed in by
        // the pull method.
        SyncTracker.addError(entity, "download: ${e.message}")
        // A failed pull returns the same empty list as a pull with no newer rows, so only
        // SyncTracker shows the difference.
        emptyList()
    }
}
