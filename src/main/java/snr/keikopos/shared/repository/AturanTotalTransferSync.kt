package snr.keikopos.shared.repository

import snr.keikopos.models.TransferStockDetailModel
import snr.keikopos.models.TransferStockHeadModel

/**
 * Aturan total header mutasi dari baris [barisDariKlien]:
 *  - ADA baris hidup → total dan jumlah item dihitung dari baris.
 *  - KOSONG + total/item header bukan nol → pertahankan nilai header.
 *  - KOSONG + total/item header nol → pakai nilai [headLama] bila ada, selain itu nilai header.
 */
internal object AturanTotalTransferSync {
    /**
     * Rebuilds the header from the client's detail rows; only total and totalItem change, other
     * header fields are copied as given.
     */
    fun normalkan(
        head: TransferStockHeadModel,
        barisDariKlien: List<TransferStockDetailModel>,
        /** Head versi lama di server. */
        headLama: TransferStockHeadModel? = null
    ): TransferStockHeadModel {
        // Rows with isDeleted other than 0 are excluded, so soft-deleted lines never count toward
        // total or item count.
        val hidup = barisDariKlien.filter { it.isDeleted == 0 }
        if (hidup.isNotEmpty()) {
            // Null qty counts as 0.0; rows 2.0, null, 3.5 give total 5.5 and totalItem 3.
            val totalBenar = hidup.sumOf { it.qty ?: 0.0 }
            return head.copy(total = totalBenar, totalItem = hidup.size)
        }
        // Tanpa baris hidup: nilai nol di header diganti nilai head lama bila tersedia.
        val totalPertahankan = if ((head.total ?: 0.0) != 0.0) head.total
            else headLama?.total ?: head.total
        // Same fallback as total: a zero or null header count takes headLama's value, and stays
        // as-is when headLama or its count is null.
        val itemPertahankan =
            if ((head.totalItem ?: 0) != 0) head.totalItem
            else headLama?.totalItem ?: head.totalItem
        return head.copy(total = totalPertahankan, totalItem = itemPertahankan)
    }

    /**
     * true jika total/jumlah item head tdk sama dgn jumlah qty dan banyaknya baris hidup di [barisDiServer].
     */
    fun perluDiperbaiki(
        head: TransferStockHeadModel,
        barisDiServer: List<TransferStockDetailModel>
    ): Boolean {
        // Only live rows (isDeleted == 0) are compared, matching normalkan.
        val hidup = barisDiServer.filter { it.isDeleted == 0 }
        if (hidup.isEmpty()) return false // tanpa baris hidup tidak ada pembanding
        val totalBenar = hidup.sumOf { it.qty ?: 0.0 }
        // A null header total or count is treated as zero, so a null header against live rows
        // whose qty sums to zero is not flagged by the total alone.
        val bTotal = head.total ?: 0.0  
        val bItem = head.totalItem ?: 0
        // Exact Double comparison; a sum differing only by rounding still reports true.
        return bTotal != totalBenar || bItem != hidup.size
    }
}
