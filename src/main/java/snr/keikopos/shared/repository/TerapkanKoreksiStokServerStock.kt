/*
 * Applies the stock correction by force-downloading all stock data through the switcher.
 */
package snr.keikopos.shared.repository

suspend fun terapkanKoreksiStokServerStock(switcher: RepositorySwitcher)   { switcher.stockRepository.forceDownloadAll() }
