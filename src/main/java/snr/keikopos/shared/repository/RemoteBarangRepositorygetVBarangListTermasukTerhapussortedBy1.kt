package snr.keikopos.shared.repository

import snr.keikopos.models.v_BarangModel

class RemoteBarangRepositorygetVBarangListTermasukTerhapussortedBy1 : Comparator<v_BarangModel> {
    override fun compare(
        a: v_BarangModel,
        b: v_BarangModel,
    ): Int {
        // A null nama becomes empty and sorts ahead of every named item.
        val comparison = a.nama.orEmpty().compareTo(b.nama.orEmpty())
        return comparison
    }
}
