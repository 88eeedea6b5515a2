package snr.keikopos.shared.repository

import kotlin.comparisons.compareValues

import snr.keikopos.db.entities.AkunEntity

/**
 * Orders accounts by kodeAkun; the type parameter T is never used.
 */
class AkunKodeAkunComparator2<T> : Comparator<AkunEntity> {
    override fun compare(a: AkunEntity, b: AkunEntity): Int = compareValues(a.kodeAkun, b.kodeAkun)
}
