/*
 * Uploads account balance rows in batches and downloads those newer than a version.
 */
package snr.keikopos.shared.repository

import snr.keikopos.models.SaldoAkunModel

interface SaldoAkunSyncRepository {
    suspend fun uploadBatch(list: List<SaldoAkunModel>)
    suspend fun downloadDelta(lastVersion: Long): List<SaldoAkunModel>
}
