package snr.keikopos.shared.repository

import snr.keikopos.models.BiayaModel

/**
 * Saves a single model through the batch call, wrapped as a one-element list.
 */
internal class SaveBiayaAction(
    private val server: BiayaRepository,
    private val biaya: BiayaModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        server.saveBiayaBatch(listOf(biaya))
    }
}
