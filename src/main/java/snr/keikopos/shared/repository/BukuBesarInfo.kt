package snr.keikopos.shared.repository

/**
 * Data laporan buku besar untuk satu akun: saldo awal dan daftar item.
 */
data class BukuBesarInfo(
    val kodeAkun: String,
    val namaAkun: String,
    val saldoAwal: Double,
    val items: List<BukuBesarItem>,
)
