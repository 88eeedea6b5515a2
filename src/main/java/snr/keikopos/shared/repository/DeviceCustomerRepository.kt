/*
 * Contract for device records tied to customers: read all or by customer code, save or delete one
 * entity, and sync by delta, full download or upload.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.DeviceCustomerEntity

interface DeviceCustomerRepository {

    suspend fun getAll(): List<DeviceCustomerEntity>

    suspend fun getByCustomer(customerKode: String): List<DeviceCustomerEntity>

    suspend fun save(entity: DeviceCustomerEntity)

    suspend fun delete(entity: DeviceCustomerEntity)

    suspend fun downloadDelta()

    suspend fun forceDownloadAll()

    suspend fun uploadUnsynced()
}
