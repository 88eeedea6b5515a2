/*
 * Sorts TransferStockDetailModel items by tanggal, ascending as strings, and a null tanggal counts
 * as "" so it sorts first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.models.TransferStockDetailModel

public class TransferBarangTanggalComparator : Comparator<TransferStockDetailModel> {
  public override fun compare(a: TransferStockDetailModel, b: TransferStockDetailModel): Int =
      compareValues(a.tanggal ?: "", b.tanggal ?: "")
}
