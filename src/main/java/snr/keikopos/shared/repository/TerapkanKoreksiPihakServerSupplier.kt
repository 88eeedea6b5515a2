/*
 * Applies the supplier correction by force-downloading all supplier data through the switcher.
 */
package snr.keikopos.shared.repository

suspend fun terapkanKoreksiPihakServerSupplier(switcher: RepositorySwitcher) { switcher.supplierRepository.forceDownloadAll() }
