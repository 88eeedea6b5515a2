/*
 * Pulls per-entity changes from a server over HTTP with Ktor. Each getXAfter method hands an
 * endpoint segment and a version cursor to the private tarik helper. tarik sends GET
 * base/api/<segment>/Sync, adds a maxAgeDays window chosen by deltaMaxAgeDays, and deserializes
 * the body into a typed list. Any exception, non-success status or unreadable body is printed,
 * reported to SyncTracker and AppErrorLog, and returned as an empty list. versiKursorAman leaves a
 * cursor of 0 or less at 0 and otherwise caps it at the server clock, so a cursor of 5,000 against
 * server time 4,000 becomes 4,000.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.isSuccess
import snr.keikopos.db.entities.ProductionMaterialUseEntity
import snr.keikopos.db.entities.ProductionOrderEntity
import snr.keikopos.db.entities.ProductionOverheadCostEntity
import snr.keikopos.db.entities.ProductionPaymentEntity
import snr.keikopos.db.entities.ProductionPlanEntity
import snr.keikopos.db.entities.ProductionResultEntity
import snr.keikopos.db.entities.ProductionReturnEntity
import snr.keikopos.db.entities.RekananEntity
import snr.keikopos.models.BarangHargaCustomerModel
import snr.keikopos.models.BarangModel
import snr.keikopos.models.BarangMultiPriceModel
import snr.keikopos.models.BarangUnitModel
import snr.keikopos.models.BarangVarianModel
import snr.keikopos.models.BeliHeadModel
import snr.keikopos.models.BiayaModel
import snr.keikopos.models.CustomerModel
import snr.keikopos.models.CustomerTypeModel
import snr.keikopos.models.EDCModel
import snr.keikopos.models.ExpedisiModel
import snr.keikopos.models.HakAksesModel
import snr.keikopos.models.JenisModel
import snr.keikopos.models.LokasiModel
import snr.keikopos.models.OcrResolverModel
import snr.keikopos.models.PerusahaanModel
import snr.keikopos.models.SupplierModel
import snr.keikopos.models.BiayaOperasionalModel
import snr.keikopos.models.BilyetGiroModel
import snr.keikopos.models.DeviceCustomerModel
import snr.keikopos.models.DiagnostikChecklistModel
import snr.keikopos.models.DiskonOverrideModel
import snr.keikopos.models.HutangExpedisiModel
import snr.keikopos.models.HutangModel
import snr.keikopos.models.JualHeadModel
import snr.keikopos.models.JualOrderDetailModel
import snr.keikopos.models.JualOrderHeadModel
import snr.keikopos.models.JualVoidModel
import snr.keikopos.models.MopulPostpaidModel
import snr.keikopos.models.MopulPrepaidModel
import snr.keikopos.models.PecahStockHeadModel
import snr.keikopos.models.PiutangModel
import snr.keikopos.models.RSalesDailyUser
import snr.keikopos.models.ReturBeliHeadModel
import snr.keikopos.models.ReturJualHeadModel
import snr.keikopos.models.StockModel
import snr.keikopos.models.StockOpnameModel
import snr.keikopos.models.StockSnapshotModel
import snr.keikopos.models.StockUseHeadModel
import snr.keikopos.models.TicketItemModel
import snr.keikopos.models.TransferStockHeadModel
import snr.keikopos.models.UangMukaSupplierModel
import snr.keikopos.models.UsersModel
import snr.keikopos.models.WarrantyModel

// ================================================================
// DELTA SYNC CLIENT
// ================================================================
/** Hitung versi kursor download-delta yang tidak melewati jam server; pakai min.
 *  <= 0 = full sync (biarkan 0). */
fun versiKursorAman(versiLokal: Long, jamServerMs: Long = JamServer.sekarangMs()): Long =
    if (versiLokal <= 0L) 0L else minOf(versiLokal, jamServerMs)

/** Jendela download delta default (hari). */
const val DEFAULT_DELTA_MAX_AGE_DAYS: Long = 60

/** Umur kursor (hari) mulai dari mana seluruh history ditarik ulang. */
const val FULL_HISTORY_AFTER_DAYS: Long = 60

/** Umur jendela download delta. Kalau [version] sudah berumur FULL_HISTORY_AFTER_DAYS hari atau lebih,
 *  hasilnya 0 (tanpa filter delta -> tarik seluruh history server); selain itu DEFAULT_DELTA_MAX_AGE_DAYS.
 *  version <= 0 = sync pertama = 0. */
fun deltaMaxAgeDays(version: Long, now: Long = System.currentTimeMillis()): Long {
    // Returning 0 here makes tarik leave out maxAgeDays entirely, so a first sync sends only
    // lastVersion.
    if (version <= 0L) return 0L
    // Integer division by 86,400,000 ms per day truncates toward zero. With now 10,000,000,000 and
    // version 4,816,000,000, the difference is 5,184,000,000, exactly 60 days, so the window is
    // dropped; one millisecond less gives 59 and keeps it. A version later than now gives a
    // negative age and gets the default window.
    val umurHari = (now - version) / 86_400_000L
    // Both constants equal 60, so a cursor under 60 days old gets a 60-day window, and an older
    // one gets 0, which asks for the whole history.
    return if (umurHari >= FULL_HISTORY_AFTER_DAYS) 0L else DEFAULT_DELTA_MAX_AGE_DAYS
}

/**
 * Tarik delta per entitas: `GET {baseUrl}/api/<Entity>/Sync?lastVersion=N` (+ `maxAgeDays` bila
 * jendela delta berlaku). Gagal apa pun dicatat lalu jadi daftar kosong, seperti bacaan remote lain.
 */
class DeltaSyncClient(
    private val client: HttpClient,
    private val baseUrl: String,
) {
    /**
     * Each getter only fixes the path segment and the element type. The type becomes tarik's
     * reified T, so a mismatch between endpoint and type surfaces as a logged decode error and an
     * empty list.
     */
    suspend fun getUserAfter(version: Long): List<UsersModel> = tarik("User", version)
    suspend fun getJualAfter(version: Long): List<JualHeadModel> = tarik("Jual", version)
    /**
     * Only this getter passes limit and offset; every other getter leaves them null, so their
     * requests carry neither parameter.
     */
    suspend fun getJualAfterPaged(version: Long, limit: Int, offset: Int): List<JualHeadModel> =
        tarik("Jual", version, limit, offset)
    suspend fun getJualOrderHeadAfter(version: Long): List<JualOrderHeadModel> = tarik("JualOrderHead", version)
    suspend fun getJualOrderDetailAfter(version: Long): List<JualOrderDetailModel> = tarik("JualOrderDetail", version)
    suspend fun getBeliAfter(version: Long): List<BeliHeadModel> = tarik("Beli", version)
    suspend fun getReturJualAfter(version: Long): List<ReturJualHeadModel> = tarik("ReturJual", version)
    suspend fun getReturBeliAfter(version: Long): List<ReturBeliHeadModel> = tarik("ReturBeli", version)
    suspend fun getPiutangAfter(version: Long): List<PiutangModel> = tarik("Piutang", version)
    suspend fun getHutangAfter(version: Long): List<HutangModel> = tarik("Hutang", version)
    suspend fun getBiayaOperasionalAfter(version: Long): List<BiayaOperasionalModel> = tarik("BiayaOperasional", version)
    suspend fun getStockAfter(version: Long): List<StockModel> = tarik("Stock", version)
    suspend fun getStockSnapshotAfter(version: Long): List<StockSnapshotModel> = tarik("StockSnapshot", version)
    suspend fun getStockUseAfter(version: Long): List<StockUseHeadModel> = tarik("StockUse", version)
    suspend fun getStockOpnameAfter(version: Long): List<StockOpnameModel> = tarik("StockOpname", version)
    suspend fun getPecahStockAfter(version: Long): List<PecahStockHeadModel> = tarik("PecahStock", version)
    suspend fun getTransferStockAfter(version: Long): List<TransferStockHeadModel> = tarik("TransferStock", version)
    suspend fun getJualVoidAfter(version: Long): List<JualVoidModel> = tarik("JualVoid", version)
    suspend fun getDeviceCustomerAfter(version: Long): List<DeviceCustomerModel> = tarik("DeviceCustomer", version)
    suspend fun getDiagnostikChecklistAfter(version: Long): List<DiagnostikChecklistModel> =
        tarik("DiagnostikChecklist", version)
    suspend fun getUangMukaSupplierAfter(version: Long): List<UangMukaSupplierModel> = tarik("UangMukaSupplier", version)
    /**
     * The segment here is R_Sales_DailyUser rather than the model's name, so the string, not the
     * type, selects the endpoint.
     */
    suspend fun getDailyUserAfter(version: Long): List<RSalesDailyUser> = tarik("R_Sales_DailyUser", version)
    suspend fun getDiskonOverrideAfter(version: Long): List<DiskonOverrideModel> = tarik("DiskonOverride", version)
    suspend fun getMopulPrepaidAfter(version: Long): List<MopulPrepaidModel> = tarik("MopulPrepaid", version)
    suspend fun getMopulPostpaidAfter(version: Long): List<MopulPostpaidModel> = tarik("MopulPostpaid", version)
    suspend fun getWarrantyAfter(version: Long): List<WarrantyModel> = tarik("Warranty", version)
    suspend fun getTicketItemAfter(version: Long): List<TicketItemModel> = tarik("TicketItem", version)
    suspend fun getHutangExpedisiAfter(version: Long): List<HutangExpedisiModel> = tarik("HutangExpedisi", version)
    suspend fun getBilyetGiroAfter(version: Long): List<BilyetGiroModel> = tarik("BilyetGiro", version)
    /**
     * The production getters, like getRekananAfter, deserialize straight into entity classes
     * instead of model classes.
     */
    suspend fun getProductionOrderAfter(version: Long): List<ProductionOrderEntity> = tarik("ProductionOrder", version)
    suspend fun getProductionPlanAfter(version: Long): List<ProductionPlanEntity> = tarik("ProductionPlan", version)
    suspend fun getProductionMaterialUseAfter(version: Long): List<ProductionMaterialUseEntity> =
        tarik("ProductionMaterialUse", version)
    suspend fun getProductionOverheadCostAfter(version: Long): List<ProductionOverheadCostEntity> =
        tarik("ProductionOverheadCost", version)
    suspend fun getProductionPaymentAfter(version: Long): List<ProductionPaymentEntity> = tarik("ProductionPayment", version)
    suspend fun getProductionResultAfter(version: Long): List<ProductionResultEntity> = tarik("ProductionResult", version)
    suspend fun getProductionReturnAfter(version: Long): List<ProductionReturnEntity> = tarik("ProductionReturn", version)

    // Master data
    suspend fun getCustomerAfter(version: Long): List<CustomerModel> = tarik("Customer", version)
    suspend fun getSupplierAfter(version: Long): List<SupplierModel> = tarik("Supplier", version)
    suspend fun getBarangAfter(version: Long): List<BarangModel> = tarik("Barang", version)
    suspend fun getBarangMultiPriceAfter(version: Long): List<BarangMultiPriceModel> = tarik("BarangMultiPrice", version)
    suspend fun getBarangVarianAfter(version: Long): List<BarangVarianModel> = tarik("BarangVarian", version)
    suspend fun getBarangUnitAfter(version: Long): List<BarangUnitModel> = tarik("BarangUnit", version)
    suspend fun getCustomerTypeAfter(version: Long): List<CustomerTypeModel> = tarik("CustomerType", version)
    suspend fun getBarangHargaCustomerAfter(version: Long): List<BarangHargaCustomerModel> =
        tarik("BarangHargaCustomer", version)
    suspend fun getJenisAfter(version: Long): List<JenisModel> = tarik("Jenis", version)
    suspend fun getLokasiAfter(version: Long): List<LokasiModel> = tarik("Lokasi", version)
    suspend fun getBiayaAfter(version: Long): List<BiayaModel> = tarik("Biaya", version)
    suspend fun getEDCAfter(version: Long): List<EDCModel> = tarik("EDC", version)
    suspend fun getHakAksesAfter(version: Long): List<HakAksesModel> = tarik("HakAkses", version)
    suspend fun getPerusahaanAfter(version: Long): List<PerusahaanModel> = tarik("Perusahaan", version)
    suspend fun getExpedisiAfter(version: Long): List<ExpedisiModel> = tarik("Expedisi", version)
    suspend fun getOcrResolverAfter(version: Long): List<OcrResolverModel> = tarik("OcrResolver", version)
    suspend fun getRekananAfter(version: Long): List<RekananEntity> = tarik("Rekanan", version)

    /**
     * inline with reified T keeps the element type available at runtime for body<List<T>>(); a
     * plain generic function would lose T to erasure and could not choose the deserializer.
     */
    private suspend inline fun <reified T> tarik(
        entity: String,
        version: Long,
        limit: Int? = null,
        offset: Int? = null,
    ): List<T> {
        // With baseUrl b and entity Stock, the request goes to b/api/Stock/Sync.
        val url = "$baseUrl/api/$entity/Sync"
        val response = try {
            client.get(url) {
                // lastVersion is always sent, including 0 for a first sync.
                parameter("lastVersion", version)
                // Version 0 gives 0, so the parameter is omitted. A cursor 10 days old sends
                // maxAgeDays=60, and one 70 days old omits it again. The age is measured against
                // the device clock, the default of deltaMaxAgeDays.
                deltaMaxAgeDays(version).takeIf { it > 0L }?.let { parameter("maxAgeDays", it) }
                limit?.let { parameter("limit", it) }
                offset?.let { parameter("offset", it) }
            }
        } catch (e: Exception) {
            // Falls back from the message to the exception's class name, and to the fixed text
            // only when the class has no simple name, such as an anonymous class.
            val pesan = e.message ?: (e::class.simpleName ?: "gagal tarik")
            println("[DeltaSync/$entity] URL=$url Error: $pesan")
            // The same failure goes to three places: the console, SyncTracker keyed by entity, and
            // AppErrorLog under the pull category with the URL and exception name.
            SyncTracker.addError(entity, "download: $pesan")
            AppErrorLog.catat("pull", entity, url, pesan = pesan, exceptionName = e::class.simpleName)
            // The caller gets the same empty list as for a successful response with no rows, so
            // the return value alone cannot tell the two apart.
            return emptyList()
        }
        // Unless the client enables expectSuccess, Ktor returns non-2xx responses instead of
        // throwing, so the status is checked here. A 404, for example, is recorded as download:
        // HTTP 404 Not Found.
        if (!response.status.isSuccess()) {
            val pesan = "download: HTTP ${response.status.value} ${response.status.description}"
            println("[DeltaSync/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, httpStatus = response.status.value, pesan = pesan)
            return emptyList()
        }
        // Decoding has its own try, so a malformed body on a successful status is logged with that
        // status code and still yields an empty list.
        return try {
            response.body<List<T>>()
        } catch (e: Exception) {
            val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
            println("[DeltaSync/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, httpStatus = response.status.value, pesan = pesan)
            emptyList()
        }
    }
}
