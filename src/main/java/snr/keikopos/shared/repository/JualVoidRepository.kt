/*
 * Declares storage and sync operations for voided sales; the period filter has a default built on
 * getAll.
 */
package snr.keikopos.shared.repository

import snr.keikopos.models.JualVoidModel

interface JualVoidRepository {
    suspend fun saveTransaction(model: JualVoidModel)

    suspend fun getAll(): List<JualVoidModel>

    /**
     * Keeps entries whose voidAt is non-blank and within both bounds inclusive, compared as plain
     * strings.
     */
    suspend fun getByPeriod(dari: String, sampai: String): List<JualVoidModel> =
        getAll().filter { it.voidAt.isNotBlank() && it.voidAt >= dari && it.voidAt <= sampai }

    suspend fun uploadUnsynced()

    suspend fun downloadDelta()

    suspend fun getAfter(version: Long): List<JualVoidModel>
}
