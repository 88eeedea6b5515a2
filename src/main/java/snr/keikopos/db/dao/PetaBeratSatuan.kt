package snr.keikopos.db.dao

import snr.keikopos.db.DatabaseHelper

/**
 * Peta kode barang ke berat satuannya, dibaca dari [BarangDao.selectBeratSatuan].
 */
suspend fun petaBeratSatuan(): Map<String, Double> {
    // Reads the whole mapping on every call; duplicate kode values keep the last beratSatuan, as
    // associate does.
    val dao = DatabaseHelper.database.barangDao()
    return dao.selectBeratSatuan().associate { it.kode to it.beratSatuan }
}
