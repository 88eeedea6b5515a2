package snr.keikopos.shared.repository

// Nilai jenis entri pada log aksi.
const val JENIS_AKSI = "AKSI"
/**
 * Kept distinct from JENIS_AKSI and JENIS_SYNC so entry types are never confused when read back.
 */
const val JENIS_POTRET = "POTRET"
const val JENIS_SYNC = "SYNC"
