package snr.keikopos.shared.ppob

/**
 * Satu kelompok (grup/brand) PPOB: nama dan jumlahnya.
 */
data class GrupPpob(val nama: String, val jumlah: Int)
