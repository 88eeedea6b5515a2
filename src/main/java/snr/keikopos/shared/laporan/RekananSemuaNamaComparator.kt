/*
 * Sorts RekananEntity items by nama ascending with compareValues, which puts any null value first.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.RekananEntity

public class RekananSemuaNamaComparator : Comparator<RekananEntity> {
  public override fun compare(a: RekananEntity, b: RekananEntity): Int = compareValues(a.nama,
      b.nama)
}
