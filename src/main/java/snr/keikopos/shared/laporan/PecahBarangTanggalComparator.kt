/*
 * Sorts PecahStockDetailModel items by tanggal, ascending as strings, and a null tanggal counts as
 * "" so it sorts first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.models.PecahStockDetailModel

public class PecahBarangTanggalComparator : Comparator<PecahStockDetailModel> {
  public override fun compare(a: PecahStockDetailModel, b: PecahStockDetailModel): Int =
      compareValues(a.tanggal ?: "", b.tanggal ?: "")
}
