package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.PecahStockDetailModel
import snr.keikopos.models.PecahStockHeadModel
import snr.keikopos.models.PecahStockTransactionDto

/**
 * Pecah stok transactions: a head plus detail lines. getDetailsBatch returns an empty list and
 * downloadDelta does nothing unless an implementation overrides them. getRecentHistory starts at
 * page 1 with 20 rows and leaves out voided transactions by default.
 */
interface PecahStockRepository {
    /**
     * Mengalirkan riwayat pecah stok secara reaktif.
     */
    fun getHeadFlow(): Flow<List<PecahStockHeadModel>>
    
    /**
     * Mengambil detail satu transaksi.
     */
    suspend fun getDetails(noTrx: String): List<PecahStockDetailModel>

    /**
     * Mengambil detail banyak transaksi sekaligus.
     */
    suspend fun getDetailsBatch(daftarNoTrx: List<String>): List<PecahStockDetailModel> = emptyList()
    
    /**
     * Stores one head together with its detail lines.
     */
    suspend fun saveTransaction(head: PecahStockHeadModel, details: List<PecahStockDetailModel>)

    /**
     * Menyimpan banyak transaksi sekaligus.
     */
    suspend fun saveTransactionBatch(list: List<PecahStockTransactionDto>)

    /**
     * Menghapus transaksi tertentu.
     */
    suspend fun deleteTransaction(id: String): Boolean

    /**
     * Membatalkan tindakan penghapusan (Undo).
     */
    suspend fun undeleteTransaction(id: String): Boolean

    /**
     * Sends local changes not yet synced. getAfter and downloadDelta handle the other direction.
     */
    suspend fun uploadUnsynced()

    /**
     * Mengambil riwayat terbaru dengan pagination dan pencarian.
     */
    suspend fun getRecentHistory(
        search: String = "",
        page: Int = 1,
        pageSize: Int = 20,
        from: String? = null,
        to: String? = null,
        includeVoid: Boolean = false
    ): PagedResultModel<PecahStockHeadModel>?

    /**
     * Mengambil transaksi yang berubah sejak versi sinkronisasi tertentu.
     * @param version versi sinkronisasi terakhir yang diketahui.
     */
    suspend fun getAfter(version: Long): List<PecahStockHeadModel>

    /**
     * Mengunduh perubahan terbaru ke lokal.
     */
    @Suppress("EmptyFunctionBlock")
    suspend fun downloadDelta() {}
}
