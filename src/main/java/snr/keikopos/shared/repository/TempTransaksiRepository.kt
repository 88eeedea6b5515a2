package snr.keikopos.shared.repository

import snr.keikopos.db.dao.TempTransaksiDao
import snr.keikopos.db.entities.TempTransaksiEntity

/**
 * Repository temp_transaksi — simpan/muat/hapus snapshot transaksi.
 *
 * Satu snapshot per (jenis, userId) — yang baru menimpa yang lama.
 */
class TempTransaksiRepository(
    private val dao: TempTransaksiDao
) {

    /**
     * Simpan snapshot transaksi. Overwrite jika sudah ada (jenis+user_id sama).
     *
     * @param jenis PENJUALAN atau PEMBELIAN (pakai TempTransaksiJenis)
     * @param userId Siapa yang punya snapshot ini
     * @param noTrx No referensi draft
     * @param headJson Serialized headModel
     * @param detailsJson Serialized list detail items
     * @param extraJson Metadata tambahan (opsional)
     */
    suspend fun saveSnapshot(
        jenis: String,
        userId: String,
        noTrx: String,
        headJson: String,
        detailsJson: String,
        extraJson: String? = null
    ) {
        // Deleting first removes any row for this pair whose id differs from "$jenis-$userId",
        // keeping one snapshot per pair. The two calls are not atomic, so a failed upsert leaves
        // no snapshot.
        dao.deleteByJenisAndUser(jenis, userId)
        // The id is deterministic, e.g. "PENJUALAN-u1" for jenis PENJUALAN and user u1. A hyphen
        // inside userId could make two pairs map to the same id.
        dao.upsert(
            TempTransaksiEntity(
                id = "$jenis-$userId",
                jenis = jenis,
                noTrx = noTrx,
                userId = userId,
                headJson = headJson,
                detailsJson = detailsJson,
                extraJson = extraJson,
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * Muat snapshot yang tersimpan untuk user tertentu.
     *
     * @return snapshot atau null jika tidak ada
     */
    suspend fun getSnapshot(jenis: String, userId: String): TempTransaksiEntity? {
        // Returns null when the pair has no snapshot.
        return dao.selectByJenisAndUser(jenis, userId)
    }

    /**
     * Muat semua snapshot (tanpa filter user).
     *
     * @return list semua snapshot
     */
    suspend fun getAllSnapshots(): List<TempTransaksiEntity> {
        // Covers every user and jenis; callers must filter if they need one user.
        return dao.selectAll()
    }

    /**
     * Hapus snapshot untuk jenis dan user tertentu.
     *
     * @param jenis PENJUALAN atau PEMBELIAN
     * @param userId Whose snapshot
     */
    suspend fun deleteSnapshot(jenis: String, userId: String) {
        dao.deleteByJenisAndUser(jenis, userId)
    }

    /**
     * Hapus semua snapshot.
     */
    suspend fun clearAll() {
        dao.clearAll()
    }
}
