/*
 * Sorts ProductionOrderEntity items by tanggal, descending because the arguments are swapped, and
 * a null tanggal counts as "" so it sorts last.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.ProductionOrderEntity

public class SpkSemuaTanggalDescComparator : Comparator<ProductionOrderEntity> {
  public override fun compare(a: ProductionOrderEntity, b: ProductionOrderEntity): Int =
      compareValues(b.tanggal ?: "", a.tanggal ?: "")
}
