/*
 * Sorts BatchStockEntity items by tglExpired, ascending as strings, and a null value counts as ""
 * so it sorts first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.BatchStockEntity

public class BatchBarangTglExpiredComparator : Comparator<BatchStockEntity> {
  public override fun compare(a: BatchStockEntity, b: BatchStockEntity): Int =
      compareValues(a.tglExpired ?: "", b.tglExpired ?: "")
}
