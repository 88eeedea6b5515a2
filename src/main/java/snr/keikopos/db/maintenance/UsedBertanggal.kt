package snr.keikopos.db.maintenance

/**
 * Holds three Double amounts (sebelum, sesudah and total), with no arithmetic or checks applied.
 */
internal data class UsedBertanggal(
    val sebelum: Double,
    val sesudah: Double,
    val total: Double,
)
