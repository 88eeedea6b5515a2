/*
 * Fetches three server resources over HTTP with a shared Ktor client, each method sending a GET to
 * baseUrl plus a fixed path and query parameters. Every call runs the same three stages: send,
 * check the status, decode the body. A failure at any stage is wrapped in TarikanGagalException
 * tagged with the resource name. The class holds no state besides the client and base URL, so the
 * methods need no call order.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.isSuccess

import snr.keikopos.models.ChangesResponseModel
import snr.keikopos.models.JejakPushModel
import snr.keikopos.models.JejakPushResponse
import snr.keikopos.models.OversellModel
import snr.keikopos.models.OversellResponse

/**
 * Tarikan data-jarak-jauh: baca delta perubahan, daftar oversell, dan jejak push dari server.
 * Gagal konek, status non-sukses, dan gagal membaca respons semuanya dilempar sebagai
 * [TarikanGagalException].
 */
class RemoteChangesRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) {

    /** GET /api/Changes?since={ms} → delta perubahan sejak titik itu. */
    suspend fun getChanges(since: Long): ChangesResponseModel {
        // Send stage: an exception here comes before any response exists, so no status code is
        // passed; the message falls back to the exception's class name, then to "gagal konek".
        val response = try {
            client.get("$baseUrl/api/Changes") {
                parameter("since", since)
            }
        } catch (e: Exception) {
            throw TarikanGagalException("Changes", e.message ?: e::class.simpleName ?: "gagal konek")
        }
        // isSuccess accepts only 2xx statuses, so a 404 becomes "HTTP 404 Not Found" with 404
        // passed along.
        if (!response.status.isSuccess()) {
            throw TarikanGagalException("Changes", "HTTP ${response.status.value} ${response.status.description}", response.status.value)
        }
        // Decoding is wrapped separately so that a 2xx reply with an unreadable body still reports
        // its status code.
        return try {
            response.body<ChangesResponseModel>()
        } catch (e: Exception) {
            throw TarikanGagalException("Changes", "gagal membaca respons (${e.message ?: e::class.simpleName})", response.status.value)
        }
    }

    /** GET /api/Oversell?sejak={ms}&batas={n} → daftar oversell. */
    suspend fun getOversell(sejakMs: Long = 0L, batas: Int = 500): List<OversellModel> {
        val response = try {
            client.get("$baseUrl/api/Oversell") {
                // The query names here are "sejak" and "batas", unlike "since" in getChanges; the
                // defaults send sejak=0 and batas=500.
                parameter("sejak", sejakMs)
                parameter("batas", batas)
            }
        } catch (e: Exception) {
            throw TarikanGagalException("Oversell", e.message ?: e::class.simpleName ?: "gagal konek")
        }
        if (!response.status.isSuccess()) {
            throw TarikanGagalException("Oversell", "HTTP ${response.status.value} ${response.status.description}", response.status.value)
        }
        return try {
            // The body is decoded as OversellResponse and only its baris list is returned.
            response.body<OversellResponse>().baris
        } catch (e: Exception) {
            throw TarikanGagalException("Oversell", "gagal membaca respons (${e.message ?: e::class.simpleName})", response.status.value)
        }
    }

    /** GET /api/JejakPush?batas={n} → daftar jejak push. */
    suspend fun getJejakPush(batas: Int = 100): List<JejakPushModel> {
        val response = try {
            client.get("$baseUrl/api/JejakPush") {
                parameter("batas", batas)
            }
        } catch (e: Exception) {
            throw TarikanGagalException("JejakPush", e.message ?: e::class.simpleName ?: "gagal konek")
        }
        if (!response.status.isSuccess()) {
            throw TarikanGagalException("JejakPush", "HTTP ${response.status.value} ${response.status.description}", response.status.value)
        }
        return try {
            // Same unwrapping as getOversell: only baris from JejakPushResponse is returned.
            response.body<JejakPushResponse>().baris
        } catch (e: Exception) {
            throw TarikanGagalException("JejakPush", "gagal membaca respons (${e.message ?: e::class.simpleName})", response.status.value)
        }
    }
}
