/*
 * Declares the item-master contract: reading items and the v_Barang view by code, id, location or
 * page, saving and deleting them, and version-based delta sync for items, multi-price rows,
 * variants, units, customer types and tier prices. The only concrete member saves a copy of the
 * item with its id replaced by idPemegang, so it does whatever saveBarang does. syncWithServer
 * takes another BarangRepository as its source, so the same contract can describe both ends of a
 * sync.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.BarangHargaCustomerModel
import snr.keikopos.models.BarangModel
import snr.keikopos.models.BarangMultiPriceModel
import snr.keikopos.models.BarangUnitModel
import snr.keikopos.models.BarangVarianModel
import snr.keikopos.models.CustomerTypeModel
import snr.keikopos.models.v_BarangModel

interface BarangRepository {
    // Flow untuk reactive UI updates
    fun getBarangFlow(): Flow<List<BarangModel>>
    
    /**
     * Returns a one-time list, unlike getBarangFlow, which can emit further lists while it is
     * being collected.
     */
    suspend fun getBarangList(): List<BarangModel>
    
    // Paginated barang list untuk tabel besar
    suspend fun getBarangPaged(limit: Long, offset: Long): List<BarangModel>
    /**
     * Pair this with getFilteredCount on the same query to size the pages. With a count of 95 and
     * a limit of 20, the caller needs offsets 0, 20, 40, 60 and 80, which makes five pages.
     */
    suspend fun getFilteredBarangPaged(query: String, limit: Long, offset: Long): List<BarangModel>
    suspend fun getFilteredCount(query: String): Long
    
    /**
     * Returns Int while getFilteredCount returns Long, so code that mixes the two must convert
     * between them.
     */
    suspend fun getBarangCount(): Int
    
    suspend fun getBarangByKode(kode: String): BarangModel?

    // ==========================================
    // VIEW METHODS (v_Barang)
    // ==========================================
    suspend fun getVBarangList(): List<v_BarangModel>
    suspend fun getVBarangListSemua(): List<v_BarangModel>
    suspend fun getVBarangListTermasukTerhapus(): List<v_BarangModel> // Termasuk barang yang terhapus
    suspend fun getVBarangByKode(kode: String): v_BarangModel?
    suspend fun getVBarangByKodeTermasukTerhapus(kode: String): v_BarangModel?
    suspend fun getVBarangByKodeAndLokasi(kode: String, lokasi: String): v_BarangModel?
    // Cari berdasarkan kode dengan mengutamakan [lokasi].
    suspend fun getVBarangByKodePreferLokasi(kode: String, lokasi: String): v_BarangModel?
    
    suspend fun getBarangById(id: String): BarangModel?

    suspend fun saveBarang(barang: BarangModel)

    /** Simpan [barang] dengan memakai ID [idPemegang]. */
    suspend fun saveBarangAdopsiId(barang: BarangModel, idPemegang: String) =
        saveBarang(barang.copy(id = idPemegang))
    
    suspend fun saveBarangBatch(list: List<BarangModel>)
    
    /**
     * Opening stock is keyed by both kode and lokasi, so one item can hold a different value at
     * each location.
     */
    suspend fun updateStockAwal(kode: String, lokasi: String, stokAwal: Double)

    suspend fun deleteBarang(id: String)
    
    /**
     * Every member named with After in this contract takes a Long version as the cursor for delta
     * sync.
     */
    suspend fun getBarangAfter(version: Long): List<BarangModel>
    
    /**
     * Sinkronkan data barang dengan [remoteSource].
     */
    suspend fun syncWithServer(remoteSource: BarangRepository): Long
    
    // Delta Download
    suspend fun downloadDelta()
    
    // Unduh ulang semua data
    suspend fun forceDownloadAll()

    /**
     * Dorong (upload) data lokal yang belum tersinkron.
     */
    suspend fun uploadUnsynced()

    // ==========================================
    // MULTI-PRICE (Satu barang, banyak kemasan/harga)
    // ==========================================
    suspend fun getMultiPriceByBarang(barangKode: String): List<BarangMultiPriceModel>
    /**
     * Returns a list, so one barcode may match several price rows. By contrast,
     * getBarangUnitByBarcode yields at most one unit, or null.
     */
    suspend fun getMultiPriceByBarcode(barcode: String): List<BarangMultiPriceModel>
    suspend fun saveMultiPrice(model: BarangMultiPriceModel)
    suspend fun deleteMultiPrice(id: String)
    suspend fun saveMultiPriceBatch(list: List<BarangMultiPriceModel>)
    suspend fun getMultiPriceAfter(version: Long): List<BarangMultiPriceModel>

    // ==========================================
    // VARIAN — per barang induk (delta-sync)
    // ==========================================
    suspend fun getBarangVarianByBarang(kodeBarang: String): List<BarangVarianModel>
    /**
     * Variant saves take a whole list, while multi-price rows also have a single-row save.
     */
    suspend fun saveBarangVarian(list: List<BarangVarianModel>)
    suspend fun getBarangVarianAfter(version: Long): List<BarangVarianModel>

    // ==========================================
    // SATUAN UNIT — per barang / barcode (delta-sync)
    // ==========================================
    suspend fun getBarangUnitByBarang(kodeBarang: String): List<BarangUnitModel>
    suspend fun getBarangUnitByBarcode(barcode: String): BarangUnitModel?
    suspend fun saveBarangUnit(list: List<BarangUnitModel>)
    suspend fun getBarangUnitAfter(version: Long): List<BarangUnitModel>

    // ==========================================
    // HARGA TIER
    // ==========================================
    suspend fun getCustomerTypeAfter(version: Long): List<CustomerTypeModel>
    suspend fun getBarangHargaCustomerAfter(version: Long): List<BarangHargaCustomerModel>
    suspend fun saveCustomerTypeBatch(list: List<CustomerTypeModel>)
    suspend fun saveBarangHargaCustomerBatch(list: List<BarangHargaCustomerModel>)

    /**
     * Stok per lokasi untuk barang [kode].
     */
    suspend fun getStockPerLokasi(kode: String): List<StockPerLokasi>
}
