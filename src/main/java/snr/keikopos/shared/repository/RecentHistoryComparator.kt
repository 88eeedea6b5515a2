package snr.keikopos.shared.repository

import java.util.Comparator

import snr.keikopos.models.TransferStockHeadModel

/**
 * Orders newest first by tanggal; compareValues treats null as smallest, so null dates go last.
 */
class RecentHistoryComparator : Comparator<TransferStockHeadModel> {
    override fun compare(a: TransferStockHeadModel, b: TransferStockHeadModel): Int {

        // Arguments swapped so the newest date comes first
        return compareValues(b.tanggal, a.tanggal)
    }
}
