/*
 * Sorts ProductionPlanEntity items by noSpk in ascending natural order with compareValues, which
 * puts any null value first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.ProductionPlanEntity

public class PlanSemuaNoSpkComparator : Comparator<ProductionPlanEntity> {
  public override fun compare(a: ProductionPlanEntity, b: ProductionPlanEntity): Int =
      compareValues(a.noSpk, b.noSpk)
}
