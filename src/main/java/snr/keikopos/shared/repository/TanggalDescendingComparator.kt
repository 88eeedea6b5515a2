package snr.keikopos.shared.repository

import snr.keikopos.models.StockUseHeadModel

// Orders by tanggal, newest first.
class TanggalDescendingComparator : Comparator<StockUseHeadModel> {
    /**
     * Arguments are swapped so later tanggal sorts first; compareValues places null before
     * non-null, so here nulls end last.
     */
    override fun compare(a: StockUseHeadModel, b: StockUseHeadModel): Int =
        compareValues(b.tanggal, a.tanggal)
}
