/*
 * End-to-end PPOB tests against ServerPulsaTiruan, a fake provider started by tiruan() with two
 * prepaid products, two postpaid products, one open PLN bill and one deposit account. Each test
 * opens a fresh account with AkunUji, and most then run the real flow in order. First pendaftaran
 * writes the provider address to shop settings. Then aktifkan registers, verifies with the OTP the
 * fake recorded and claims credentials, and isiSaldo funds the agent by a deposit the fake then
 * confirms. Repository calls go through PpobAktif.untukTenant(), and the assertions compare what
 * the repositories report with the balances held by the fake.
 */
package snr.keikopos.ppob

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import serverpulsa.ProdukTiruan
import serverpulsa.ServerPulsaTiruan
import serverpulsa.TagihanTiruan
import snr.keikopos.AkunUji
import snr.keikopos.db.DatabaseHelper
import snr.keikopos.db.entities.SettingTokoEntity
import snr.keikopos.models.MopulPostpaidModel
import snr.keikopos.models.MopulPrepaidModel
import snr.keikopos.shared.ppob.HargaKhususProdukPpob
import snr.keikopos.shared.ppob.JenisHargaKhususPpob
import snr.keikopos.shared.ppob.KredensialPpob
import snr.keikopos.shared.ppob.KredensialServerPulsa
import snr.keikopos.shared.ppob.PendaftaranPpob
import snr.keikopos.shared.ppob.PpobAktif
import snr.keikopos.shared.ppob.PpobBelumAktifException
import snr.keikopos.shared.ppob.ServerPulsaApiClient
import snr.keikopos.shared.ppob.ServerPulsaException
import snr.keikopos.shared.ppob.ServerPulsaPpobProvider
import snr.keikopos.shared.ppob.StatusPpob
import snr.keikopos.shared.ppob.apakahGalatPpob
import snr.keikopos.shared.ppob.kodeGalatPpob
import snr.keikopos.shared.ppob.petunjukBayarDeposit
import snr.keikopos.shared.ppob.simpanHargaKhususPpob
import snr.keikopos.shared.ppob.upsellKategoriDariSetting

class PpobTest {
    private val email = "kasir@toko.test"
    private val hp = "081234567890"
    private val idPln = "512345678901"

    /**
     * The two postpaid products use the jenis values "pascabayar" and "pasca", and the postpaid
     * sync count of 2 below shows both count as postpaid. The bill for idPln totals 157,500: the
     * 150,000 bill, the 2,500 product price as admin fee and the 5,000 fine.
     */
    private fun tiruan() = ServerPulsaTiruan(
        produk = listOf(
            ProdukTiruan("S10", "Telkomsel 10.000", kategori = "Pulsa", harga = 10_150.0, operator = "TELKOMSEL", nominal = "10000"),
            ProdukTiruan("D5", "XL Data 5GB", kategori = "Data", harga = 5_400.0, operator = "XL", masaAktif = "30 hari"),
            ProdukTiruan("PLNPASCA", "PLN Pascabayar", jenis = "pascabayar", kategori = "PLN", harga = 2_500.0),
            ProdukTiruan("PDAM", "PDAM Kota", jenis = "pasca", harga = 2_500.0),
        ),
        tagihan = listOf(TagihanTiruan("PLNPASCA", idPln, "BUDI SANTOSO", nominal = 150_000.0, denda = 5_000.0, periode = "202601")),
        rekeningDeposit = mapOf("BCA" to "8800123456"),
    ).mulai()

    /** Setting alamat penyedia -> klien pendaftaran, seperti program membukanya. */
    private suspend fun pendaftaran(s: ServerPulsaTiruan): PendaftaranPpob {
        // Reads the address back from the settings row rather than passing s.alamat, so the client
        // is built from what was stored. The !! fails the test if the upsert did not land.
        val dao = DatabaseHelper.database.settingTokoDao()
        dao.upsert(SettingTokoEntity(id = "ppob.serverAlamat", kode = "ppob.serverAlamat", nilai = s.alamat))
        return PendaftaranPpob(ServerPulsaApiClient(dao.selectByKode("ppob.serverAlamat")!!.nilai), "Toko Uji")
    }

    private suspend fun aktifkan(s: ServerPulsaTiruan): KredensialServerPulsa {
        val daftar = pendaftaran(s)
        // The order matters: mulai starts registration, verifikasi needs the code the fake
        // recorded for this email, and klaim only succeeds after verification, returning the saved
        // credentials.
        daftar.mulai(email, nama = "Budi")
        daftar.verifikasi(email, s.otpTerakhir(email)!!)
        return daftar.klaim(email)
    }

    /** Setor lewat penyedia lalu penyedia menerima transfernya; mengembalikan saldo agen. */
    private suspend fun isiSaldo(s: ServerPulsaTiruan, kodeAgen: String): Double {
        // Uses a fresh refId per deposit. konfirmasiDeposit on the fake returns the new balance,
        // 200,000 plus the deposit's unique code, and the !! fails the test if it returns null.
        val refId = KredensialPpob.berikutnyaRefId(kodeAgen)
        PpobAktif.untukTenant().deposit(refId, 200_000.0, "BCA")
        return s.konfirmasiDeposit(refId)!!
    }

    @Test
    fun tanpaKredensialSemuaPanggilanPpobDitolakDanSaldoNol() = runBlocking {
        val sw = AkunUji.bukaBaru()
        // No fake server is started here. Without stored credentials, topup and inquiry throw
        // PpobBelumAktifException, while checkBalance answers "0" instead of throwing.
        assertFailsWith<PpobBelumAktifException> { sw.mopulPrepaidRepository.topup("", "", "R1", hp, "S10") }
        assertFailsWith<PpobBelumAktifException> { sw.mopulPrepaidRepository.inquiry("", "", "R1") }
        assertFailsWith<PpobBelumAktifException> { sw.mopulPostpaidRepository.inquiry("", "", "PLNPASCA", idPln, "R1") }
        assertEquals("0", sw.mopulPrepaidRepository.checkBalance("", ""))
        assertFalse(PpobAktif.tersedia())
    }

    @Test
    fun pendaftaranOtpLaluKlaimMenyimpanKredensial() = runBlocking {
        AkunUji.bukaBaru()
        tiruan().use { s ->
            val daftar = pendaftaran(s)
            // Registration starts unverified, with the OTP sent by email.
            val h = daftar.mulai(email, nama = "Budi")
            assertFalse(h.terverifikasi)
            assertEquals("email", h.kanalOtp)
            // Belum terverifikasi: klaim ditolak, tak ada yang tersimpan.
            assertFailsWith<PpobBelumAktifException> { daftar.klaim(email) }
            assertNull(KredensialPpob.muat())
            // A code other than the one the fake recorded is rejected with code OTP_SALAH.
            assertEquals("OTP_SALAH", assertFailsWith<ServerPulsaException> { daftar.verifikasi(email, "12345") }.code)

            daftar.verifikasi(email, s.otpTerakhir(email)!!)
            // After the claim, the agent code, the provider address and the email are stored, and
            // the new agent starts at a zero balance.
            val k = daftar.klaim(email)
            assertTrue(PpobAktif.tersedia())
            val tersimpan = KredensialPpob.muat()!!
            assertEquals(k.kodeAgen, tersimpan.kodeAgen)
            assertEquals(s.alamat, tersimpan.alamat)
            assertEquals(email, KredensialPpob.emailTersimpan())
            assertEquals(0.0, s.saldo(tersimpan.kodeAgen))
        }
    }

    @Test
    fun depositDenganKodeUnikMenambahSaldoSetelahDikonfirmasi() = runBlocking {
        val sw = AkunUji.bukaBaru()
        tiruan().use { s ->
            val k = aktifkan(s)
            // Casts to the concrete provider to call saldoAgen.
            val provider = PpobAktif.untukTenant() as ServerPulsaPpobProvider
            assertEquals(0.0, provider.saldoAgen().saldo)

            val refId = KredensialPpob.berikutnyaRefId(k.kodeAgen)
            val d = PpobAktif.untukTenant().deposit(refId, 200_000.0, "BCA")
            // The deposit adds a unique code of 1 to 999 rupiah to the requested amount, so code
            // 123 means a transfer of 200,123. The deposit stays PENDING, so the repository
            // balance is still "0".
            val unik = d.kodeUnik!!.toInt()
            assertTrue(unik in 1..999)
            assertEquals(200_000.0 + unik, d.jumlahTransfer)
            assertEquals("PENDING", d.status)
            assertTrue(petunjukBayarDeposit(d.bank, d.accountNo).startsWith("Transfer ke BCA 8800123456"))
            assertEquals("0", sw.mopulPrepaidRepository.checkBalance("", ""))

            // Only the fake's confirmation credits the balance, which checkBalance then reports as
            // a whole-number string.
            s.konfirmasiDeposit(refId)
            assertEquals(200_000.0 + unik, provider.saldoAgen().saldo)
            assertEquals((200_000 + unik).toString(), sw.mopulPrepaidRepository.checkBalance("", ""))
        }
    }

    @Test
    fun sinkronDaftarHargaMenyimpanHargaJualMenurutAturan() = runBlocking {
        val sw = AkunUji.bukaBaru()
        tiruan().use { s ->
            aktifkan(s)
            val dao = DatabaseHelper.database.settingTokoDao()
            // Sets a pulsa upsell of 1,500 and a fixed special price of 7,000 for D5, then reads
            // the category upsells back from settings.
            dao.upsert(SettingTokoEntity(id = "ppob.upsellPulsa", kode = "ppob.upsellPulsa", nilai = "1500"))
            simpanHargaKhususPpob(dao, "D5", HargaKhususProdukPpob("D5", JenisHargaKhususPpob.TETAP, 7_000.0), "admin")
            val (upsells, lainnya) = upsellKategoriDariSetting(dao)

            // The prepaid sync stores only S10 and D5. tipe arrives in lower case from the "Pulsa"
            // category, hpp keeps the provider price, and D5's fixed price is used as is.
            assertEquals(2, sw.mopulPrepaidRepository.syncPricelist(null, null, upsells, lainnya))
            val katalog = sw.mopulPrepaidRepository.getPricelist().associateBy { it.kode }
            assertEquals(setOf("S10", "D5"), katalog.keys)
            // 10.150 + upsell pulsa 1.500 = 11.650, dibulatkan ke kelipatan 500.
            assertEquals(11_500.0, katalog.getValue("S10").harga)
            assertEquals(10_150.0, katalog.getValue("S10").hpp)
            assertEquals("pulsa", katalog.getValue("S10").tipe)
            assertEquals(7_000.0, katalog.getValue("D5").harga)
            assertEquals("30 hari", katalog.getValue("D5").masaAktif)
            // Both postpaid products count, whichever of the two jenis spellings they use.
            assertEquals(2, sw.mopulPostpaidRepository.syncPricelist(null, null))
        }
    }

    @Test
    fun beliPrabayarPendingLaluSuksesDenganSnDanTercatat() = runBlocking {
        val sw = AkunUji.bukaBaru()
        tiruan().use { s ->
            val k = aktifkan(s)
            val saldo = isiSaldo(s, k.kodeAgen)
            val repo = sw.mopulPrepaidRepository
            val refId = KredensialPpob.berikutnyaRefId(k.kodeAgen)

            // The topup starts PENDING with rc "39". Even so, the provider price of 10,150, not
            // the selling price, is taken from the agent balance at once, and tungguFinal then
            // waits for the final SUCCESS.
            val r = repo.topup("", "", refId, hp, "S10")
            assertTrue(r.isPending())
            assertEquals("39", r.rc)
            assertEquals(saldo - 10_150.0, s.saldo(k.kodeAgen))
            assertEquals(StatusPpob.SUCCESS, (PpobAktif.untukTenant() as ServerPulsaPpobProvider).tungguFinal(refId))

            // Looking up by refId gives the final state, a 20-character SN, and the post-debit
            // balance as a whole-number string.
            val akhir = repo.inquiry("", "", refId)
            assertTrue(akhir.isSuccess())
            val sn = akhir.getEffectiveSn()!!
            assertEquals(20, sn.length)
            assertEquals((saldo - 10_150.0).toLong().toString(), akhir.balance)
            repo.saveTransaction(
                MopulPrepaidModel(
                    id = refId, refId = refId, tujuan = hp, code = "S10", status = akhir.status,
                    message = akhir.message, sn = sn, balance = akhir.balance, trId = akhir.trId,
                    tglTrx = "2026-01-05 10:00:00",
                )
            )
            // The saved history row keeps the trId from the first topup reply.
            val riwayat = repo.getHistory().single()
            assertEquals(sn, riwayat.sn)
            assertEquals("SUCCESS", riwayat.status)
            assertEquals(r.trId, riwayat.trId)
            // Hapus: hilang dari daftar aktif, tetap di riwayat sebagai terhapus.
            repo.deleteTransaction(refId)
            assertTrue(repo.getAllFlow().first().isEmpty())
            assertTrue(repo.getHistory().single().isDeleted)
        }
    }

    @Test
    fun saldoAgenKurangTopupGagalTanpaPotongSaldo() = runBlocking {
        val sw = AkunUji.bukaBaru()
        tiruan().use { s ->
            val k = aktifkan(s)
            // With no deposit made, the topup fails outright with rc "15" and is not pending, and
            // the fake's balance stays at zero.
            val r = sw.mopulPrepaidRepository.topup("", "", KredensialPpob.berikutnyaRefId(k.kodeAgen), hp, "S10")
            assertFalse(r.isSuccess())
            assertFalse(r.isPending())
            assertEquals("FAILED", r.status)
            assertEquals("15", r.rc)
            assertEquals("Saldo agen tidak cukup", r.message)
            assertEquals(0.0, s.saldo(k.kodeAgen))
        }
    }

    @Test
    fun tagihanPascabayarCekBayarLaluStatus() = runBlocking {
        val sw = AkunUji.bukaBaru()
        tiruan().use { s ->
            val k = aktifkan(s)
            val saldo = isiSaldo(s, k.kodeAgen)
            val repo = sw.mopulPostpaidRepository
            val refId = KredensialPpob.berikutnyaRefId(k.kodeAgen)

            // Inquiry returns the bill without charging anything. The selling price is 157,500 =
            // 150,000 bill + 2,500 admin + 5,000 fine, and the agent balance is unchanged.
            val tg = repo.inquiry("", "", "PLNPASCA", idPln, refId)
            assertTrue(tg.isSuccess())
            assertEquals("BUDI SANTOSO", tg.customerName)
            assertEquals("202601", tg.period)
            assertEquals(150_000.0, tg.totalAmount)
            assertEquals(2_500.0, tg.adminFee)
            assertEquals(5_000.0, tg.denda)
            assertEquals(157_500.0, tg.sellingPrice)
            assertEquals(saldo, s.saldo(k.kodeAgen))

            // Paying uses the trId from the inquiry, keeps it, and debits the full 157,500 while
            // still pending. checkStatus with the inquiry's refId then gives SUCCESS with an SN
            // starting "NR".
            val bayar = repo.pay("", "", tg.trId!!)
            assertTrue(bayar.isPending())
            assertEquals(tg.trId, bayar.trId)
            assertEquals(saldo - 157_500.0, s.saldo(k.kodeAgen))

            val status = repo.checkStatus("", "", refId)
            assertTrue(status.isSuccess())
            assertTrue(status.getEffectiveSn()!!.startsWith("NR"))
            repo.saveTransaction(
                MopulPostpaidModel(
                    id = refId, trId = tg.trId, code = "PLNPASCA", hp = idPln, trName = tg.customerName,
                    period = tg.period, nominal = tg.totalAmount, admin = tg.adminFee, denda = tg.denda,
                    refId = refId, responseCode = status.responseCode, sellingPrice = tg.sellingPrice,
                    noref = status.sn, tglBayar = "2026-01-05 10:00:00",
                )
            )
            assertEquals(157_500.0, repo.getHistory().single().sellingPrice)

            // Once the bill is paid, a new inquiry for the same customer with a new refId fails
            // with rc "50".
            val lagi = repo.inquiry("", "", "PLNPASCA", idPln, KredensialPpob.berikutnyaRefId(k.kodeAgen))
            assertEquals("FAILED", lagi.status)
            assertEquals("50", lagi.rc)
        }
    }

    @Test
    fun agenDihapusPenyediaMembuatKredensialDilupakan() = runBlocking {
        val sw = AkunUji.bukaBaru()
        tiruan().use { s ->
            val k = aktifkan(s)
            // After the fake removes the agent, the next topup returns an error reply with
            // AGENT_NOT_FOUND instead of throwing. The stored credentials are dropped too, so
            // later calls throw PpobBelumAktifException.
            s.hapusAgen(k.kodeAgen)

            val r = sw.mopulPrepaidRepository.topup("", "", KredensialPpob.berikutnyaRefId(k.kodeAgen), hp, "S10")
            assertTrue(r.apakahGalatPpob())
            assertEquals("AGENT_NOT_FOUND", r.kodeGalatPpob())
            assertEquals("Agen tidak ditemukan", r.message)
            assertNull(KredensialPpob.muat())
            assertFalse(PpobAktif.tersedia())
            assertFailsWith<PpobBelumAktifException> { sw.mopulPrepaidRepository.inquiry("", "", "R1") }

            // Pendaftaran ulang lewat alur asli memulihkan akses dengan agen baru.
            val baru = aktifkan(s)
            // The fake issues a different agent code on the second registration.
            assertNotEquals(k.kodeAgen, baru.kodeAgen)
            assertTrue(PpobAktif.tersedia())
        }
    }
}
