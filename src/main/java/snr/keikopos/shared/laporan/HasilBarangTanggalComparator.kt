/*
 * Sorts ProductionResultEntity items by tanggal, ascending as strings, and a null tanggal counts
 * as "" so it sorts first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.ProductionResultEntity

public class HasilBarangTanggalComparator : Comparator<ProductionResultEntity> {
  public override fun compare(a: ProductionResultEntity, b: ProductionResultEntity): Int =
      compareValues(a.tanggal ?: "", b.tanggal ?: "")
}
