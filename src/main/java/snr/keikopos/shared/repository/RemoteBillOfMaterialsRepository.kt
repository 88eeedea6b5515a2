/*
 * Talks to the server's BillOfMaterials endpoints. getAfter pulls the rows changed since a version
 * and turns both a non-success status and any exception into an empty list. save converts one
 * entity with keModel and posts it, and wajibSukses handles a rejected response. No state is kept
 * between calls.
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
import io.ktor.http.isSuccess
import snr.keikopos.db.entities.BillOfMaterialsEntity
import snr.keikopos.models.BillOfMaterialsModel

/**
 * Bill of materials di server: tarik delta (gagal = daftar kosong) dan simpan per baris
 * (melempar bila ditolak).
 */
class RemoteBillOfMaterialsRepository(
    private val client: HttpClient,
    private val baseUrl: String
) {

    suspend fun getAfter(version: Long): List<BillOfMaterialsModel> {
        return try {
            val response = client.get("$baseUrl/api/BillOfMaterials/Sync") {
                parameter("lastVersion", version)
            }
            // A non-2xx status also gives an empty list, but unlike the exception path nothing is
            // logged.
            if (!response.status.isSuccess()) emptyList()
            else response.body<List<BillOfMaterialsModel>>()
        } catch (e: Exception) {
            println("[RemoteBillOfMaterials] getAfter gagal: ${e.message}")
            emptyList()
        }
    }

    /**
     * Each call sends exactly one row to the non-Batch endpoint.
     */
    suspend fun save(entity: BillOfMaterialsEntity) {
        val response = client.post("$baseUrl/api/BillOfMaterials") {
            contentType(ContentType.Application.Json)
            setBody(entity.keModel())
        }
        response.wajibSukses("BoM ${entity.id}")
    }

    /**
     * The entity stores isDeleted and isSynced as Int. Only exactly 1 becomes true; 0 and any
     * other value map to false.
     */
    private fun BillOfMaterialsEntity.keModel() = BillOfMaterialsModel(
        id = id, produkJadi = produkJadi, kodeBahan = kodeBahan, qty = qty, satuan = satuan,
        urutanProses = urutanProses, namaProses = namaProses, lokasi = lokasi, varianId = varianId,
        tipeBom = tipeBom, rowVersion = rowVersion, isDeleted = isDeleted == 1, isSynced = isSynced == 1
    )
}
