package snr.keikopos.shared.repository

import snr.keikopos.db.entities.BiayaEntity

/**
 * Wraps one deletion as a suspend function, so the entity is captured now and deleted by id only
 * when invoked.
 */
internal class DeleteBiayaAction(
    private val server: BiayaRepository,
    private val biaya: BiayaEntity
) : suspend () -> Unit {
    override suspend fun invoke() {
        server.deleteBiaya(biaya.id)
    }
}
