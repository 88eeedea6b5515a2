package snr.keikopos.shared.repository

import snr.keikopos.models.BiayaOperasionalModel

/**
 * Nothing is saved until the returned task is invoked; each invocation saves again.
 */
internal fun saveTransactionTask(server: BiayaOperasionalRepository, model: BiayaOperasionalModel): suspend () -> Unit =
    { server.saveTransaction(model) }
