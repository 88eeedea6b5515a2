package snr.keikopos.util

/**
 * Batas paket tenant.
 *
 * `null`/`0` = Tanpa batas (Enterprise).
 */
data class TenantTier(
    /** Nama paket. */
    val name: String,
    /** Maksimal jumlah item/produk. `null` = tanpa batas. */
    val maxItems: Int?,
    /** Maksimal transaksi per hari. `null` = tanpa batas. */
    val maxTransactionsPerDay: Int?,
    /** Maksimal jumlah lokasi. `null` = tanpa batas. */
    val maxLocations: Int?,
    /** Maksimal device login. `0` = tanpa batas. */
    val maxDevices: Int,
    /** Catatan tambahan. */
    val note: String? = null,
)
