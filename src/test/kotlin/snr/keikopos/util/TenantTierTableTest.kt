/*
 * Checks that plan names match after trimming and regardless of case, that unknown or null plans
 * fall back to "Small" rather than to TANPA_BATAS, and that putusanKode refuses a code only when a
 * different row id holds it.
 */
package snr.keikopos.util

import kotlin.test.Test
import kotlin.test.assertEquals
import snr.keikopos.shared.master.PutusanKode
import snr.keikopos.shared.master.putusanKode

class TenantTierTableTest {
    @Test
    fun unknownPlanFallsBackToTheSmallestNeverToUnlimited() {
        assertEquals("Plus", TenantTierTable.forType(" plus ").name)
        assertEquals("Small", TenantTierTable.forType("Platinum").name)
        assertEquals("Small", TenantTierTable.forType(null).name)
        assertEquals(3, getMaxDevices("gratis"))
        assertEquals(TenantTierTable.TANPA_BATAS, getMaxDevices("ENTERPRISE"))
    }

    @Test
    fun aCodeIsRefusedOnlyWhenAnotherRowHoldsIt() {
        assertEquals(PutusanKode.Terima, putusanKode(null, null, null, PutusanKode.Sumber.LOKAL))
        assertEquals(PutusanKode.Terima, putusanKode("r1", "r1", "A", PutusanKode.Sumber.SERVER))
        // An empty own id against holder "r1" is a refusal that carries the holder's id, the code
        // and the source.
        assertEquals(PutusanKode.Tolak("r1", "A", PutusanKode.Sumber.SERVER), putusanKode("", "r1", "A", PutusanKode.Sumber.SERVER))
    }
}
