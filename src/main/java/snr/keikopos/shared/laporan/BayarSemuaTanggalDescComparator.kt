/*
 * Sorts ProductionPaymentEntity items by tanggal, descending because b is compared to a, and a
 * null tanggal counts as "" so it sorts last.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.ProductionPaymentEntity

public class BayarSemuaTanggalDescComparator : Comparator<ProductionPaymentEntity> {
  public override fun compare(a: ProductionPaymentEntity, b: ProductionPaymentEntity): Int =
      compareValues(b.tanggal ?: "", a.tanggal ?: "")
}
