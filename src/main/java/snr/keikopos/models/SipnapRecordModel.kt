/*
 * Defines one immutable record with kotlinx.serialization support: id and noTrx are required, most
 * other fields are nullable, and rowVersion, isDeleted and isSynced default to 0.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When decoding, any property with a default may be absent and takes that default, while a missing
 * id or noTrx makes decoding fail.
 */
@Serializable
data class SipnapRecordModel(
    val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val kodeBarang: String? = null,
    val namaBarang: String? = null,
    val kategoriObat: String? = null,
    val noBatch: String? = null,
    val tglExpired: String? = null,
    val qty: Double? = null,
    val satuan: String? = null,
    val harga: Double? = null,
    val subTotal: Double? = null,
    val lokasi: String? = null,
    val pasienNama: String? = null,
    val pasienNIK: String? = null,
    val pasienAlamat: String? = null,
    val dokterNama: String? = null,
    val noSIP: String? = null,
    val asalResep: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
