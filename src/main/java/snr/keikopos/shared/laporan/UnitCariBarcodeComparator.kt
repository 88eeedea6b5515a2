/*
 * Sorts BarangUnitEntity items by barcode, ascending as strings, and a null barcode counts as ""
 * so it sorts first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.BarangUnitEntity

public class UnitCariBarcodeComparator : Comparator<BarangUnitEntity> {
  public override fun compare(a: BarangUnitEntity, b: BarangUnitEntity): Int =
      compareValues(a.barcode ?: "", b.barcode ?: "")
}
