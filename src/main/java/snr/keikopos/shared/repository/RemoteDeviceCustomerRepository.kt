/*
 * Fetches DeviceCustomer records newer than a given version through DeltaSyncClient and uploads a
 * whole list in one JSON POST, keeping no state between calls.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import snr.keikopos.models.DeviceCustomerModel

/**
 * Thin HTTP wrapper for DeviceCustomer data on the Remote server.
 * No local state.
 */
class RemoteDeviceCustomerRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) {
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    suspend fun getAfter(version: Long): List<DeviceCustomerModel> =
        deltaClient.getDeviceCustomerAfter(version)

    suspend fun saveBatch(list: List<DeviceCustomerModel>) {
        val ok = client.postJson("$baseUrl/api/DeviceCustomer/Batch", list)
        // A false result from postJson becomes an exception, so callers see a failed upload
        // instead of a silent return.
        if (!ok) throw Exception("Server returned an unsuccessful response")
    }
}
