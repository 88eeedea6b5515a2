/*
 * Sends batches of five restaurant entity kinds to a backend and fetches each kind's changes since
 * a given version, all through one shared HttpClient. Each public push method passes a path
 * segment to the private post helper, and each pull method does the same with the pull helper.
 * Both helpers build the URL from baseUrl. Push responses go through wajibSukses, while any pull
 * failure returns an empty list, so an empty result means either no changes or a failed request.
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
import snr.keikopos.models.OrderItemNoteModel
import snr.keikopos.models.OrderRestoranModel
import snr.keikopos.models.ReservasiModel
import snr.keikopos.models.RestoCartModel
import snr.keikopos.models.SettingTokoModel

/**
 * Implementasi [RestoSyncSource] via HTTP ke endpoint resto backend.
 *
 * POST .../Batch -> post list entity.
 *
 * GET .../Sync -> ambil delta sejak lastVersion. Error apapun (offline,
 * server error, dll) di-TELAN menjadi list kosong.
 */
class RemoteRestoSyncRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) : RestoSyncSource {

    override suspend fun pushOrderRestoran(list: List<OrderRestoranModel>) {
        post("OrderRestoran", list)
    }

    override suspend fun pushOrderItemNote(list: List<OrderItemNoteModel>) {
        post("OrderItemNote", list)
    }

    override suspend fun pushRestoCart(list: List<RestoCartModel>) {
        post("RestoCart", list)
    }

    override suspend fun pushReservasi(list: List<ReservasiModel>) {
        post("Reservasi", list)
    }

    override suspend fun pushSettingToko(list: List<SettingTokoModel>) {
        post("SettingToko", list)
    }

    override suspend fun pullOrderRestoran(lastVersion: Long): List<OrderRestoranModel> =
        pull("orderrestoran", lastVersion)

    override suspend fun pullOrderItemNote(lastVersion: Long): List<OrderItemNoteModel> =
        pull("orderitemnote", lastVersion)

    override suspend fun pullRestoCart(lastVersion: Long): List<RestoCartModel> =
        pull("restocart", lastVersion)

    override suspend fun pullReservasi(lastVersion: Long): List<ReservasiModel> =
        pull("reservasi", lastVersion)

    override suspend fun pullSettingToko(lastVersion: Long): List<SettingTokoModel> =
        pull("settingtoko", lastVersion)

    /**
     * The function is inline with a reified T so the list's element type is known when the body is
     * serialized to JSON.
     */
    private suspend inline fun <reified T> post(entity: String, list: List<T>) {
        // The segment is used exactly as passed, so pushRestoCart posts to
        // "<baseUrl>/api/RestoCart/Batch" with its capitals kept.
        val url = "$baseUrl/api/$entity/Batch"
        client.post(url) {
            contentType(ContentType.Application.Json)
            setBody(list)
        }.wajibSukses("push $entity")
    }

    /**
     * T must be reified so body<List<T>>() can deserialize the response into the concrete model
     * type.
     */
    private suspend inline fun <reified T> pull(entity: String, lastVersion: Long): List<T> {
        val url = "$baseUrl/api/$entity/Sync"
        return try {
            val response = client.get(url) {
                // A lastVersion of 42 yields ".../Sync?lastVersion=42".
                parameter("lastVersion", lastVersion)
            }
            response.body<List<T>>()
        } catch (e: Exception) {
            // The failure is only printed and not rethrown, so the caller just gets the empty list
            // below.
            println("[RestoSync] pull $entity gagal: ${e.message}")
            emptyList()
        }
    }
}
