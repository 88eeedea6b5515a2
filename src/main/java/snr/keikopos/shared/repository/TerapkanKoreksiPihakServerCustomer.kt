/*
 * Applies the customer correction by force-downloading all customer data through the switcher.
 */
package snr.keikopos.shared.repository

suspend fun terapkanKoreksiPihakServerCustomer(switcher: RepositorySwitcher) { switcher.customerRepository.forceDownloadAll() }
