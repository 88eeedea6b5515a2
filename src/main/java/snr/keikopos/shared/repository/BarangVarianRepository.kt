package snr.keikopos.shared.repository

import snr.keikopos.db.entities.BarangVarianEntity

/**
 * Repository untuk data varian barang.
 */
interface BarangVarianRepository {
    /**
     * Returns every variant row with no filter, so callers receive the whole table in one list.
     */
    suspend fun getSemua(): List<BarangVarianEntity>
}
