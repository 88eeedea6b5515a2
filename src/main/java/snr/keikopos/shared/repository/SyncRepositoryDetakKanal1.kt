package snr.keikopos.shared.repository

import kotlinx.coroutines.delay

/**
 * Loops forever; it stops only when the calling coroutine is cancelled, since delay is a
 * cancellation point.
 */
private suspend fun SyncRepository.detakKanal(nama: String) {
    while (true) {
        delay(30000) // 30 detik
        AksiLog.faseBerjalan("kanal_berjalan", nama)
    }
}
