package snr.keikopos.shared.repository

import snr.keikopos.models.v_BarangModel

class RemoteBarangRepositorygetVBarangListSemuasortedBy1 : Comparator<v_BarangModel> {
    override fun compare(
        a: v_BarangModel,
        b: v_BarangModel,
    ): Int {
        // A null nama counts as an empty string, so unnamed items sort first.
        val comparison = a.nama.orEmpty().compareTo(b.nama.orEmpty())
        return comparison
    }
}
