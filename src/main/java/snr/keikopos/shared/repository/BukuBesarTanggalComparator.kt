/*
 * Orders pairs ascending by the tanggal of their JurnalHeadEntity second element; the first
 * element plays no part.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.JurnalHeadEntity

class BukuBesarTanggalComparator<T> : Comparator<Pair<*, JurnalHeadEntity>> {
    override fun compare(a: Pair<*, JurnalHeadEntity>, b: Pair<*, JurnalHeadEntity>): Int = compareValues(a.second.tanggal, b.second.tanggal)
}
