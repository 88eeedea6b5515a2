/*
 * Room table of stock balances per item code and location, split into per-movement counter
 * columns. Because kode and lokasi are nullable, SQLite's unique index lets several rows with NULL
 * in either column coexist.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Saldo stok per kode barang dan lokasi. Indeks kode COLLATE NOCASE ([INDEKS_STOCK_KODE_NOCASE])
 * dibuat lewat SQL, karena @Index tidak mengenal collation.
 */
@Entity(
    tableName = "Stock",
    indices = [
        Index(value = ["kode", "lokasi"], unique = true)
    ]
)
/**
 * HitungUlangStok rewrites the counters so that stok equals awal plus the signed movements, sets
 * stokVal to stok × hpp, skips rows with an empty kode and maps a blank lokasi to "TK". It leaves
 * any row with isDeleted ≠ 0 untouched as a tombstone.
 */
@Serializable
data class StockEntity(
    @PrimaryKey val id: String,
    val kode: String? = null,
    val lokasi: String? = null,
    val nama: String? = null,
    val jenis: String? = null,
    val satuan: String? = null,
    val hpp: Double = 0.0,
    val awal: Double = 0.0,
    val beli: Double = 0.0,
    val jual: Double = 0.0,
    val used: Double = 0.0,
    val returBeli: Double = 0.0,
    val returJual: Double = 0.0,
    val transferIn: Double = 0.0,
    val transferOut: Double = 0.0,
    val opname: Double = 0.0,
    val stok: Double = 0.0,
    val stokVal: Double = 0.0,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
    val produksi: Double = 0.0,
    val tipeProduk: String? = null,
    val lastHpp: Double? = null,
    val pecahMasuk: Double = 0.0,
    val pecahKeluar: Double = 0.0,
)
