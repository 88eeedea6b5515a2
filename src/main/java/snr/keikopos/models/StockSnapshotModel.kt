package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Data Class: StockSnapshotModel
 * Nilai stok satu kode barang pada titik checkpoint tertentu.
 *
 * lokasi          : Lokasi toko (default "TK")
 * stokAwal        : Nilai stok pada saat checkpoint
 * hpp             : HPP pada saat checkpoint
 */
@Serializable
data class StockSnapshotModel(
    val id                : String,
    val kode              : String,
    val lokasi            : String = "TK",
    val tanggalCheckpoint : String,
    val stokAwal          : Double = 0.0,
    val hpp               : Double = 0.0,
    val rowVersion        : Long   = 0L,
    val isDeleted         : Int    = 0
)
