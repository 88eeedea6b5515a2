/*
 * Room entity for the BarangUnit table, with one row per inventory unit keyed by a string id.
 * Barcode has a unique index, but SQLite lets several rows share a null barcode. The kodeBarang
 * and status indexes speed filtering by item code and state.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Unit-level inventory barang.
 * Barcode tiap unit unik.
 */
@Entity(
    tableName = "BarangUnit",
    indices = [
        Index(value = ["barcode"], unique = true),
        Index(value = ["kodeBarang"]),
        Index(value = ["status"])
    ]
)
/**
 * A unit built from only id and kodeBarang defaults to lokasi "TK", status "TERSEDIA", zero stok
 * and hpp, rowVersion 0, and isDeleted and isSynced set to 0.
 */
data class BarangUnitEntity(
    @PrimaryKey val id: String,
    val kodeBarang: String,
    val barcode: String? = null,
    val nama: String? = null,
    val stok: Double = 0.0,
    val hpp: Double = 0.0,
    val harga: Double? = null,
    val lokasi: String? = "TK",
    val status: String = "TERSEDIA",
    val rekananWip: String? = null,
    val kodeProduksi: String? = null,
    val noDo: String? = null,
    // Traceability
    val supplierKode: String? = null,
    val namaSupplier: String? = null,
    val noTrxBeli: String? = null,
    val warna: String? = null,
    val kondisi: String? = null,
    val garansi: String? = null,
    val tanggalBeli: String? = null,
    // Sync columns
    val created: String? = null,
    val modified: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
