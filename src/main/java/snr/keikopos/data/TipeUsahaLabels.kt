package snr.keikopos.data

/**
 * Label tampilan untuk tipeUsaha. Key yang tidak dikenal ditampilkan apa
 * adanya, null ditampilkan sebagai "-".
 */
object TipeUsahaLabels {

    /**
     * Keys are the TipeUsahaKeys values; FNB's key and label are both "F&B", so that entry maps a
     * value to itself.
     */
    val map: Map<String, String> = mapOf(
        TipeUsahaKeys.MANUFAKTUR to "Manufaktur",
        TipeUsahaKeys.APOTEK to "Apotek",
        TipeUsahaKeys.RETAIL to "Retail",
        TipeUsahaKeys.BENGKEL to "Bengkel",
        TipeUsahaKeys.ELEKTRONIK to "Elektronik",
        TipeUsahaKeys.FNB to "F&B",
    )

    /**
     * Unknown keys come back unchanged; only null becomes "-". An empty string is returned as is.
     */
    fun label(tipeUsaha: String?): String {
        if (tipeUsaha == null) return "-"
        return map[tipeUsaha] ?: tipeUsaha
    }
}
