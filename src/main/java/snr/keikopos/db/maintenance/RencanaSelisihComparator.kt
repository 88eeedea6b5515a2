package snr.keikopos.db.maintenance

import kotlin.comparisons.compareValues
import kotlin.math.abs
import java.util.Comparator

// Orders plans by the absolute stock difference, largest first.
private class RencanaSelisihComparator : Comparator<HitungUlangStok.Rencana> {
    /**
     * Arguments are swapped so larger differences sort first; equal differences compare as 0.
     */
    override fun compare(a: HitungUlangStok.Rencana, b: HitungUlangStok.Rencana): Int =
        compareValues(
            abs(b.kolom.stok - b.baris.stok),
            abs(a.kolom.stok - a.baris.stok),
        )
}
