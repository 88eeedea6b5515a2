/*
 * Sorts ProductionMaterialUseEntity items by tanggal, ascending as strings, and a null tanggal
 * counts as "" so it sorts first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.ProductionMaterialUseEntity

public class BahanBarangTanggalComparator : Comparator<ProductionMaterialUseEntity> {
  public override fun compare(a: ProductionMaterialUseEntity, b: ProductionMaterialUseEntity): Int =
      compareValues(a.tanggal ?: "", b.tanggal ?: "")
}
