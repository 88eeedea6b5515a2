/*
 * Holds one stock record as a serializable data class: text descriptors, numeric quantity and cost
 * fields, and a row version with an integer deletion flag, all read-only.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Only id must be present when decoding, since every other property has a default; the nullable
 * numbers default to 0.0 except lastHpp, which defaults to null.
 */
@Serializable
data class StockModel(
    val id: String,
    val lokasi: String? = null,
    val kode: String? = null,
    val nama: String? = null,
    val jenis: String? = null,
    val satuan: String? = null,
    val hpp: Double? = 0.0,
    val awal: Double? = 0.0,
    val beli: Double? = 0.0,
    val jual: Double? = 0.0,
    val used: Double? = 0.0,
    val returBeli: Double? = 0.0,
    val returJual: Double? = 0.0,
    val transferIn: Double? = 0.0,
    val transferOut: Double? = 0.0,
    val opname: Double? = 0.0,
    val pecahMasuk: Double? = 0.0,
    val pecahKeluar: Double? = 0.0,
    val produksi: Double? = 0.0,
    val tipeProduk: String? = null,
    val lastHpp: Double? = null,
    val stok: Double? = 0.0,
    val stokVal: Double? = 0.0,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
