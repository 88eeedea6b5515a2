/*
 * Handles this correction by calling syncSettingToko on the switcher's restoSyncRepository.
 */
package snr.keikopos.shared.repository

suspend fun terapkanKoreksiPihakServerSettingToko(switcher: RepositorySwitcher)  { switcher.restoSyncRepository.syncSettingToko() }
