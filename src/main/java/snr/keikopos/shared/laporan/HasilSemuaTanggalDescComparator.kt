/*
 * Sorts ProductionResultEntity items by tanggal, descending because the arguments are swapped, and
 * a null tanggal counts as "" so it sorts last.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.ProductionResultEntity

public class HasilSemuaTanggalDescComparator : Comparator<ProductionResultEntity> {
  public override fun compare(a: ProductionResultEntity, b: ProductionResultEntity): Int =
      compareValues(b.tanggal ?: "", a.tanggal ?: "")
}
