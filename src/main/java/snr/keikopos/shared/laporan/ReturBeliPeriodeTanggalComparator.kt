/*
 * Sorts ReturBeliHeadModel items by tanggal, ascending as strings, and a null tanggal counts as ""
 * so it sorts first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.models.ReturBeliHeadModel

public class ReturBeliPeriodeTanggalComparator : Comparator<ReturBeliHeadModel> {
  public override fun compare(a: ReturBeliHeadModel, b: ReturBeliHeadModel): Int =
      compareValues(a.tanggal ?: "", b.tanggal ?: "")
}
