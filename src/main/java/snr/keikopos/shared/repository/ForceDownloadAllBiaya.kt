package snr.keikopos.shared.repository

/**
 * Mengunduh ulang seluruh data biaya dari server.
 */

suspend fun forceDownloadAllBiaya(switcher: RepositorySwitcher) { switcher.biayaRepository.forceDownloadAll() }
