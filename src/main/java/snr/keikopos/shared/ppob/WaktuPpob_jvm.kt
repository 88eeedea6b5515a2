package snr.keikopos.shared.ppob

// Epoch milidetik saat ini.
fun waktuSekarangMillis(): Long = System.currentTimeMillis()
