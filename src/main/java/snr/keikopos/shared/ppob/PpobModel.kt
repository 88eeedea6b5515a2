package snr.keikopos.shared.ppob

/** Normalkan kategori ke kunci server: variasi penulisan dipetakan ke satu
 *  kunci, selain itu dikembalikan apa adanya (dipangkas, huruf kecil). */
fun kunciKategoriPpob(kategori: String?): String = when (kategori?.trim()?.lowercase().orEmpty()) {
    "materai", "e-materai" -> "emeterai"
    "gas" -> "pgn"
    "emoney", "e-money", "e money" -> "etoll"
    "games" -> "game"
    else -> kategori?.trim()?.lowercase().orEmpty()
}

/** Nominal minimal setoran ke penyedia. */
const val MINIMAL_SETOR_PENYEDIA = 200_000L

/** Pesan gagal pengajuan deposit PPOB yang ramah pengguna.
 *
 *  Kode server yang dikenali dipetakan ke pesan manusia. [pesanServer] (bila
 *  tidak kosong) ditambahkan dalam kurung, atau dipakai langsung bila kodenya
 *  tidak dikenali. */
fun pesanDepositPpob(
    kode: String?,
    pesanServer: String? = null,
    aksi: String = "deposit",
): String {
    // Unknown codes and null map to null so the server's own message can take their place.
    val pesanUtama = when (kode) {
        "BELUM_DIPASANG" ->
            "Server Pulsa belum siap menerima transaksi. Hubungi admin penyedia."
        "SECRET_BELUM_DIPASANG" ->
            "Server Pulsa belum siap menerima setoran. Hubungi admin penyedia."
        "AKSES_DITOLAK" ->
            "Kode agen/kode akses tidak dikenali Server Pulsa. Periksa di Pengaturan → Penyedia PPOB."
        "RATE_LIMITED" ->
            "Terlalu banyak permintaan ke Server Pulsa. Tunggu sebentar lalu coba lagi."
        "SERVER_GANGGUAN" ->
            "Server Pulsa sedang bermasalah. Coba lagi beberapa saat lagi."
        "JARINGAN" ->
            "Tidak bisa menghubungi Server Pulsa. Periksa koneksi internet lalu coba lagi."
        "BALASAN_TIDAK_DIKENAL" -> "Balasan Server Pulsa tidak dapat dibaca. Coba lagi."
        "JUMLAH_PENUH" ->
            "Nominal itu sudah penuh kode uniknya. Coba nominal lain (mis. tambah/kurangi seribu)."
        else -> null
    }
    // With no server text, a known code gives its message alone; otherwise a generic message
    // naming aksi, e.g. "(deposit)".
    if (pesanServer.isNullOrBlank()) return pesanUtama ?: "Server Pulsa menolak pengajuan deposit ($aksi). Coba lagi."
    // Known code plus server text gives "message (server text)"; an unknown code gives the server
    // text unchanged.
    return if (pesanUtama == null) pesanServer else "$pesanUtama ($pesanServer)"
}

/** Nilai `terverifikasi` dari hasil pendaftaran PPOB. */
val HasilDaftarPpob.kodeBelumTerkirim: Boolean
    get() = terverifikasi

/** `true` bila [kodeBelumTerkirim] dan pengiriman ulang belum diminta
 *  ([dimintaUlang]). */
fun HasilDaftarPpob.perluKirimUlang(dimintaUlang: Boolean): Boolean =
    kodeBelumTerkirim && !dimintaUlang
