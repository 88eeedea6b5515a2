/*
 * pisahPpn splits 111 at 11% included into basis 100 and tax 11, and adds 11 to an unmarked 100.
 * NON_PPN and negative amounts give zeros.
 */
package snr.keikopos.shared.pajak

import kotlin.test.Test
import kotlin.test.assertEquals

class PpnNilaiTest {
    @Test
    fun includedSplitsTaxOutOfTheBasisAndExcludedAddsIt() {
        assertEquals(PpnNilai(100.0, 11.0), pisahPpn(111.0, "included", 11.0))
        assertEquals(PpnNilai(100.0, 11.0), pisahPpn(100.0, null, 11.0))
        assertEquals(PpnNilai(0.0, 0.0), pisahPpn(100.0, "NON_PPN", 11.0))
        assertEquals(PpnNilai(0.0, 0.0), pisahPpn(-5.0, "EXCLUDED", 11.0))
    }
}
