/*
 * Implements the client-side prepaid repository: transaction history and the pricelist are read
 * over HTTP from baseUrl, and new transactions are pushed by POST. PPOB operations (balance,
 * topup, inquiry, game format) are forwarded to the provider that PpobAktif.untukTenant() returns
 * at the moment of each call. The history and pricelist reads turn any exception into an empty
 * list, while saveTransaction throws on a non-success status. Versioned reads go through a
 * DeltaSyncClient built from the same client and baseUrl, and the sync and delete methods do
 * nothing here.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.models.MoPulPricelistModel
import snr.keikopos.models.MopulPrepaidModel
import snr.keikopos.shared.network.IAKGameCode
import snr.keikopos.shared.network.IAKResponse
import snr.keikopos.shared.ppob.PpobAktif

class RemoteMopulPrepaidRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : MopulPrepaidRepository {

    /**
     * Shares the HttpClient and base URL, so getAfter reaches the same server with the same client
     * configuration.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * A cold flow: each collector triggers a fresh getHistory request and receives exactly one
     * list, with no later updates.
     */
    override fun getAllFlow(): Flow<List<MopulPrepaidModel>> = flow { emit(getHistory()) }

    override suspend fun saveTransaction(model: MopulPrepaidModel) {
        // Push transaksi ke server; throw bila respons HTTP tidak sukses.
        val res = client.post("$baseUrl/api/MopulPrepaid") {
            contentType(ContentType.Application.Json)
            setBody(model)
        }
        if (!res.status.isSuccess()) {
            // error() throws IllegalStateException carrying the status code (a 500 reply gives
            // "HTTP 500"), and nothing here catches it, so it reaches the caller.
            error("Push MopulPrepaid gagal: HTTP ${res.status.value}")
        }
    }

    override suspend fun getRiwayat(): List<MopulPrepaidModel> = getHistory()

    override fun getHistoryFlow(): Flow<List<MopulPrepaidModel>> = flow { emit(getHistory()) }

    override suspend fun getHistory(): List<MopulPrepaidModel> {
        return try {
            // body() deserializes the JSON reply into the list; a network failure or an unreadable
            // body lands in the catch, so an empty result cannot be told apart from a failed call.
            client.get("$baseUrl/api/MopulPrepaid/History").body()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun getPricelist(): List<MoPulPricelistModel> {
        return try {
            // Same fallback as getHistory: any failure yields an empty pricelist.
            client.get("$baseUrl/api/MopulPrepaid/Pricelist").body()
        } catch (e: Exception) {
            emptyList()
        }
    }

    // ===== Multi-provider: PPOB untuk sisi client =====
    // Penyedia dipilih lewat `PpobAktif.untukTenant()`; parameter kredensial
    // (iakPhone/iakApiKey) tidak dipakai di sini.

    override suspend fun syncPricelist(iakPhone: String?, iakApiKey: String?, upsells: Map<String, Double>, otherUpsellPercent: Double): Int {
        // Pricelist tidak disimpan; hanya jumlah produk dari penyedia aktif yang dikembalikan.
        // `upsells` & `otherUpsellPercent` tidak dipakai di sini.
        val atapOrche = PpobAktif.untukTenant()
        // The result is only a count: a provider returning 120 products makes this return 120, and
        // any exception from the provider is not caught here.
        val harga = atapOrche.getPriceList()
        return harga.size
    }

    override suspend fun checkBalance(iakPhone: String, iakApiKey: String): String {
        // The provider is looked up on every call rather than stored in a field.
        val atapOrche = PpobAktif.untukTenant()
        return atapOrche.checkBalance()
    }

    override suspend fun topup(iakPhone: String, iakApiKey: String, refId: String, hp: String, pulsaCode: String): IAKResponse {
        val atapOrche = PpobAktif.untukTenant()
        return atapOrche.topup(refId, hp, pulsaCode)
    }

    override suspend fun inquiry(iakPhone: String, iakApiKey: String, refId: String): IAKResponse {
        val atapOrche = PpobAktif.untukTenant()
        return atapOrche.inquiry(refId)
    }

    // Tanya-pelanggan PLN/OVO tidak tersedia di sini; selalu kembalikan TIDAK_DIVERIFIKASI.
    override suspend fun inquiryPln(iakPhone: String, iakApiKey: String, customerId: String): IAKResponse {
        // Built locally with a fixed status string; no network call is made.
        return IAKResponse("TIDAK_DIVERIFIKASI", "Penyedia PPOB tidak menyediakan tanya-pelanggan PLN prabayar")
    }

    override suspend fun inquiryOvo(iakPhone: String, iakApiKey: String, customerId: String): IAKResponse {
        return IAKResponse("TIDAK_DIVERIFIKASI", "Penyedia PPOB tidak menyediakan tanya-pelanggan OVO")
    }

    override suspend fun gameFormat(iakPhone: String, iakApiKey: String, gameCode: String): IAKResponse {
        val atapOrche = PpobAktif.untukTenant()
        return atapOrche.gameFormat(gameCode)
    }

    override suspend fun gameList(iakPhone: String, iakApiKey: String): List<IAKGameCode> {
        // Daftar game tidak tersedia; selalu kosong.
        return emptyList()
    }

    override suspend fun uploadUnsynced() {
        // no-op
    }

    override suspend fun downloadDelta() {
        // no-op
    }

    override suspend fun undeleteTransaction(id: String) {
        // no-op untuk client
    }

    override suspend fun deleteTransaction(id: String) {
        // no-op untuk client
    }

    override suspend fun getAfter(version: Long): List<MopulPrepaidModel> {
        // Unlike getHistory there is no try/catch, so failures from deltaClient reach the caller.
        return deltaClient.getMopulPrepaidAfter(version)
    }
}
