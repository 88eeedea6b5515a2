/*
 * Sorts ReturBeliModel items by tanggal, ascending, and a null tanggal counts as "" so it sorts
 * first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.models.ReturBeliModel

public class ReturBeliBarangTanggalComparator : Comparator<ReturBeliModel> {
  public override fun compare(a: ReturBeliModel, b: ReturBeliModel): Int = compareValues(a.tanggal
      ?: "", b.tanggal ?: "")
}
