/*
 * Runs the remote auth and sales repositories against a TokoServerTiruan started in each test, and
 * against a scripted server that answers every path with HTTP 500. Every server and client comes
 * from UjiSesi, which closes them after the test. The auth tests sign up by OTP before they log in
 * or reset the password, and they read the OTP the server recorded. The sales tests save notes
 * through a cloud session, then read, page and delete them through a separate RemoteJualRepository
 * on the same client.
 */
package snr.keikopos.sync

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.route
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.shared.repository.KaryawanSyncDto
import snr.keikopos.shared.repository.OperationMode
import snr.keikopos.shared.repository.RemoteAuthRepository
import snr.keikopos.shared.repository.RemoteJualRepository
import snr.keikopos.shared.repository.RemoteJualSyncException
import snr.keikopos.shared.repository.RemotePenggajianSyncRepository
import tokoserver.TokoServerTiruan
import tokoserver.auth

class MasukServerTest {
    /**
     * One UjiSesi per test instance; tutup closes everything it opened after each test.
     */
    private val uji = UjiSesi()

    @AfterTest
    fun tutup() = uji.close()

    private val email = "pemilik@toko.example"

    /** Registers [email] the way the sign-up screen does: send OTP, verify it, register with the ticket. */
    private suspend fun daftarkan(auth: RemoteAuthRepository, server: TokoServerTiruan, password: String) {
        assertTrue(auth.sendOtp(email).success)
        // Reads the OTP the server recorded for this email, because the test receives no mail.
        val otp = server.auth.otpTerakhir(email)!!
        val tiket = auth.verifyOtp(email, otp)
        assertTrue(tiket.success, tiket.message)
        // The ticket from verifyOtp goes along with the OTP. The company name given here is what
        // loginMaster later lists under perusahaan.
        val hasil = auth.registerWithOtp(email, password, "Pemilik", otp, registrationTicket = tiket.ticket, perusahaanNama = "Toko Maju")
        assertTrue(hasil.success, hasil.message)
    }

    @Test
    fun registerWithOtpThenLogInWhileAWrongOtpOrPasswordIsRefused() = runBlocking<Unit> {
        val server = uji.tokoServer()
        val auth = RemoteAuthRepository(uji.klien(), server.alamat)

        auth.sendOtp(email)
        // Prefixing "x" makes a code that cannot match the issued one, so this registration must
        // fail with the OTP message before the correct sign-up is done.
        val salahOtp = auth.registerWithOtp(email, "rahasia", "Pemilik", "x" + server.auth.otpTerakhir(email))
        assertEquals(false to "Kode OTP salah", salahOtp.success to salahOtp.message)
        daftarkan(auth, server, "rahasia")

        val masuk = auth.loginMaster(email, "rahasia")
        assertTrue(masuk.success, masuk.message)
        assertEquals(email to "Pemilik", masuk.user!!.email to masuk.user!!.nama)
        assertEquals(listOf("Toko Maju"), masuk.perusahaan.map { it.naPer })
        // A plain login carries no licence token.
        assertNull(masuk.user!!.licenseToken)

        val salah = auth.loginMaster(email, "tebakan")
        assertEquals(false to "Email atau password salah", salah.success to salah.message)
        assertNull(salah.user)
        // An unknown email is refused as well, not only a wrong password.
        assertFalse(auth.loginMaster("orang@lain.example", "rahasia").success)
    }

    @Test
    fun resetPasswordWithTheOtpMakesTheNewPasswordTheOneThatLogsIn() = runBlocking<Unit> {
        val server = uji.tokoServer()
        val auth = RemoteAuthRepository(uji.klien(), server.alamat)
        daftarkan(auth, server, "lama")

        assertTrue(auth.resetPasswordRequest(email).success)
        val otp = server.auth.otpTerakhir(email)!!
        // A wrong OTP leaves the old password in force; only the matching OTP changes it.
        assertFalse(auth.resetPassword(email, "x$otp", "baru").success)
        assertTrue(auth.resetPassword(email, otp, "baru").success)

        assertFalse(auth.loginMaster(email, "lama").success)
        assertTrue(auth.loginMaster(email, "baru").success)
        // A reset request for an unregistered email is refused.
        assertFalse(auth.resetPasswordRequest("orang@lain.example").success)
    }

    @Test
    fun licenceRefreshAndActivationLookupAreRefused() = runBlocking<Unit> {
        val server = uji.tokoServer()
        val klien = uji.klien()
        // Activation lookups go to activationBaseUrl. Pointing it at this server makes that server
        // answer the lookup, and the test expects a refusal.
        val auth = RemoteAuthRepository(klien, server.alamat, activationBaseUrl = server.alamat)
        daftarkan(auth, server, "rahasia")

        // Refresh gives null even for a registered account.
        assertNull(auth.refreshLicense(email))
        val aktivasi = auth.lookupActivation("KODE-1")
        assertEquals(false to null, aktivasi.success to aktivasi.softwareName)
    }

    @Test
    fun aCloudSaleIsOnTheServerAndIsListedPagedAndDeletedThere() = runBlocking<Unit> {
        val server = uji.tokoServer()
        val klien = uji.klien()
        // Opens a fresh account and saves item B1 at price 1500, so the sales below have an item
        // to sell.
        AkunUji.bukaBaru().barang("B1")
        val s = uji.sesi(OperationMode.CLOUD_VPS, server.alamat, klien)
        s.jual("J1", "B1" to 1.0)
        s.jual("J2", "B1" to 2.0)

        val remote = RemoteJualRepository(klien, server.alamat)
        // Both sales saved through the cloud session are on the server. The list is sorted, so its
        // order is not relied on.
        assertEquals(listOf("J1", "J2"), remote.getJualHeadFlow().first().map { it.noTrx }.sorted())
        // Page 1 with page size 1 over two sales gives totalCount 2, totalPages 2 and one item on
        // the page.
        val halaman = remote.getRecentSales(1, 1, "", null, null, false)!!
        assertEquals(listOf(2, 2, 1), listOf(halaman.totalCount, halaman.totalPages, halaman.items!!.size))
        // Searching "J2" finds only that sale, and its total is 2 × 1500 = 3000.
        assertEquals(listOf(3000.0), remote.getRecentSales(1, 20, "J2", null, null, false)!!.items!!.map { it.total })

        // Deletion takes the head id, which nota builds as "h-" plus noTrx, not the noTrx itself.
        remote.deleteTransaction("h-J1", "salah input")
        assertEquals(listOf("J2"), remote.getJualHeadFlow().first().map { it.noTrx })
        assertEquals(1, remote.getRecentSales(1, 20, "", null, null, false)!!.totalCount)
        // Details of a deleted sale come back as an empty list.
        assertEquals(emptyList(), remote.getJualDetails("J1"))
    }

    @Test
    fun aServerErrorOnSaveThrowsWhileFailedListReadsComeBackEmpty() = runBlocking<Unit> {
        val alamat = uji.serverUji {
            // Every path and method answers 500 with a text body, so each call below meets the
            // same failure.
            route("{...}") { handle { call.respondText("Server sedang gangguan", status = HttpStatusCode.InternalServerError) } }
        }
        val remote = RemoteJualRepository(uji.klien(), alamat)
        val (head, details) = nota("J1", "B1" to 1.0)

        val e = assertFailsWith<RemoteJualSyncException> { remote.saveTransaction(head, details) }
        // The message carries the noTrx, the HTTP status and the server's body.
        assertEquals("Server menolak faktur J1: HTTP 500 Server sedang gangguan", e.message)
        assertFailsWith<RemoteJualSyncException> { remote.deleteTransaction("h-J1", "") }
        // Details of one sale are a read the caller must not mistake for "none": it throws.
        assertFailsWith<IllegalStateException> { remote.getJualDetails("J1") }

        // A failed head list read yields an empty list instead of throwing.
        assertEquals(emptyList(), remote.getJualHeadFlow().first())
        assertFailsWith<RemoteJualSyncException> { remote.getDetailsByNoTrxList(listOf("J1")) }
        // A payroll batch the server refuses throws, so the caller does not mark it pushed.
        val gaji = RemotePenggajianSyncRepository(uji.klien(), alamat)
        assertFailsWith<IllegalStateException> { gaji.pushKaryawan(listOf(KaryawanSyncDto(id = "k1", nama = "Ani"))) }
    }
}
