/*
 * Uses the same syncSettingToko call as terapkanKoreksiPihakServerSettingToko.
 */
package snr.keikopos.shared.repository

suspend fun terapkanKoreksiStokServerSettingToko(switcher: RepositorySwitcher)    { switcher.restoSyncRepository.syncSettingToko() }
