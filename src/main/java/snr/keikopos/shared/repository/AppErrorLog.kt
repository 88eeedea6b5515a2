package snr.keikopos.shared.repository

/**
 * Same text as JENIS_SYNC, but used as the error log source value.
 */
const val SUMBER_SYNC = "SYNC"
