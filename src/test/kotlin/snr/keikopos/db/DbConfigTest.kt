/*
 * Unit-checks pure helpers for database file names, tenant folder names and the text of the
 * moved-database marker.
 */
package snr.keikopos.db

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DbConfigTest {
    @Test
    fun suffixGoesBeforeTheWalSidecarsSoTheSetStaysOneDatabase() {
        assertEquals(listOf("keikopos.db", "keikopos.db-wal", "keikopos.db-shm"), berkasSetDb())
        // The suffix is inserted before -wal, so the renamed sidecar still pairs with the renamed
        // main file.
        assertEquals("keikopos.db.pindah-x-wal", namaBerkasSetDenganAkhiran("keikopos.db-wal", ".pindah-x"))
        assertEquals("keikopos.db.pindah-x", namaBerkasSetDenganAkhiran("keikopos.db", ".pindah-x"))
        assertEquals("a_b_c", sanitizeTenantFolder(" a@b.c "))
    }

    @Test
    fun movedDatabaseMarkerReadsBackAndNeedsAnEmail() {
        val penanda = bacaPenandaDbLamaPindah(tulisPenandaDbLamaPindah("x@y.z", "/d/keikopos.db.pindah-1", "20260102-030405"))
        assertEquals(PenandaDbLamaPindah("x@y.z", "/d/keikopos.db.pindah-1", "20260102-030405"), penanda)
        // A marker with no email line reads back as null.
        assertNull(bacaPenandaDbLamaPindah("salinan=/d\nstamp=1"))
        assertEquals("2026-01-02 03:04:05", stempelKeWaktuManusia("20260102-030405"))
        // A blank stamp reads as tidak diketahui.
        assertEquals("tidak diketahui", stempelKeWaktuManusia(" "))
    }
}
