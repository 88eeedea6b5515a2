package snr.keikopos.shared.repository

import kotlinx.coroutines.channels.Channel

/**
 * Permintaan sync segera setelah tulis lokal. Permintaan beruntun digabung jadi satu
 * (conflated), jadi putaran sync latar cukup sekali menyusul.
 */
object SyncKick {
    /**
     * CONFLATED keeps at most one pending request. trySend never suspends, and extra requests just
     * overwrite it.
     */
    private val permintaan = Channel<Unit>(Channel.CONFLATED)

    /** Minta putaran sync berikutnya jalan sekarang; tidak menunggu dan tidak pernah gagal. */
    fun minta() {
        permintaan.trySend(Unit)
    }

    /** Ditunggu putaran sync latar: kembali begitu ada permintaan. */
    suspend fun tunggu() {
        // Each request wakes only one waiting receiver.
        permintaan.receive()
    }
}
