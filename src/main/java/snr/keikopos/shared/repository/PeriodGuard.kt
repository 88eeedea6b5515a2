/*
 * Holds a single SaldoAkunRepository that is created once and checks periods against it. init must
 * run before ensureEditable, but isClosed just answers false until then.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.KeikoDatabase

object PeriodGuard {
    private var repo: SaldoAkunRepository? = null

    fun init(db: KeikoDatabase) {
        // Later init calls keep the repository built from the first database.
        if (repo != null) return
        repo = SaldoAkunRepository(db)
    }

    suspend fun ensureEditable(tanggal: Long) {
        val r = repo ?: throw Exception("PeriodGuard belum diinit")
        r.ensurePeriodEditable(tanggal)
    }

    suspend fun isClosed(tanggal: Long): Boolean {
        val r = repo ?: return false
        val (bulan, tahun) = tanggal.toBulanTahun()
        return r.isPeriodClosed(bulan, tahun)
    }
}
