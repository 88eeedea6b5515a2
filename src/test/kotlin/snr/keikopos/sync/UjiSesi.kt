/*
 * Shared setup for the sync tests. UjiSesi creates HTTP clients, TokoServerTiruan servers,
 * scripted servers and repository sessions, and records a close action for each; closing UjiSesi
 * runs those actions in reverse order. Top-level helpers build a fixed sale note, save an item or
 * a sale through a session, and read what a TokoServerTiruan holds.
 */
package snr.keikopos.sync

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.engine.embeddedServer
import io.ktor.server.routing.Routing
import io.ktor.server.routing.routing
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import snr.keikopos.db.RepositoryHelper
import snr.keikopos.models.BarangModel
import snr.keikopos.models.JualDetailModel
import snr.keikopos.models.JualHeadModel
import snr.keikopos.shared.repository.OperationMode
import snr.keikopos.shared.repository.RepositorySwitcher
import snr.keikopos.shared.repository.pasangPenjagaBatchPush
import tokoserver.TokoServerTiruan

/** Test setup for the server-session tests: clients, sessions and small test servers, closed at the end. */
internal class UjiSesi : AutoCloseable {
    /**
     * Close actions are stored in creation order; close runs them newest first.
     */
    private val tutup = ArrayList<() -> Unit>()

    /** A client built the way a caller builds it. */
    fun klien(): HttpClient = HttpClient(CIO) {
        // Unknown keys in server JSON are skipped instead of failing decoding.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        pasangPenjagaBatchPush()
    }.also { k -> tutup += { k.close() } }

    fun tokoServer(): TokoServerTiruan = TokoServerTiruan().mulai().also { s -> tutup += { s.close() } }

    /** A scripted server on a free 127.0.0.1 port; returns its base URL. */
    fun serverUji(rute: Routing.() -> Unit): String {
        // Port 0 lets the system pick a free port, and the real port is read from the resolved
        // connector below.
        val s = embeddedServer(io.ktor.server.cio.CIO, port = 0, host = "127.0.0.1") { routing(rute) }.start(wait = false)
        // Stops with a 100 ms grace period and a 1 s timeout.
        tutup += { s.stop(100, 1_000) }
        return "http://127.0.0.1:" + runBlocking { s.engine.resolvedConnectors().first().port }
    }

    /** Installs a server session on the open account, as the caller does after login. */
    fun sesi(mode: OperationMode, alamat: String, klien: HttpClient = klien()): RepositorySwitcher =
        RepositoryHelper.pasangSesi(mode, klien, alamat, forceReadLocal = false)

    override fun close() {
        // Switches the account back to STAND_ALONE with no client before anything closes, so the
        // next test does not start on this session. runCatching keeps one failing step from
        // skipping the rest.
        runCatching { RepositoryHelper.pasangSesi(OperationMode.STAND_ALONE, null, "") }
        tutup.asReversed().forEach { runCatching { it() } }
    }
}

/**
 * Fixed timestamp for every note and detail line built here.
 */
internal const val TGL = "2024-05-01 10:00:00"

/**
 * The item id is "id-" plus the kode. hpp is 1000 and the price is 1500, the same price nota uses.
 */
internal suspend fun RepositorySwitcher.barang(kode: String) = localBarangRepository.saveBarang(
    BarangModel(id = "id-$kode", kode = kode, nama = "Barang $kode", jenis = "0", satuan = "PCS", hpp = 1000.0, harga = 1500.0)
)

internal fun nota(noTrx: String, vararg baris: Pair<String, Double>): Pair<JualHeadModel, List<JualDetailModel>> {
    // The total is the summed quantity times 1500; for example, 2.0 and 3.0 give 7500. The note is
    // paid in full in cash, so sisa is 0 and lunas is true.
    val total = baris.sumOf { it.second } * 1500.0
    // The head id is "h-" plus noTrx, which is the id deleteTransaction is called with.
    val head = JualHeadModel(
        id = "h-$noTrx", noTrx = noTrx, tanggal = TGL, customer = "000", total = total, bayar = total,
        sisa = 0.0, sisaFaktur = 0.0, lunas = true, tunai = total, userId = "admin",
    )
    // Each line id is "d-", the noTrx and the item code, so repeating a code in one note gives two
    // lines the same id. Every line is at location TK.
    val details = baris.map { (kode, qty) ->
        JualDetailModel(
            id = "d-$noTrx-$kode", noTrx = noTrx, tanggal = TGL, kodeBarang = kode, namaBarang = "Barang $kode",
            qty = qty, harga = 1500.0, subTotal = qty * 1500.0, lokasi = "TK",
        )
    }
    return head to details
}

internal suspend fun RepositorySwitcher.jual(noTrx: String, vararg baris: Pair<String, Double>) {
    val (head, details) = nota(noTrx, *baris)
    // Saved through the session's local repository, whose mode decides whether the sale also goes
    // to the server.
    localJualRepository.saveTransaction(head, details)
}

/** noTrx of the sales the server holds. */
internal fun TokoServerTiruan.notaDiServer(): List<String> =
    baris("Jual").map { it["noTrx"]!!.jsonPrimitive.content }.sorted()

/** kode of the rows the server holds for [entity]. */
internal fun TokoServerTiruan.kodeDiServer(entity: String): List<String> =
    baris(entity).map { it["kode"]!!.jsonPrimitive.content }.sorted()
