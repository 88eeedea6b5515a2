/*
 * Orders products by name ignoring case, by comparing their lowercased names.
 */
package snr.keikopos.shared.ppob

class ProdukPpobNamaComparator : Comparator<ProdukPpob> {
    override fun compare(a: ProdukPpob, b: ProdukPpob): Int =
        compareValues(a.nama.lowercase(), b.nama.lowercase())
}
