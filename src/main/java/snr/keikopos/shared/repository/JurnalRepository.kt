package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalTransactionDto

/**
 * Contract for journal heads and their detail rows; write operations take a head together with its
 * details so both change as one unit.
 */
interface JurnalRepository {

    fun getAllHeads(): Flow<List<JurnalHeadEntity>>

    suspend fun getHeadById(id: String): JurnalHeadEntity?

    suspend fun getHeadByNoTrx(noTrx: String): JurnalHeadEntity?

    suspend fun getDetailsByHeadId(headId: String): List<JurnalDetailEntity>

    // ── paging ──

    /** Satu halaman head dalam rentang [from]..[to] (epoch ms), disaring [search]. */
    suspend fun getPagedHeads(
        search: String,
        from: Long,
        to: Long,
        limit: Int,
        offset: Int
    ): List<JurnalHeadEntity>

    /** Jumlah total head untuk pager. Filter sama dengan [getPagedHeads]. */
    suspend fun countHeads(search: String, from: Long, to: Long): Int

    /** Jumlah head jurnal dalam rentang waktu [from]..[to]. */
    suspend fun countByPeriod(from: Long, to: Long): Int

    // ── tulis ──
    suspend fun saveHeadAndDetails(head: JurnalHeadEntity, details: List<JurnalDetailEntity>)
    /**
     * Rows in removedDetails are taken off the head in the same operation that saves the head and
     * the updated details.
     */
    suspend fun updateHeadAndDetails(
        head: JurnalHeadEntity,
        details: List<JurnalDetailEntity>,
        removedDetails: List<JurnalDetailEntity>
    )
    /**
     * Paired with undeleteHead, so a deleted head stays recoverable by its id.
     */
    suspend fun deleteHead(id: String)

    // ── jurnal otomatis ──

    /** Hapus jurnal otomatis untuk satu tanggal sumber [dateStr]; mengembalikan jumlah yang dihapus. */
    suspend fun deleteAutoBySourceDate(dateStr: String): Int

    /** Hapus detail jurnal otomatis milik head [headId]. */
    suspend fun deleteAutoDetailsByHeadId(headId: String)

    /** Hapus jurnal otomatis milik [dateStr] yang no_trx-nya tidak ada di [dipertahankan]. */
    suspend fun hapusAutoSisaTanggal(dateStr: String, dipertahankan: Set<String>)

    // ── daftar lengkap ──

    /** Semua head sebagai daftar biasa, bukan [getAllHeads] (Flow). */
    suspend fun getAllHeadList(): List<JurnalHeadEntity>

    /**
     * Kept separate from getAllHeadList, which returns all heads as a plain list.
     */
    suspend fun getRiwayatHeadList(): List<JurnalHeadEntity>

    /** Detail milik [headId], termasuk yang sudah di-void. */
    suspend fun getDetailsByHeadIdTermasukVoid(headId: String): List<JurnalDetailEntity>

    /** Pulihkan head yang sempat dihapus. */
    suspend fun undeleteHead(id: String)

    // ── analisis/laporan ──

    suspend fun getHeadsByPeriod(from: Long, to: Long): List<JurnalHeadEntity>

    /** jurnal_detail milik head-head di periode tsb. */
    suspend fun getDetailPeriode(from: Long, to: Long): List<JurnalDetailEntity>

    /** no_trx tertinggi yang diawali [prefix]. */
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?

    /** row_version tertinggi jurnal_head lokal. */
    suspend fun getMaxRowVersion(): Long?

    // ── SYNC ──
    suspend fun selectUnsynced(): List<JurnalHeadEntity>
    /**
     * serverId is nullable, so a sync status can be recorded without a server id.
     */
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * uploadUnsynced and downloadDelta drive a whole sync pass; the batch and delta calls below
     * carry the data as JurnalTransactionDto.
     */
    suspend fun uploadUnsynced()

    suspend fun downloadDelta()
    suspend fun uploadJurnalBatch(list: List<JurnalTransactionDto>)
    /**
     * lastVersion sets the start of the delta; getMaxRowVersion gives the highest local
     * row_version for it.
     */
    suspend fun downloadJurnalDelta(lastVersion: Long): List<JurnalTransactionDto>
}
