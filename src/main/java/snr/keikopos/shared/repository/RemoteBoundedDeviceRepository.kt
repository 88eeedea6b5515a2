/*
 * Wraps the server's BoundedDevice endpoints: lookup by terminal or hardware id, active count,
 * hardware history, upsert, delta download and full listing. Each method makes one request and
 * checks it with wajibSukses before reading the body, so transport errors and rejections reach the
 * caller as exceptions. Only the two lookups turn a 404 into null. Nothing is cached.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import snr.keikopos.models.BoundedDeviceModel

/**
 * Sisi server dari perangkat terikat. Semua kegagalan dilempar, sebab
 * LocalBoundedDeviceRepository jatuh ke DB lokal hanya saat ada exception.
 */
class RemoteBoundedDeviceRepository(
    private val client: HttpClient,
    private val baseUrl: String
) {

    /** null bila server menjawab 404 (tidak terdaftar). */
    suspend fun getByTerminalId(terminalId: String): BoundedDeviceModel? {
        val response = client.get("$baseUrl/api/BoundedDevice/ByTerminal") {
            parameter("terminalId", terminalId)
        }
        // The 404 check must come before wajibSukses, otherwise an unregistered terminal would
        // surface as an error instead of null.
        if (response.status == HttpStatusCode.NotFound) return null
        response.wajibSukses("cari perangkat terminal $terminalId")
        return response.body<BoundedDeviceModel>()
    }

    /** null bila server menjawab 404 (tidak terdaftar). */
    suspend fun getByHardwareId(hardwareId: String): BoundedDeviceModel? {
        val response = client.get("$baseUrl/api/BoundedDevice/ByHardware") {
            parameter("hardwareId", hardwareId)
        }
        if (response.status == HttpStatusCode.NotFound) return null
        response.wajibSukses("cari perangkat hardware $hardwareId")
        return response.body<BoundedDeviceModel>()
    }

    /**
     * The count is taken as the server reports it; nothing is filtered here.
     */
    suspend fun getActiveCount(): Int {
        val response = client.get("$baseUrl/api/BoundedDevice/ActiveCount")
        response.wajibSukses("hitung perangkat aktif")
        return response.body<Int>()
    }

    suspend fun wasHardwareIdEverRegistered(hardwareId: String): Boolean {
        val response = client.get("$baseUrl/api/BoundedDevice/HardwareRegistered") {
            parameter("hardwareId", hardwareId)
        }
        response.wajibSukses("cek riwayat hardware $hardwareId")
        return response.body<Boolean>()
    }

    /**
     * The same POST is sent whether or not the device already exists on the server.
     */
    suspend fun upsert(device: BoundedDeviceModel) {
        val response = client.post("$baseUrl/api/BoundedDevice") {
            contentType(ContentType.Application.Json)
            setBody(device)
        }
        response.wajibSukses("simpan perangkat ${device.id}")
    }

    /** Baris yang berubah sejak [lastVersion]; 0 = semua. */
    suspend fun downloadDelta(lastVersion: Long): List<BoundedDeviceModel> {
        // lastVersion is passed as given, and the rows are returned without any isDeleted
        // filtering.
        val response = client.get("$baseUrl/api/BoundedDevice/Sync") {
            parameter("lastVersion", lastVersion)
        }
        response.wajibSukses("tarik delta perangkat")
        return response.body<List<BoundedDeviceModel>>()
    }

    /**
     * Unlike downloadDelta, this calls the base endpoint with no version parameter.
     */
    suspend fun getAll(): List<BoundedDeviceModel> {
        val response = client.get("$baseUrl/api/BoundedDevice")
        response.wajibSukses("tarik semua perangkat")
        return response.body<List<BoundedDeviceModel>>()
    }
}
