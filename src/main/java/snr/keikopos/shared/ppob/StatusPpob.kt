package snr.keikopos.shared.ppob

/**
 * Status transaksi PPOB yang dinormalisasi dari string status mentah provider:
 * - `"0"` / pending -> [PENDING]
 * - `"1"` / success -> [SUCCESS]
 * - `"2"` / failed  -> [FAILED]
 */
enum class StatusPpob(val kode: String) {
    PENDING("PENDING"),

    SUCCESS("SUCCESS"),

    FAILED("FAILED"),

    /** Kodenya tetap `PENDING`. */
    TIDAK_DIKENAL("PENDING");

    /**
     * Unknown statuses report "PENDING" here, because TIDAK_DIKENAL shares that kode.
     */
    val statusLama: String get() = kode

    companion object {
        fun dari(mentah: String?): StatusPpob {
            // Trimming and lowercasing make " Sukses " match. Null, blank or unlisted input
            // becomes TIDAK_DIKENAL.
            return when (mentah?.trim()?.lowercase()) {
                "pending", "proses", "0", "process" -> PENDING
                "success", "sukses", "1", "berhasil" -> SUCCESS
                "failed", "gagal", "2", "error" -> FAILED
                else -> TIDAK_DIKENAL
            }
        }
    }
}
