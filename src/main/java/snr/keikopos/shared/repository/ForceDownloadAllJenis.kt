/*
 * Force-downloads all jenis data through the switcher's jenisRepository.
 */
package snr.keikopos.shared.repository

suspend fun forceDownloadAllJenis(switcher: RepositorySwitcher)  { switcher.jenisRepository.forceDownloadAll() }
