package snr.keikopos.util

// Enum for date filter options
enum class DateFilter {
    /**
     * Both groups are handled separately by resolveDateRange.
     */
    HARI_INI, MINGGU_INI, BULAN_INI, BULAN_LALU, KEMARIN, TAHUN_INI, CUSTOM,
    CURRENT_DATE, MTD, YTD, CUSTOM_RANGE
}
