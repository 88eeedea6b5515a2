package snr.keikopos.db

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji

class DatabaseHelperTest {
    @Test
    fun openForSeedsAnAccountDatabaseInItsOwnFolderAndReopensIt() = runBlocking {
        val email = AkunUji.emailBaru()
        val switcher = AkunUji.bukaBaru(email)
        assertTrue(File(getTenantDatabasePath(email)).exists())
        assertSame(DatabaseHelper.database, DatabaseHelper.openFor(email))
        assertTrue(switcher.userRepository.validateUser("admin", "admin") != null)

        DatabaseHelper.tutupUntukGantiFile()
        assertFailsWith<IllegalStateException> { DatabaseHelper.database }
        DatabaseHelper.openFor(email)
        assertEquals(listOf("TK"), DatabaseHelper.database.lokasiDao().selectAllList().map { it.kode })
    }
}
