package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import snr.keikopos.db.entities.BiayaOperasionalEntity
import snr.keikopos.models.BiayaOperasionalModel
import snr.keikopos.models.toModel

/**
 * Every upstream emission yields exactly one mapped list, so emission count and order are
 * unchanged.
 */
fun Flow<List<BiayaOperasionalEntity>>.mapToBiayaModels(): Flow<List<BiayaOperasionalModel>> = map { list ->
    list.map { entity ->
        entity.toModel()
    }
}
