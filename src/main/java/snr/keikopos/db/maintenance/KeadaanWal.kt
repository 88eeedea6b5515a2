package snr.keikopos.db.maintenance

/** Ukuran pasangan `keikopos.db` dan `keikopos.db-wal`. */
data class KeadaanWal(
    val ukuranDbByte: Long,
    val ukuranWalByte: Long,
) {
    /**
     * Menandai WAL yang sudah ≥8 MB dan lebih dari 3× ukuran DB, termasuk bila ukuran DB-nya
     * 0 byte atau kurang.
     */
    val mencurigakan: Boolean
        get() = ukuranWalByte >= 8L * 1024 * 1024 &&
            (ukuranDbByte <= 0 || ukuranWalByte > ukuranDbByte * 3)

    /**
     * Negative sizes are clamped to zero before formatting. The text always cites the >3× rule,
     * even when the flag was raised because the DB size was zero or less.
     */
    fun ringkas(): String =
        "Pasangan DB/WAL tidak wajar: keikopos.db ${formatUkuranBerkas(ukuranDbByte.coerceAtLeast(0))}, " +
            "keikopos.db-wal ${formatUkuranBerkas(ukuranWalByte.coerceAtLeast(0))} (>3× ukuran DB). " +
            "WAL kemungkinan sisa DB lain yang pernah dibuka di folder ini; akan dirapikan otomatis saat DB dibuka."
}
