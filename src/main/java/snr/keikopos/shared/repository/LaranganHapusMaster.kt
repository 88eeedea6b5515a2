package snr.keikopos.shared.repository

/** Pesan tolak hapus standar. */
fun pesanTolakHapus(alasan: AlasanTolakHapus): String =
    "${alasan.entity} ${alasan.kunci} sudah dipakai ${alasan.jumlahTransaksi} baris " +
        "transaksi — tidak bisa dihapus. Nonaktifkan saja (switch Aktif → mati) " +
        "supaya riwayat dan stoknya utuh."
