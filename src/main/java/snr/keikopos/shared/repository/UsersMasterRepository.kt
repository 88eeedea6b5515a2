/*
 * Declares suspending access to UsersMasterModel records: lookup by email, full list, save, reads
 * after a version, and delta download.
 */
package snr.keikopos.shared.repository

import snr.keikopos.models.UsersMasterModel

interface UsersMasterRepository {
    suspend fun getByEmail(email: String): UsersMasterModel?
    suspend fun getAll(): List<UsersMasterModel>
    suspend fun save(user: UsersMasterModel)
    suspend fun getAfter(version: Long): List<UsersMasterModel>
    suspend fun downloadDelta()
}
