package snr.keikopos.shared.repository

/**
 * Penjaga integritas nota — aturan murni.
 *
 * Dua jalur yang dicegah:
 *  1. no_trx yang sudah dipakai nota tanggal BERBEDA → jangan timpa.
 *  2. detail (line rows) bertanggal beda dari kepala → jangan proses sama sekali.
 */
object IntegritasNota {

    /** Ambil komponen hari bisnis (10 pertama "yyyy-MM-dd"), null kalau kosong. */
    fun hari(tanggal: String?): String? = tanggal?.trim()?.take(10)?.ifBlank { null }

    /** true kalau dua tanggal sama-sama terisi tapi hari bisnisnya berbeda. */
    fun bedaHari(tanggalLama: String?, tanggalBaru: String?): Boolean {
        // A missing or blank date on either side counts as consistent, so a note without a date is
        // never blocked here.
        val a = hari(tanggalLama) ?: return false
        val b = hari(tanggalBaru) ?: return false
        // Only the first ten characters are compared, so two times on the same day count as equal.
        return a != b
    }

    /**
     * The old date is shown in the message so the operator can see which note already holds the
     * number.
     */
    fun pesanNomorDipakaiUlang(noTrx: String, tanggalLama: String?): String =
        "Nomor $noTrx sudah dipakai nota tanggal ${tanggalLama ?: "(tanpa tanggal)"}. " +
            "Nota lama TIDAK ditimpa — tutup lalu buka transaksi baru supaya nomornya dibuat ulang."

    /**
     * Kalau tanggal head dan tanggal detail bertanggal beda hari → return pesan alasan.
     * null = konsisten, aman lanjut.
     */
    fun pesanVoidTidakKonsisten(noTrx: String, tanggalHead: String?, tanggalDetail: String?): String? {
        // Returns null when head and detail fall on the same day or either date is missing.
        if (!bedaHari(tanggalHead, tanggalDetail)) return null
        return "Nota $noTrx tidak konsisten: kepala bertanggal ${tanggalHead ?: "?"} " +
            "tetapi rinciannya ${tanggalDetail ?: "?"}. Pembatalan dihentikan supaya nomor " +
            "nota lain tidak ikut terhapus — laporkan ke admin untuk diperiksa."
    }
}
