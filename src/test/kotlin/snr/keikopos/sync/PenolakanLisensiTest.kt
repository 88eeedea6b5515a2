/*
 * Checks how the client reacts when the server refuses. The cases are a batch push answered with
 * 422 and a per-row rejection list, an offline server, a 401 on a LAN write-through, activation
 * lookups with different answers, how AppErrorLog sorts sync failures, and which rejected rows
 * count as unsaved. Scripted servers from UjiSesi.serverUji return fixed bodies, so each rejection
 * reason can be set exactly. KarantinaPush and AppErrorLog keep state across calls. The tests
 * clear both before use, and clear AppErrorLog again afterwards.
 */
package snr.keikopos.sync

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.models.BarisDitolak
import snr.keikopos.models.TicketItemModel
import snr.keikopos.models.yangTidakTersimpan
import snr.keikopos.shared.repository.AppErrorLog
import snr.keikopos.shared.repository.BatchPushDitolakException
import snr.keikopos.shared.repository.KarantinaPush
import snr.keikopos.shared.repository.OperationMode
import snr.keikopos.shared.repository.RemoteAuthRepository
import snr.keikopos.shared.repository.RemoteTicketItemRepository
import snr.keikopos.shared.repository.SyncFailureKind
import snr.keikopos.shared.repository.TulisServerGagalException

class PenolakanLisensiTest {
    private val uji = UjiSesi()

    @AfterTest
    fun tutup() = uji.close()

    @Test
    fun batchPush422ThrowsForFailedRowsAndQuarantinesPermanentRejections() = runBlocking {
        // KarantinaPush keeps its entries between tests, so it is cleared first and the counts
        // below start from zero.
        KarantinaPush.bersihkan()
        // The route reads this var when each request arrives, so reassigning it later changes the
        // next reply. Each row has an id and a reason. t4's idKanonik names the server's row for a
        // key clash.
        var badan = """{"diterima":1,"ditolak":[{"id":"t1","sebab":"GAGAL_PROSES"},{"id":"t2","sebab":"TANGGAL_TIDAK_VALID"},""" +
            """{"id":"t3","sebab":"VERSI_LEBIH_TUA"},{"id":"t4","sebab":"KUNCI_BENTROK","idKanonik":"t9"}]}"""
        val alamat = uji.serverUji {
            // {e} matches any entity name, so this route serves whichever repository posts its
            // batch.
            post("/api/{e}/Batch") { call.respondText(badan, ContentType.Application.Json, HttpStatusCode.UnprocessableEntity) }
        }
        val remote = RemoteTicketItemRepository(uji.klien(), alamat)
        // Only t1 and t2 are sent, but the reply also names t3 and t4; the outcome follows the
        // reply.
        val baris = listOf(TicketItemModel("t1", "T01"), TicketItemModel("t2", "T01"))

        val e = assertFailsWith<BatchPushDitolakException> { remote.saveBatch(baris) }
        // Only the GAGAL_PROSES row is thrown; t2, t3 and t4 are not in the exception.
        assertEquals(listOf("t1"), e.ditolak.map { it.id })
        assertEquals(422, e.status)
        // The date rejection is quarantined under entity TicketItem and is the only entry. Neither
        // the thrown t1 nor the client-resolved rows are quarantined.
        assertEquals(listOf("TicketItem|t2|TANGGAL_TIDAK_VALID"), KarantinaPush.daftar().map { "${it.entity}|${it.id}|${it.sebab}" })

        // Rows the client resolves itself are neither thrown nor quarantined.
        badan = """{"ditolak":[{"id":"t3","sebab":"VERSI_LEBIH_TUA"}]}"""
        // A 422 whose only rejection is VERSI_LEBIH_TUA still makes saveBatch fail, but not with
        // BatchPushDitolakException.
        assertFalse(assertFails { remote.saveBatch(baris) } is BatchPushDitolakException)
        // The earlier quarantine entry stays, and none is added.
        assertEquals(1, KarantinaPush.jumlah())
    }

    @Test
    fun offlineServerIsReportedAndA401OnWriteThroughSpeaksOfTheLicence() = runBlocking {
        val server = uji.tokoServer()
        val k = uji.klien()
        assertTrue(RemoteAuthRepository(k, server.alamat).checkConnection())
        server.close()
        // The same client and address report offline once the server is closed.
        assertFalse(RemoteAuthRepository(k, server.alamat).checkConnection())

        AkunUji.bukaBaru().barang("B1")
        val alamat = uji.serverUji {
            post("/api/Jual") { call.respondText("""{"message":"token kedaluwarsa"}""", ContentType.Application.Json, HttpStatusCode.Unauthorized) }
        }
        // A LAN session sends each sale to the server, and this scripted server answers that post
        // with 401.
        val s = uji.sesi(OperationMode.LOCAL_LAN, alamat)
        val e = assertFailsWith<TulisServerGagalException> { s.jual("J1", "B1" to 1.0) }
        // The 401 becomes a message about this device's licence period or token.
        assertTrue("masa aktif/token perangkat ini tidak berlaku" in e.message!!, e.message)
        // A refused write leaves no sale in the local database.
        assertNull(s.db.jualDao().selectHeadByNoTrx("J1"))
    }

    @Test
    fun activationLookupSucceedsOnlyWithASoftwareNameAndNoError() = runBlocking {
        val alamat = uji.serverUji {
            get("/api/activation/lookup") {
                val badan = when (call.request.queryParameters["code"]) {
                    "AKTIF-1" -> """{"softwareName":"KeikoPOS","error":null}"""
                    "TANPA-NAMA" -> """{"success":true,"softwareName":null}"""
                    "DIPAKAI" -> """{"success":true,"softwareName":"KeikoPOS","error":"kode sudah dipakai"}"""
                    else -> return@get call.respondText("", status = HttpStatusCode.NotFound)
                }
                call.respondText(badan, ContentType.Application.Json)
            }
        }
        val auth = RemoteAuthRepository(uji.klien(), "http://127.0.0.1:1", activationBaseUrl = alamat)

        val aktif = auth.lookupActivation("AKTIF-1")
        // No success field is needed here: a softwareName with a null error is enough.
        assertTrue(aktif.success)
        assertEquals("KeikoPOS", aktif.softwareName)
        // success:true alone is not enough when softwareName is null.
        assertFalse(auth.lookupActivation("TANPA-NAMA").success)
        // A non-null error overrides success and a name, and it comes through as the result's
        // error.
        assertEquals(false to "kode sudah dipakai", auth.lookupActivation("DIPAKAI").let { it.success to it.error })
        // The code is sent escaped as one query value. The server therefore sees "AKTIF-1&x=1" and
        // takes the 404 branch, and the client reports the code as not found.
        assertEquals(false to "ActivationCode tidak ditemukan", auth.lookupActivation("AKTIF-1&x=1").let { it.success to it.error })
    }

    @Test
    fun syncFailuresAreSortedIntoConnectionCancelledAndAppAndGrouped() = runBlocking {
        AkunUji.bukaBaru()
        AppErrorLog.bersihkanUntukUji()

        // catat returns the kind it filed the failure under. Connection refusals and timeouts with
        // no HTTP status are filed as KONEKSI.
        assertEquals(SyncFailureKind.KONEKSI, AppErrorLog.catat("pull", "Jual", pesan = "Connection refused", exceptionName = "ConnectException"))
        assertEquals(SyncFailureKind.KONEKSI, AppErrorLog.catat("pull", "Jual", pesan = "connect timed out", exceptionName = "IOException"))
        assertEquals(SyncFailureKind.BATAL, AppErrorLog.catat("push", "Jual", pesan = "Job was cancelled", exceptionName = "JobCancellationException"))
        // A server that answered is an app failure, whatever the text says.
        assertEquals(SyncFailureKind.APLIKASI, AppErrorLog.catat("pull", "Jual", httpStatus = 504, pesan = "HTTP 504 Gateway Timeout"))
        assertEquals(SyncFailureKind.APLIKASI, AppErrorLog.catat("push", "Jual", httpStatus = 500, pesan = "Server menolak nota 12"))
        // A second 500 with different text, for the grouping checked below.
        AppErrorLog.catat("push", "Jual", httpStatus = 500, pesan = "Server menolak nota 13")
        // A parse error with no status is also an app failure.
        assertEquals(SyncFailureKind.APLIKASI, AppErrorLog.catat("pull", "Jual", pesan = "Unexpected JSON token", exceptionName = "SerializationException"))

        val entri = AppErrorLog.siapKirim()
        // siapKirim lists only the APLIKASI entries in the order first seen: the 504 once, the two
        // 500s as one entry with jumlah 2 despite their different text, and the parse error with
        // no status.
        assertEquals(listOf(504 to 1, 500 to 2, null to 1), entri.map { it.httpStatus to it.jumlah })
        // Connection and cancellation failures are only counted, not listed.
        assertEquals(2, AppErrorLog.koneksiGagal)
        assertEquals(1, AppErrorLog.dibatalkan)
        // Cleared again so the log does not carry into later tests.
        AppErrorLog.bersihkanUntukUji()
    }

    @Test
    fun rowsTheClientResolvesItselfAreNotCountedAsUnsaved() {
        val ditolak = listOf(
            BarisDitolak("a", BarisDitolak.VERSI_LEBIH_TUA),
            BarisDitolak("b", BarisDitolak.KUNCI_BENTROK, idKanonik = "b-server"),
            BarisDitolak("c", BarisDitolak.KUNCI_BENTROK),
            BarisDitolak("d", BarisDitolak.KUNCI_BENTROK, idKanonik = " "),
            BarisDitolak("e", BarisDitolak.GAGAL_PROSES),
            BarisDitolak("f", "TANGGAL_TIDAK_VALID"),
        )
        // KUNCI_BENTROK counts as resolved only with a non-blank idKanonik, as for "b". "c" has no
        // idKanonik and "d" has only a space. VERSI_LEBIH_TUA is resolved. GAGAL_PROSES and any
        // other reason stay unsaved, and the input order is kept.
        assertEquals(listOf("c", "d", "e", "f"), yangTidakTersimpan(ditolak).map { it.id })
    }
}
