package snr.keikopos.shared.ppob

// Epoch milidetik saat ini.
actual fun waktuSekarangMillis(): Long = System.currentTimeMillis()
