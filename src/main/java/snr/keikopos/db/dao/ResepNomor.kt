package snr.keikopos.db.dao

/**
 * Menghasilkan nomor resep berikutnya untuk tanggal [tanggalYyyyMMdd] dalam format
 * **`RSP-YYYYMMDD-001`** (Zero-Padded).
 *
 * Cara kerja: mencari nomor resep tertinggi untuk tanggal tersebut (prefix
 * `RSP-YYYYMMDD-`), lalu menaikkan urutan terakhirnya. Bila belum ada resep di
 * tanggal itu, mulai dari `-001`.
 *
 * Catatan: penomoran ini berbasis data lokal.
 */
suspend fun ResepHeadDao.nomorResepBerikutnya(tanggalYyyyMMdd: String): String {
    // Prefix includes the trailing dash so a lookup for 20240105 cannot match another date's
    // numbers sharing leading digits.
    val prefix = "RSP-$tanggalYyyyMMdd-"
    // A read failure is logged and treated as no previous number, so numbering restarts at 001 for
    // that day.
    val terakhir = try {
        getMaxNoResepWithPrefix(prefix)
    } catch (err: Exception) {
        println("[ResepNomor] gagal membaca nomor terakhir: ${err.message}")
        null
    }
    // A non-numeric tail also falls back to 0; e.g. "RSP-20240105-007" gives 7, so the next is
    // "RSP-20240105-008". Past 999 the number grows to four digits.
    val urutTerakhir = terakhir
        ?.removePrefix(prefix)
        ?.trim()
        ?.toIntOrNull()
        ?: 0
    return prefix + (urutTerakhir + 1).toString().padStart(3, '0')
}
