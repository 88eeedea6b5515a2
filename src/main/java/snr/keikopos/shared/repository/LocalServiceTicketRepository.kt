/*
 * Stores service tickets in the local database and syncs them over HTTP with the given client and
 * baseUrl. Reads always come from the DAO. save and delete both stamp a rowVersion from the
 * table's highest version and differ only in isDeleted. Both then use tulis, which in direct mode
 * posts the row first and then upserts it, marked synced only in that mode. uploadUnsynced posts
 * unsynced rows in chunks of 50 and records the error on the rows of a failed chunk. downloadDelta
 * and forceDownloadAll pull rows newer than a version cursor and store them as synced.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.db.dao.ServiceTicketDao
import snr.keikopos.db.entities.ServiceTicketEntity
import snr.keikopos.models.ServiceTicketModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Tiket servis di database lokal. Tanpa kelas Remote tersendiri: [client] dan [baseUrl] dipakai
 * langsung untuk pasangan sync `/api/ServiceTicket/Batch` dan `/api/ServiceTicket/Sync`.
 */
class LocalServiceTicketRepository(
    private val dao: ServiceTicketDao,
    private val client: HttpClient? = null,
    private val baseUrl: String = "",
) : ServiceTicketRepository {

    /**
     * Reads never consult the server, even when a client is set.
     */
    override suspend fun getAll(): List<ServiceTicketEntity> = dao.selectAll()

    override suspend fun getById(id: String): ServiceTicketEntity? = dao.selectById(id)

    override suspend fun getByNoTicket(noTicket: String): ServiceTicketEntity? = dao.selectByNoTicket(noTicket)

    override suspend fun getByDevice(deviceId: String): List<ServiceTicketEntity> = dao.selectByDevice(deviceId)

    override suspend fun getByStatus(status: String): List<ServiceTicketEntity> = dao.selectByStatus(status)

    override suspend fun save(entity: ServiceTicketEntity) {
        // isDeleted is forced to 0, so saving a tombstoned ticket makes it live again.
        tulis(entity.copy(rowVersion = versiSimpanOperator(dao.getMaxRowVersion()), isDeleted = 0), "tiket servis ${entity.noTicket}")
    }

    /** Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron. */
    override suspend fun delete(entity: ServiceTicketEntity) {
        tulis(entity.copy(rowVersion = versiSimpanOperator(dao.getMaxRowVersion()), isDeleted = 1), "hapus tiket servis ${entity.noTicket}")
    }

    private suspend fun tulis(baris: ServiceTicketEntity, operasi: String) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            // A missing client in direct mode throws before anything is written locally.
            val server = client
                ?: throw TulisServerGagalException("Simpan $operasi: klien LAN tidak punya jalur server.")
            // The row is posted as a one-item batch; a non-2xx answer throws from kirimBatch
            // before the upsert runs.
            kirimKeServer(operasi) { kirimBatch(server, listOf(baris.toModel())) }
        }
        dao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        SyncKick.minta()
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = client ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return

        var successCount = 0
        // A failed chunk keeps its rows unsynced with the error noted; later chunks still run.
        unsynced.chunked(50).forEach { chunk ->
            try {
                kirimBatch(server, chunk.map { it.toModel() })
                // Passing null as the third argument clears any error stored by an earlier failed
                // attempt.
                for (item in chunk) dao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync ServiceTicket failed: ${e.message}")
                // The rows keep isSynced 0 and have the exception message stored with them.
                for (item in chunk) dao.updateSyncStatus(item.id, 0, e.message)
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync ServiceTicket failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("ServiceTicket", successCount)
    }

    override suspend fun downloadDelta() {
        val server = client ?: return
        // The cursor is the local maximum rowVersion, or 0 when getMaxRowVersion returns null,
        // passed through versiKursorAman.
        val jumlah = tarik(server, versiKursorAman(dao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("ServiceTicket", jumlah)
    }

    override suspend fun forceDownloadAll() {
        val server = client ?: return
        // A cursor of 0 asks for every row; the retrieved count is recorded even when it is zero.
        val jumlah = tarik(server, 0L)
        SyncTracker.addRetrieved("ServiceTicket", jumlah)
    }

    /** Baris dari server disimpan sebagai sudah tersinkron. */
    private suspend fun tarik(server: HttpClient, versi: Long): Int {
        val items: List<ServiceTicketModel> = server.get("$baseUrl/api/ServiceTicket/Sync") {
            // The server receives the cursor as the lastVersion query parameter.
            parameter("lastVersion", versi)
        }.body()
        if (items.isNotEmpty()) dao.upsertAll(items.map { it.toEntity().copy(isSynced = 1) })
        return items.size
    }

    /** Jawaban selain 2xx dilempar, supaya baris tidak dianggap terkirim. */
    private suspend fun kirimBatch(server: HttpClient, list: List<ServiceTicketModel>) {
        val ok = server.postJson("$baseUrl/api/ServiceTicket/Batch", list)
        if (!ok) throw Exception("Server returned an unsuccessful response")
    }

    /**
     * Only the status code is checked: a 204 answer gives true, and a 409 answer gives false.
     */
    private suspend fun HttpClient.postJson(url: String, body: List<ServiceTicketModel>): Boolean =
        this.post(url) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.status.value in 200..299
}
