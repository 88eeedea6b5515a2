/*
 * Sorts ReturJualModel items by tanggal, ascending, and a null tanggal counts as "" so it sorts
 * first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.models.ReturJualModel

public class ReturJualBarangTanggalComparator : Comparator<ReturJualModel> {
  public override fun compare(a: ReturJualModel, b: ReturJualModel): Int = compareValues(a.tanggal
      ?: "", b.tanggal ?: "")
}
