package snr.keikopos.util

// Data class to hold date range
data class DateRange(val from: String, val to: String)
