/*
 * Sorts StockOpnameModel items by tanggal, ascending, and a null tanggal counts as "" so it sorts
 * first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.models.StockOpnameModel

public class OpnamePeriodeTanggalComparator : Comparator<StockOpnameModel> {
  public override fun compare(a: StockOpnameModel, b: StockOpnameModel): Int = compareValues(a.tanggal
      ?: "", b.tanggal ?: "")
}
