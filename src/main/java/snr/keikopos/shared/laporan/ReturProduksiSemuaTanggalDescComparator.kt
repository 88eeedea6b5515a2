/*
 * Sorts ProductionReturnEntity items by tanggal, descending because b is compared to a, and a null
 * tanggal counts as "" so it sorts last.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.ProductionReturnEntity

public class ReturProduksiSemuaTanggalDescComparator : Comparator<ProductionReturnEntity> {
  public override fun compare(a: ProductionReturnEntity, b: ProductionReturnEntity): Int =
      compareValues(b.tanggal ?: "", a.tanggal ?: "")
}
