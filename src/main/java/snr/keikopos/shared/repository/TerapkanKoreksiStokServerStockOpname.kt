/*
 * Fetches only the stock-opname delta rather than a full download.
 */
package snr.keikopos.shared.repository

suspend fun terapkanKoreksiStokServerStockOpname(switcher: RepositorySwitcher) { switcher.stockOpnameRepository.forceDownloadDelta() }
