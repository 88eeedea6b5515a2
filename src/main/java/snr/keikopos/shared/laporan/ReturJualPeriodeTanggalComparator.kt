/*
 * Sorts ReturJualHeadModel items by tanggal, ascending as strings, and a null tanggal counts as ""
 * so it sorts first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.models.ReturJualHeadModel

public class ReturJualPeriodeTanggalComparator : Comparator<ReturJualHeadModel> {
  public override fun compare(a: ReturJualHeadModel, b: ReturJualHeadModel): Int =
      compareValues(a.tanggal ?: "", b.tanggal ?: "")
}
