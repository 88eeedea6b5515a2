package snr.keikopos.shared.repository

import snr.keikopos.db.entities.BarangUnitEntity

/**
 * Repository untuk data unit barang.
 */
interface BarangUnitRepository {
    /**
     * Returns every unit row with no filter, so callers receive the whole table in one list.
     */
    suspend fun getSemua(): List<BarangUnitEntity>
}
