@file:JvmName("JamServerKt")

package snr.keikopos.shared.repository

/**
 * Stempel versi untuk op tulis operator:
 *
 *   max(sekarangMs(), versi-lokal-tertinggi + 1)
 *
 * → mengikat JAM SERVER (bukan jam device kasir)
 *   DAN menjaga monoton untuk entitas itu sendiri.
 */
fun versiSimpanOperator(versiLokalSekarang: Long?): Long =
    maxOf(JamServer.sekarangMs(), (versiLokalSekarang ?: 0L) + 1L)

/**
 * Hitung selisih jam device-server dari nilai header + jam device sekarang.
 * Murni (tanpa state).
 */
fun hitungCatatJam(nilaiHeader: String?, deviceMs: Long): HasilCatatJam? {
    // A non-numeric, blank or missing header yields null and leaves the stored offset unchanged.
    val server = nilaiHeader?.trim()?.toLongOrNull() ?: return null
    // Zero is also the marker for no header yet, so it is rejected like a negative value.
    if (server <= 0) return null    // header rusak → abaikan (fallback jam lokal)
    // Example: header 5000, device 5300 gives offset 300, meaning the device is 300 ms fast.
    return HasilCatatJam(
        jamServerMs = server,
        selisihDeviceMs = deviceMs - server,
    )
}
