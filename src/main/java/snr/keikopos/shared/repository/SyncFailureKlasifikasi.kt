package snr.keikopos.shared.repository

/**
 * Memilah kegagalan sync: koneksi (tak ada balasan server), batal (siklus hidup coroutine), atau
 * aplikasi (server menjawab dengan galat, atau galat lain).
 */
object SyncFailureKlasifikasi {
    private val namaBatal = listOf("CancellationException", "JobCancellationException")
    private val namaKoneksi = listOf(
        "ConnectException", "SocketTimeoutException", "ConnectTimeoutException",
        "HttpRequestTimeoutException", "UnknownHostException", "UnresolvedAddressException",
        "NoRouteToHostException", "ClosedReceiveChannelException", "EOFException",
        "SocketException", "ChannelReadException",
    )
    private val pesanKoneksi = listOf("connection refused", "timed out", "timeout", "unreachable", "connection reset")

    fun klasifikasi(httpStatus: Int?, exceptionName: String?, pesan: String): SyncFailureKind {
        val nama = exceptionName.orEmpty()
        // Cancellation is checked before the HTTP status, so a cancelled job is never counted as
        // an application error. endsWith also matches fully qualified names.
        if (namaBatal.any { nama.endsWith(it) }) return SyncFailureKind.BATAL
        // Server yang menjawab (ada status HTTP) berarti koneksi jalan.
        if (httpStatus != null) return SyncFailureKind.APLIKASI
        if (namaKoneksi.any { nama.endsWith(it) }) return SyncFailureKind.KONEKSI
        val kecil = pesan.lowercase()
        // The message fallback is case-insensitive substring matching.
        if (pesanKoneksi.any { it in kecil }) return SyncFailureKind.KONEKSI
        return SyncFailureKind.APLIKASI
    }

    /** Kunci penggabung: angka di pesan diabaikan agar kejadian yang sama menyatu. */
    fun fingerprint(key: String, arah: String, httpStatus: Int?, pesan: String): String {
        // Example: "row 42 of 300" becomes "row # of #". The message is cut to 120 characters
        // after the digits are replaced.
        val inti = pesan.replace(Regex("\\d+"), "#").take(120)
        return "$key|$arah|${httpStatus ?: "-"}|$inti"
    }
}
