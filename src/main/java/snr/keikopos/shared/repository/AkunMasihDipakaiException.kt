package snr.keikopos.shared.repository

/** Raised when attempting to delete an account that still has active references. */
class AkunMasihDipakaiException(
    val kodeAkun: String,
    val barisJurnal: Long,
    val penjualan: Long,
    val pembelian: Long,
    val kasKeluar: Long,
) : Exception(
    "Akun $kodeAkun tidak bisa dihapus: masih dipakai " +
        listOfNotNull(
            barisJurnal.takeIf { it > 0 }?.let { "$it baris jurnal" },
            penjualan.takeIf { it > 0 }?.let { "$it penjualan" },
            pembelian.takeIf { it > 0 }?.let { "$it pembelian" },
            kasKeluar.takeIf { it > 0 }?.let { "$it kas keluar" },
        ).joinToString(", ") +
        ". Pindahkan dulu saldonya dengan jurnal reklasifikasi ke akun lain."
)
