/*
 * Declares device binding access: lookups by device, terminal or hardware id, counts, upsert
 * writes, and upload and download against a server.
 */
package snr.keikopos.shared.repository

import snr.keikopos.models.BoundedDeviceModel

/**
 * Repository for bounded device binding.
 */
interface BoundedDeviceRepository {
    suspend fun getByDeviceId(deviceId: String): BoundedDeviceModel?

    suspend fun getByTerminalId(terminalId: String): BoundedDeviceModel?

    suspend fun getByHardwareId(hardwareId: String): BoundedDeviceModel?

    suspend fun getAll(): List<BoundedDeviceModel>

    suspend fun getActiveCount(): Int

    /**
     * Returns a Boolean rather than a nullable model, unlike the three getBy lookups above.
     */
    suspend fun wasHardwareIdEverRegistered(hardwareId: String): Boolean

    suspend fun upsert(device: BoundedDeviceModel)

    suspend fun uploadUnsynced()

    suspend fun downloadDelta()

    suspend fun forceDownloadAll()
}
