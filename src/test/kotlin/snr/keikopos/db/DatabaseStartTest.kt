/*
 * Exercises database start-up: moving the legacy root database into an account's folder, opening
 * the registry and tenant-list databases, and migrating an account database rolled back to an
 * older schema version. Each test works in a temporary directory and deletes it in finally. The
 * first test also restores user.home there, since that property is process-wide.
 */
package snr.keikopos.db

import androidx.room.useReaderConnection
import androidx.room.useWriterConnection
import java.io.File
import java.sql.DriverManager
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.entities.UsersMasterEntity
import snr.keikopos.shared.JvmDriverFactory
import snr.keikopos.shared.TenantInfo
import snr.keikopos.shared.getRoomDatabase

class DatabaseStartTest {
    @Test
    fun legacyRootDatabaseGoesToTheFirstAccountAndOthersAreToldWhere() {
        val home = createTempDirectory("home").toFile()
        val homeAsli = System.getProperty("user.home")
        // Pointing user.home at the temp dir makes the .keikopos data folder resolve there.
        System.setProperty("user.home", home.path)
        try {
            val data = File(home, ".keikopos").apply { mkdirs() }
            File(data, "keikopos.db").writeText("DB LAMA")
            File(data, "keikopos.db-wal").writeText("WAL LAMA")

            // The first account to call this adopts keikopos.db, together with its -wal sidecar,
            // as its tenant database.
            assertNotNull(migrateLegacyDbIntoTenant("andi@toko.id"))
            assertEquals("DB LAMA", File(getTenantDatabasePath("andi@toko.id")).readText())
            assertEquals("WAL LAMA", File(getTenantDatabasePath("andi@toko.id") + "-wal").readText())
            val sisa = data.list()!!.toSet()
            assertFalse("keikopos.db" in sisa)
            // The root file is not simply deleted: a copy renamed with a .pindah- suffix stays,
            // with its own -wal, and still holds the old content.
            val salinan = sisa.single { it.startsWith("keikopos.db.pindah-") && !it.endsWith("-wal") }
            assertTrue("$salinan-wal" in sisa)
            assertEquals("DB LAMA", File(data, salinan).readText())

            // A second account gets no file. Its message names that account, the account that took
            // the database, and the kept copy.
            val pesan = migrateLegacyDbIntoTenant("budi@toko.id")!!
            assertTrue("budi@toko.id" in pesan && "andi@toko.id" in pesan && salinan in pesan, pesan)
            assertFalse(File(getTenantDatabasePath("budi@toko.id")).exists())
            // Once the account has adopted the database, a repeat call for it returns null.
            assertNull(migrateLegacyDbIntoTenant("andi@toko.id"))

            // An older per-account folder under tenants/, named by the sanitised email, is also
            // moved to the current tenant path and then removed.
            val lama = File(data, "tenants/citra_toko_id").apply { mkdirs() }
            File(lama, "keikopos.db").writeText("DB CITRA")
            assertNotNull(migrateLegacyDbIntoTenant("citra@toko.id"))
            assertEquals("DB CITRA", File(getTenantDatabasePath("citra@toko.id")).readText())
            assertFalse(lama.exists())
        } finally {
            System.setProperty("user.home", homeAsli)
            home.deleteRecursively()
        }
    }

    @Test
    fun registryAndTenantListOpenAndStoreARow() = runBlocking<Unit> {
        val dir = createTempDirectory("registry").toFile()
        try {
            val registry = getRegistryDatabaseBuilder(File(dir, "registry.db").path).build()
            registry.usersMasterDao().upsert(
                UsersMasterEntity(
                    "u1", "andi@toko.id", "Andi", "rahasia", "2025-01-01", "2026-01-01", "PRO", null,
                    "Toko Andi", null, null, null, null, 1, 1L
                )
            )
            assertEquals("Toko Andi", registry.usersMasterDao().getByEmail("andi@toko.id")?.perusahaanNama)
            registry.close()

            val tenants = getRoomDatabase(JvmDriverFactory(dir).createBuilder("tenants.db"))
            // The row goes in through raw SQL on a writer connection and is read back through
            // tenantDao, which checks the mapping to TenantInfo.
            tenants.useWriterConnection { conn ->
                conn.usePrepared("INSERT INTO TenantInfo (id, name, dbPath) VALUES (?, ?, ?)") { st ->
                    st.bindText(1, "t1"); st.bindText(2, "Toko Andi"); st.bindText(3, "/data/andi.db")
                    st.step()
                }
            }
            assertEquals(listOf(TenantInfo("t1", "Toko Andi", "/data/andi.db")), tenants.tenantDao().getAllTenants())
            tenants.close()
            assertTrue(File(dir, "tenants.db").exists())
        } finally {
            dir.deleteRecursively()
        }
    }

    @Test
    fun accountDatabaseOfVersion127OpensMigratedWithItsStockCheckpointed() = runBlocking<Unit> {
        val email = AkunUji.emailBaru()
        AkunUji.bukaBaru(email).localBarangRepository.updateStockAwal("SBN", "", 5.0)
        DatabaseHelper.tutupUntukGantiFile()
        DriverManager.getConnection("jdbc:sqlite:" + getTenantDatabasePath(email)).use { c ->
            c.createStatement().use { st ->
                st.execute("DROP TABLE StockSnapshot")
                listOf("tanggal", "userId", "metodeBayar").forEach { st.execute("ALTER TABLE ProductionOverheadCost DROP COLUMN $it") }
                // Dropping StockSnapshot and three ProductionOverheadCost columns, then setting
                // user_version to 127, makes the file look like a version-127 schema, so reopening
                // has to migrate it.
                st.execute("PRAGMA user_version = 127")
            }
        }

        val db = DatabaseHelper.openFor(email)
        val snapshot = db.stockSnapshotDao().getAllSnapshots().single()
        assertEquals("SBN" to "TK", snapshot.kode to snapshot.lokasi)
        // The migration builds the snapshot from existing stock, and the blank lokasi given to
        // updateStockAwal shows up as TK.
        assertEquals(5.0, snapshot.stokAwal)
        val versi = db.useReaderConnection { conn -> conn.usePrepared("PRAGMA user_version") { it.step(); it.getLong(0) } }
        // A user_version of 129 shows the open ran the migrations through to 129.
        assertEquals(129L, versi)
    }
}
