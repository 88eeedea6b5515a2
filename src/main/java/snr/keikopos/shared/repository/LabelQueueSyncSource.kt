/*
 * Defines label queue sync as two suspending calls: pull models from a given last version, and
 * push a list of models.
 */
package snr.keikopos.shared.repository

import snr.keikopos.models.LabelQueueModel

/**
 * Sumber sync label_queue.
 */
interface LabelQueueSyncSource {
    suspend fun pullLabelQueue(lastVersion: Long): List<LabelQueueModel>
    suspend fun pushLabelQueue(list: List<LabelQueueModel>)
}
