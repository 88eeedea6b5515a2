/*
 * Holds one production order record: planned, finished and failed quantities, status, dates, sync
 * and deletion flags, plus fields for production done by an outside partner and its costs.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer here. id, noSpk, kodeProduk and qtyRencana have no
 * default, so decoding fails without them. Any other missing field takes its default, so a record
 * without status gets "OPEN" and tipeProduksi "IN_HOUSE".
 */
@Serializable
data class ProductionOrderModel(
    val id: String,
    val noSpk: String,
    val tanggal: String? = null,
    val kodeProduk: String,
    val qtyRencana: Double,
    val qtySelesai: Double = 0.0,
    val qtyGagal: Double = 0.0,
    val status: String = "OPEN",
    val userId: String? = null,
    val lokasi: String? = null,
    val keterangan: String? = null,
    val tglMulai: String? = null,
    val tglSelesai: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false,
    val isSynced: Boolean = false,
    
    // Fields for External Production / Swasta
    val tipeProduksi: String = "IN_HOUSE",
    val rekananId: String? = null,
    val tglKirim: String? = null,
    val tglTerima: String? = null,
    
    val kodeProduksi: String? = null,
    val noNota: String? = null, // Nomor dokumen/faktur dari rekanan
    val nilaiNota: Double = 0.0, // Total tagihan/omzet rekanan
    
    // Swasta Finance
    val hppBahan: Double = 0.0, // Modal belanja bahan awal
    val feeRekanan: Double = 0.0, // Biaya produksi ke rekanan
    val feeJasa: Double = 0.0,
    val feeKirim: Double = 0.0,
    val feeAdmin: Double = 0.0,
    val jasaDibayar: Double = 0.0,
    val klaimRekanan: Double = 0.0
)
