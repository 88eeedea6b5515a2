/*
 * Drives synchronization through the repositories in a RepositorySwitcher: one method
 * force-downloads master data, one runs a caller-supplied delta action, and one logs a channel
 * heartbeat every 30 seconds.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.delay

/** Jumlah total langkah sinkronisasi. */
const val FORCE_TOTAL_STEPS = 23
const val DELTA_TOTAL_STEPS = 63

/**
 * Orkestrasi sync: unduh ulang seluruh master data, unduh delta, dan detak per kanal.
 */
class SyncRepository {

    /**
     * Calls run one after another in this order; an exception stops all later downloads.
     */
    suspend fun forceDownloadAllMasterData(switcher: RepositorySwitcher) {
        switcher.lokasiRepository.forceDownloadAll()
        switcher.EDCRepository.forceDownloadAll()
        switcher.hakAksesRepository.forceDownloadAll()
        switcher.perusahaanRepository.forceDownloadAll()
        switcher.boundedDeviceRepository.forceDownloadAll()
        switcher.deviceCustomerRepository.forceDownloadAll()
        switcher.serviceTicketRepository.forceDownloadAll()
        switcher.ticketItemRepository.forceDownloadAll()
        switcher.diagnostikChecklistRepository.forceDownloadAll()
    }

    suspend fun downloadAllDeltas(aksi: suspend () -> Unit) {
        aksi()
    }

    suspend fun detakKanal(nama: String) {
        // Never returns normally; only cancellation, raised at delay, ends the loop.
        while (true) {
            delay(30000) // 30 detik
            AksiLog.faseBerjalan("kanal_berjalan", nama)
        }
    }
}
