package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.db.entities.OcrResolverEntity
import snr.keikopos.db.entities.toEntity
import snr.keikopos.db.entities.toModel

/**
 * Pemetaan OCR di server: hanya yang dipanggil LocalOcrResolverRepository (simpan batch, tarik
 * delta), lewat OcrResolverModel. Tulis melempar bila ditolak; tarik gagal = daftar kosong.
 */
class RemoteOcrResolverRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : OcrResolverRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Pencarian selalu dari DB lokal.
    override suspend fun findByOcrAndSupplier(kodeOcr: String, kodeSupplier: String): OcrResolverEntity? = null
    /**
     * Always null, like the supplier-scoped lookup, so no code resolves here.
     */
    override suspend fun findByOcr(kodeOcr: String): OcrResolverEntity? = null

    /**
     * A single mapping reuses the batch path and its rejection check.
     */
    override suspend fun save(entity: OcrResolverEntity) = saveBatch(listOf(entity))

    override suspend fun saveBatch(list: List<OcrResolverEntity>) {
        client.post("$baseUrl/api/OcrResolver/Batch") {
            contentType(ContentType.Application.Json)
            // Entities are converted to OcrResolverModel before sending.
            setBody(list.map { it.toModel() })
        }.wajibSukses("simpan ${list.size} pemetaan OCR")
    }

    /**
     * Pulled models are converted back to entities, so callers get the type they save.
     */
    override suspend fun getAfter(version: Long): List<OcrResolverEntity> =
        deltaClient.getOcrResolverAfter(version).map { it.toEntity() }

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun uploadUnsynced() {}
    override suspend fun downloadDelta() {}
}
