/*
 * Declares DiskonOverrideModel saving, reads newer than a given version, delta download and upload
 * of unsynced records.
 */
package snr.keikopos.shared.repository

import snr.keikopos.models.DiskonOverrideModel

interface DiskonOverrideRepository {
    suspend fun saveTransaction(model: DiskonOverrideModel)
    suspend fun getAfter(version: Long): List<DiskonOverrideModel>
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
}
