/*
 * Checks the per-account database lifecycle. Opening by email creates and seeds a file in that
 * account's folder, and reopening the same account returns the same instance. Closing unbinds the
 * database until it is reopened. Opening another account's file drops the current session, which
 * must then be rebuilt.
 */
package snr.keikopos.db

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotSame
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.models.LokasiModel

class DatabaseHelperTest {
    @Test
    fun openForSeedsAnAccountDatabaseInItsOwnFolderAndReopensIt() = runBlocking<Unit> {
        val email = AkunUji.emailBaru()
        val switcher = AkunUji.bukaBaru(email)
        assertTrue(File(getTenantDatabasePath(email)).exists())
        // openFor on the email that is already open hands back the current database, not a new
        // one.
        assertSame(DatabaseHelper.database, DatabaseHelper.openFor(email))
        assertTrue(switcher.userRepository.validateUser("admin", "admin") != null)

        DatabaseHelper.tutupUntukGantiFile()
        // After tutupUntukGantiFile no database is bound, so reading the property throws
        // IllegalStateException.
        assertFailsWith<IllegalStateException> { DatabaseHelper.database }
        DatabaseHelper.openFor(email)
        assertEquals(listOf("TK"), DatabaseHelper.database.lokasiDao().selectAllList().map { it.kode })
    }

    @Test
    fun anotherAccountSwitchesFilesAndTheSessionIsRebound() = runBlocking<Unit> {
        val a = AkunUji.emailBaru()
        AkunUji.bukaBaru(a).lokasiRepository.saveLokasi(LokasiModel(id = "X1", kode = "X1", nama = "Cabang"))
        val switcherA = RepositoryHelper.switcher

        val b = AkunUji.emailBaru()
        val switcherB = AkunUji.bukaBaru(b)
        assertNotSame(switcherA, switcherB)
        assertEquals(listOf("TK"), switcherB.lokasiRepository.getLokasiFlow().first().map { it.kode })

        DatabaseHelper.openFor(a)
        // Switching back to account A leaves no switcher until bangunUlangSesi builds one on A's
        // file, which still holds X1.
        assertNull(RepositoryHelper.switcherAda())
        assertEquals(listOf("TK", "X1"), RepositoryHelper.bangunUlangSesi().lokasiRepository.getLokasiFlow().first().map { it.kode }.sorted())
    }
}
