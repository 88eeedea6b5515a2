/*
 * Pins down PPOB pricing and reference rules as plain function calls. It covers selling prices for
 * prepaid products and postpaid bills, under category upsells, a percentage for other categories
 * and per-product special prices. It also covers the shape and floor of generated reference IDs,
 * and how a provider reply becomes a receipt text, an effective SN and PLN token details. Only the
 * refId test touches storage, through a fresh AkunUji account.
 */
package snr.keikopos.ppob

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import snr.keikopos.AkunUji
import snr.keikopos.shared.network.IAKPLNDetails
import snr.keikopos.shared.network.IAKResponse
import snr.keikopos.shared.ppob.HargaKhususProdukPpob
import snr.keikopos.shared.ppob.JenisHargaKhususPpob
import snr.keikopos.shared.ppob.KredensialPpob
import snr.keikopos.shared.ppob.ServerPulsaApiClient
import snr.keikopos.shared.ppob.hitungHargaPascabayarPpob
import snr.keikopos.shared.ppob.hitungHargaProdukPpob

class AturanPpobTest {
    /**
     * Shorthand for a special price of the given kind and value on product X.
     */
    private fun khusus(jenis: JenisHargaKhususPpob, nilai: Double) = HargaKhususProdukPpob("X", jenis, nilai)

    @Test
    fun hargaJualPrabayarDanPascabayar() {
        val upsells = mapOf("pulsa" to 2_000.0)
        // Upsell kategori (rupiah) atau % lainnya, dibulatkan ke kelipatan 500.
        assertEquals(12_000.0, hitungHargaProdukPpob(10_150.0, null, "pulsa", upsells, 10.0))
        assertEquals(22_000.0, hitungHargaProdukPpob(20_000.0, null, "game", upsells, 10.0))
        // Harga khusus menggantikan upsell.
        assertEquals(11_000.0, hitungHargaProdukPpob(10_150.0, khusus(JenisHargaKhususPpob.RUPIAH, 1_000.0), "pulsa", upsells, 10.0))
        // A rupiah special price gives 10,150 + 1,000 = 11,150, returned as 11,000. A percent
        // special price gives 10,000 + 5% = 10,500. A fixed special price comes back as is, with
        // no rounding.
        assertEquals(10_500.0, hitungHargaProdukPpob(10_000.0, khusus(JenisHargaKhususPpob.PERSEN, 5.0), "pulsa", upsells, 10.0))
        assertEquals(12_345.0, hitungHargaProdukPpob(10_150.0, khusus(JenisHargaKhususPpob.TETAP, 12_345.0), "pulsa", upsells, 10.0))
        // Produk cek (< Rp500) tetap harga katalog.
        assertEquals(200.0, hitungHargaProdukPpob(200.0, khusus(JenisHargaKhususPpob.RUPIAH, 1_000.0), "pulsa", upsells, 10.0))

        // A postpaid bill with no special price keeps its exact amount. A rupiah markup gives
        // 153,300, returned as 153,500, and 10% gives 167,530, returned as 167,500, so both land
        // on the nearest 500.
        assertEquals(152_300.0, hitungHargaPascabayarPpob(152_300.0, null))
        assertEquals(153_500.0, hitungHargaPascabayarPpob(152_300.0, khusus(JenisHargaKhususPpob.RUPIAH, 1_000.0)))
        assertEquals(167_500.0, hitungHargaPascabayarPpob(152_300.0, khusus(JenisHargaKhususPpob.PERSEN, 10.0)))
        // A fixed special price below the bill leaves the bill unchanged, and a zero bill stays
        // zero even with a rupiah markup.
        assertEquals(152_300.0, hitungHargaPascabayarPpob(152_300.0, khusus(JenisHargaKhususPpob.TETAP, 100_000.0)))
        assertEquals(0.0, hitungHargaPascabayarPpob(0.0, khusus(JenisHargaKhususPpob.RUPIAH, 1_000.0)))
    }

    @Test
    fun refIdNaikMonotonDenganLantai() = runBlocking {
        AkunUji.bukaBaru()
        // formatRefId trims the agent code and joins it to the number with a dash.
        assertEquals("SP10001-42", ServerPulsaApiClient.formatRefId(" SP10001 ", 42))
        // Repeated calls count up from the floor given as nilaiAwal, and a higher floor lifts the
        // counter straight to it.
        assertEquals("SP1-1000", KredensialPpob.berikutnyaRefId("SP1", nilaiAwal = 1_000))
        assertEquals("SP1-1001", KredensialPpob.berikutnyaRefId("SP1", nilaiAwal = 1_000))
        assertEquals("SP1-5000", KredensialPpob.berikutnyaRefId("SP1", nilaiAwal = 5_000))
        // Without nilaiAwal, the number is at least the current Unix time in seconds, so the check
        // allows a five-second window for the call itself.
        val detik = System.currentTimeMillis() / 1_000
        val urut = KredensialPpob.berikutnyaRefId("SP1").substringAfter("SP1-").toLong()
        assertTrue(urut in detik..detik + 5)
    }

    @Test
    fun notaDariBalasanPenyedia() {
        val atas = IAKResponse(status = "SUCCESS", message = "Transaksi sukses", trId = "100001", sn = "123456")
        // The receipt joins the message, an "SN: " line and an "id: " line with newlines.
        assertEquals("Transaksi sukses\nSN: 123456\nid: 100001", atas.getFormattedResult())

        // SN kosong di atas: ambil dari data, lalu activation_code; tr_id angka dibaca sebagai teks.
        val bersarang = IAKResponse(
            status = "SUCCESS", sn = "",
            data = buildJsonObject {
                put("sn", "")
                put("activation_code", "KODE-77")
                put("message", "Voucher terkirim")
                put("tr_id", 55)
            },
        )
        assertEquals("KODE-77", bersarang.getEffectiveSn())
        assertEquals("Voucher terkirim\nSN: KODE-77\nid: 55", bersarang.getFormattedResult())

        // A five-part slash-separated SN splits into token, name, tariff with power kept together
        // as "R1/900VA", and kWh. A two-part SN, or a pending reply without an SN, gives null.
        val pln = IAKResponse(status = "SUCCESS", sn = "1234-5678-9012/BUDI SANTOSO/R1/900VA/12.5")
        assertEquals(IAKPLNDetails("1234-5678-9012", "BUDI SANTOSO", "R1/900VA", "12.5"), pln.getPLNDetails())
        assertNull(IAKResponse(sn = "1234/BUDI").getPLNDetails())
        assertNull(IAKResponse(status = "PENDING").getPLNDetails())
    }
}
