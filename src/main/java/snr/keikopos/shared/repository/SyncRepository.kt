package snr.keikopos.shared.repository

/** Jumlah total langkah sinkronisasi. */
const val FORCE_TOTAL_STEPS = 23
/**
 * Total step count for delta sync, kept apart from FORCE_TOTAL_STEPS above.
 */
const val DELTA_TOTAL_STEPS = 63
