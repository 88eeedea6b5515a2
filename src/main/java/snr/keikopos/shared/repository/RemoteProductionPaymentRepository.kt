package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.ProductionPaymentEntity

/**
 * Pembayaran produksi di server: bacaan dari tarik-delta versi 0 tanpa baris terhapus (gagal =
 * daftar kosong), simpan lewat batch (melempar bila ditolak).
 */
class RemoteProductionPaymentRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : ProductionPaymentRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Emits one full pull per collection and then completes.
     */
    override fun getAll(): Flow<List<ProductionPaymentEntity>> = flow { emit(getSemua()) }
    override suspend fun getSemua(): List<ProductionPaymentEntity> =
        deltaClient.getProductionPaymentAfter(0L).filter { it.isDeleted == 0 }
    /**
     * Filters the full active list in memory, and every call pulls from version 0 again.
     */
    override suspend fun getByNoSpk(noSpk: String): List<ProductionPaymentEntity> = getSemua().filter { it.noSpk == noSpk }

    override suspend fun save(entity: ProductionPaymentEntity) {
        // The endpoint takes a list, so one payment is sent as a one-element batch of entities.
        client.post("$baseUrl/api/ProductionPayment/Batch") {
            contentType(ContentType.Application.Json)
            setBody(listOf(entity))
        }.wajibSukses("simpan pembayaran produksi ${entity.id}")
    }

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun downloadDelta() {}
    override suspend fun uploadUnsynced() {}
}
