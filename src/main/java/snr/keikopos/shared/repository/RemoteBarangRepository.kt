/*
 * Implements BarangRepository against the server over HTTP. Every read downloads the whole Barang
 * set through DeltaSyncClient at version 0, then filters, sorts, pages or joins it with Stock rows
 * in memory, so each call costs a full download and nothing is cached between calls. Stock-aware
 * reads join items to active Stock rows by kode, either summed over all locations or taken from
 * one location. Writes send JSON lists to `/api/<entity>/Batch`, a single Stock row to
 * `/api/Stock`, or a DELETE by id, and each response goes through wajibSukses. Sync operations and
 * several per-item lookups return empty results or do nothing.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.models.BarangHargaCustomerModel
import snr.keikopos.models.BarangModel
import snr.keikopos.models.BarangMultiPriceModel
import snr.keikopos.models.BarangUnitModel
import snr.keikopos.models.BarangVarianModel
import snr.keikopos.models.CustomerTypeModel
import snr.keikopos.models.StockModel
import snr.keikopos.models.toVModel
import snr.keikopos.models.v_BarangModel
import snr.keikopos.shared.laporan.KomponenStok

/**
 * Master barang di server (sisi server LocalBarangRepository): barang, harga multi satuan, varian,
 * unit, tipe harga pelanggan dan harganya. Tulis melempar bila ditolak ([wajibSukses]); bacaan
 * diambil dari `Sync?lastVersion=0` (stok dari Stock) dan gagal = daftar kosong.
 */
class RemoteBarangRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : BarangRepository {

    /**
     * Shares this repository's client and baseUrl, and every read here goes through it.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Version 0 returns every row, soft-deleted ones included. getBarangById and the
     * TermasukTerhapus reads use this unfiltered list.
     */
    private suspend fun semua(): List<BarangModel> = deltaClient.getBarangAfter(0L)

    /**
     * Active means isDeleted == 0. Sorting by a nullable nama puts items without a name first, and
     * this order is the base for all paging below.
     */
    private suspend fun aktif(): List<BarangModel> = semua().filter { it.isDeleted == 0 }.sortedBy { it.nama }

    /**
     * Keeps stock rows from every location that are not marked deleted; callers narrow them by
     * kode and, where needed, by lokasi.
     */
    private suspend fun stokAktif(): List<StockModel> = deltaClient.getStockAfter(0L).filter { it.isDeleted == 0 }

    /**
     * Matches a case-insensitive substring of kode or nama. An item with a null nama can match
     * only on kode, and an empty query matches every item.
     */
    private fun BarangModel.cocok(query: String) = kode.contains(query, true) || nama?.contains(query, true) == true

    /** Baris v_Barang: stok = jumlah stok semua lokasi (null bila tak ada baris stok). */
    private fun BarangModel.keV(stok: List<StockModel>): v_BarangModel =
        toVModel().copy(stok = stok.filter { it.kode == kode }.takeIf { it.isNotEmpty() }?.sumOf { it.stok ?: 0.0 })

    /**
     * Stock is fetched once per call and shared by every item, instead of one stock request per
     * item.
     */
    private suspend fun keV(barang: List<BarangModel>): List<v_BarangModel> {
        val stok = stokAktif()
        return barang.map { it.keV(stok) }
    }

    /**
     * T is reified so setBody receives the list with its element type known, which serialization
     * needs. A single item is sent as a one-element list.
     */
    private suspend inline fun <reified T> kirimBatch(entity: String, list: List<T>, operasi: String) {
        client.post("$baseUrl/api/$entity/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }.wajibSukses(operasi)
    }

    /**
     * Emits one snapshot and completes. It does not emit again when the server changes.
     */
    override fun getBarangFlow(): Flow<List<BarangModel>> = flow { emit(getBarangList()) }

    override suspend fun getBarangList(): List<BarangModel> = aktif()

    /**
     * Paging happens in memory over the name-sorted list. For example, 25 active items with offset
     * 20 and limit 10 give the last 5.
     */
    override suspend fun getBarangPaged(limit: Long, offset: Long): List<BarangModel> =
        aktif().drop(offset.toInt()).take(limit.toInt())

    /**
     * The filter runs before drop and take, so offset counts only matching items, which is
     * consistent with getFilteredCount.
     */
    override suspend fun getFilteredBarangPaged(query: String, limit: Long, offset: Long): List<BarangModel> =
        aktif().filter { it.cocok(query) }.drop(offset.toInt()).take(limit.toInt())

    override suspend fun getFilteredCount(query: String): Long = aktif().count { it.cocok(query) }.toLong()

    /**
     * Counts all active items whatever their status, while getVBarangList keeps only status 1.
     */
    override suspend fun getBarangCount(): Int = aktif().size

    override suspend fun getBarangByKode(kode: String): BarangModel? = aktif().firstOrNull { it.kode == kode }

    /**
     * Keeps the nama order from aktif. Unlike the two lists below, it applies no
     * VBarangNamaComparator.
     */
    override suspend fun getVBarangList(): List<v_BarangModel> = keV(aktif().filter { it.status == 1 })

    override suspend fun getVBarangListSemua(): List<v_BarangModel> =
        keV(aktif()).sortedWith(VBarangNamaComparator())

    /**
     * Includes deleted items, but their stock is still summed only from active stock rows.
     */
    override suspend fun getVBarangListTermasukTerhapus(): List<v_BarangModel> =
        keV(semua()).sortedWith(VBarangNamaComparator())

    override suspend fun getVBarangByKode(kode: String): v_BarangModel? =
        aktif().firstOrNull { it.kode == kode }?.keV(stokAktif())

    override suspend fun getVBarangByKodeTermasukTerhapus(kode: String): v_BarangModel? =
        semua().firstOrNull { it.kode == kode }?.keV(stokAktif())

    /**
     * Returns null when either the item or its stock row at lokasi is missing. Here stok comes
     * from that single row and is not summed, and lokasi is filled in.
     */
    override suspend fun getVBarangByKodeAndLokasi(kode: String, lokasi: String): v_BarangModel? {
        val barang = aktif().firstOrNull { it.kode == kode } ?: return null
        val stok = stokAktif().firstOrNull { it.kode == kode && it.lokasi == lokasi } ?: return null
        return barang.toVModel().copy(lokasi = stok.lokasi, stok = stok.stok)
    }

    /**
     * If there is no row for this location, falls back to the view whose stock is summed over all
     * locations, which has no lokasi set.
     */
    override suspend fun getVBarangByKodePreferLokasi(kode: String, lokasi: String): v_BarangModel? =
        getVBarangByKodeAndLokasi(kode, lokasi) ?: getVBarangByKode(kode)

    /**
     * Searches all rows, so a soft-deleted item can still be found by id.
     */
    override suspend fun getBarangById(id: String): BarangModel? = semua().firstOrNull { it.id == id }

    override suspend fun saveBarang(barang: BarangModel) = kirimBatch("Barang", listOf(barang), "simpan barang ${barang.kode}")

    override suspend fun saveBarangBatch(list: List<BarangModel>) = kirimBatch("Barang", list, "simpan ${list.size} barang")

    /** Baris stok server di [lokasi] diberi stok awal baru; stok dihitung ulang dengan [KomponenStok]. */
    override suspend fun updateStockAwal(kode: String, lokasi: String, stokAwal: Double) {
        // With no active row for this kode and lokasi, a new StockModel with a random UUID id is
        // used. Its movement fields then count as 0 below.
        val lama = stokAktif().firstOrNull { it.kode == kode && it.lokasi == lokasi }
            ?: StockModel(id = UUID.randomUUID().toString(), kode = kode, lokasi = lokasi)
        // Rebuilds the stock total from the new awal and the row's existing movement components,
        // each treated as 0 when null.
        val stok = KomponenStok(
            awal = stokAwal, beli = lama.beli ?: 0.0, jual = lama.jual ?: 0.0, used = lama.used ?: 0.0,
            returBeli = lama.returBeli ?: 0.0, returJual = lama.returJual ?: 0.0, transferIn = lama.transferIn ?: 0.0,
            transferOut = lama.transferOut ?: 0.0, opname = lama.opname ?: 0.0, produksi = lama.produksi ?: 0.0,
            pecahMasuk = lama.pecahMasuk ?: 0.0, pecahKeluar = lama.pecahKeluar ?: 0.0,
        ).hitungStok
        // Sends one row to `/api/Stock`, not the Batch endpoint. stokVal is stok times hpp, so
        // stok 12 with hpp 1500 gives 18000; a null hpp gives 0.
        client.post("$baseUrl/api/Stock") {
            contentType(ContentType.Application.Json)
            setBody(lama.copy(awal = stokAwal, stok = stok, stokVal = stok * (lama.hpp ?: 0.0)))
        }.wajibSukses("stok awal $kode di $lokasi")
    }

    override suspend fun deleteBarang(id: String) {
        client.delete("$baseUrl/api/Barang/$id").wajibSukses("hapus barang $id")
    }

    /**
     * Passes the caller's version through, unlike the list reads above, which always use 0.
     */
    override suspend fun getBarangAfter(version: Long): List<BarangModel> = deltaClient.getBarangAfter(version)

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun syncWithServer(remoteSource: BarangRepository): Long = 0L
    override suspend fun downloadDelta() {}
    override suspend fun forceDownloadAll() {}
    override suspend fun uploadUnsynced() {}

    // Harga multi satuan; pencarian selalu dari DB lokal.
    override suspend fun getMultiPriceByBarang(barangKode: String): List<BarangMultiPriceModel> = emptyList()
    override suspend fun getMultiPriceByBarcode(barcode: String): List<BarangMultiPriceModel> = emptyList()

    /**
     * The label names kode and satuan so a rejected write can be traced to one price row.
     */
    override suspend fun saveMultiPrice(model: BarangMultiPriceModel) =
        kirimBatch("BarangMultiPrice", listOf(model), "simpan harga ${model.kode}/${model.satuan}")

    override suspend fun deleteMultiPrice(id: String) {
        client.delete("$baseUrl/api/BarangMultiPrice/$id").wajibSukses("hapus harga $id")
    }

    override suspend fun saveMultiPriceBatch(list: List<BarangMultiPriceModel>) =
        kirimBatch("BarangMultiPrice", list, "simpan ${list.size} harga")

    /**
     * Delta pulls for prices, variants, units and tiers pass the version straight to
     * DeltaSyncClient and apply no isDeleted filter.
     */
    override suspend fun getMultiPriceAfter(version: Long): List<BarangMultiPriceModel> =
        deltaClient.getBarangMultiPriceAfter(version)

    // Varian dan unit; pencarian selalu dari DB lokal.
    override suspend fun getBarangVarianByBarang(kodeBarang: String): List<BarangVarianModel> = emptyList()

    override suspend fun saveBarangVarian(list: List<BarangVarianModel>) =
        kirimBatch("BarangVarian", list, "simpan ${list.size} varian")

    override suspend fun getBarangVarianAfter(version: Long): List<BarangVarianModel> = deltaClient.getBarangVarianAfter(version)

    override suspend fun getBarangUnitByBarang(kodeBarang: String): List<BarangUnitModel> = emptyList()
    override suspend fun getBarangUnitByBarcode(barcode: String): BarangUnitModel? = null

    override suspend fun saveBarangUnit(list: List<BarangUnitModel>) = kirimBatch("BarangUnit", list, "simpan ${list.size} unit")

    override suspend fun getBarangUnitAfter(version: Long): List<BarangUnitModel> = deltaClient.getBarangUnitAfter(version)

    // Harga tier.
    override suspend fun getCustomerTypeAfter(version: Long): List<CustomerTypeModel> = deltaClient.getCustomerTypeAfter(version)

    override suspend fun getBarangHargaCustomerAfter(version: Long): List<BarangHargaCustomerModel> =
        deltaClient.getBarangHargaCustomerAfter(version)

    /**
     * Tier types and per-customer prices use separate endpoints and separate calls; nothing here
     * ties the two saves together.
     */
    override suspend fun saveCustomerTypeBatch(list: List<CustomerTypeModel>) =
        kirimBatch("CustomerType", list, "simpan ${list.size} tipe harga")

    override suspend fun saveBarangHargaCustomerBatch(list: List<BarangHargaCustomerModel>) =
        kirimBatch("BarangHargaCustomer", list, "simpan ${list.size} harga pelanggan")

    // Stok per lokasi selalu dari DB lokal.
    override suspend fun getStockPerLokasi(kode: String): List<StockPerLokasi> = emptyList()
}
