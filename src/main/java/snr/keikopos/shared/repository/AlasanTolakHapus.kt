package snr.keikopos.shared.repository

// Alasan penghapusan sebuah entitas ditolak.
data class AlasanTolakHapus(val entity: String, val kunci: String, val jumlahTransaksi: Int)
