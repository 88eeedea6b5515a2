/*
 * Gives each test a fresh account: a unique email, its database opened, a stand-alone session
 * bound, then tenant seed data, which needs both the database and the switcher.
 */
package snr.keikopos

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import snr.keikopos.db.DatabaseHelper
import snr.keikopos.db.DbSeeder
import snr.keikopos.db.RepositoryHelper
import snr.keikopos.shared.repository.OperationMode
import snr.keikopos.shared.repository.RepositorySwitcher

/** Test start: a fresh account database, seeded as a new tenant, in stand-alone mode. */
object AkunUji {
    private val urut = AtomicInteger()

    /**
     * nanoTime plus an atomic counter keeps emails distinct even when two calls land on the same
     * clock tick.
     */
    fun emailBaru(): String = "uji${System.nanoTime()}-${urut.incrementAndGet()}@toko.test"

    fun bukaBaru(email: String = emailBaru()): RepositorySwitcher = runBlocking {
        val db = DatabaseHelper.openFor(email)
        val switcher = RepositoryHelper.pasangSesi(OperationMode.STAND_ALONE, null, "")
        DbSeeder.seedNewTenant(db, switcher)
        switcher
    }
}
