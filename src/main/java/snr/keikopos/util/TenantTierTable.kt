package snr.keikopos.util

/**
 * Tabel nilai paket tenant.
 */
object TenantTierTable {
    /** Konstanta sentinel tanpa batas. */
    const val TANPA_BATAS: Int = 0

    /**
     * Order matters: the first entry is the fallback for unknown or null names.
     */
    val all: List<TenantTier> = listOf(
        TenantTier(
            name = "Small",
            maxItems = 1000,
            maxTransactionsPerDay = 500,
            maxLocations = 1,
            maxDevices = 3,
            note = "Gratis (default)",
        ),
        TenantTier(
            name = "Medium",
            maxItems = 10000,
            maxTransactionsPerDay = 5000,
            maxLocations = 2,
            maxDevices = 5,
        ),
        TenantTier(
            name = "Plus",
            maxItems = 50000,
            maxTransactionsPerDay = 10000,
            maxLocations = 5,
            maxDevices = 10,
        ),
        TenantTier(
            name = "Enterprise",
            maxItems = null,
            maxTransactionsPerDay = null,
            maxLocations = null,
            maxDevices = TANPA_BATAS, // Tanpa batas
        ),
    )

    /** Paket bawaan: paket pertama (Small). */
    val fallback: TenantTier = all.first()

    /** Lookup paket tenant dari nama (case-insensitive). `null` jika paket tidak ditemukan. */
    fun byName(type: String?): TenantTier? {
        // Null returns null, so forType then gives the fallback.
        if (type == null) return null
        // Surrounding whitespace is ignored, so " plus " matches "Plus".
        val nama = type.trim()
        return all.firstOrNull { it.name.equals(nama, ignoreCase = true) }
    }

    /** @return Paket sesuai nama, atau fallback (paket pertama) jika nama tidak dikenal. */
    fun forType(type: String?): TenantTier {
        val tier = byName(type)
        // A null or unmatched name yields Small, the most restricted tier, never Enterprise.
        return tier ?: fallback
    }
}
