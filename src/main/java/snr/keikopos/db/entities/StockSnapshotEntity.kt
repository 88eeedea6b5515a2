/*
 * Declares the Room table StockSnapshot, which holds one row per kode, lokasi and
 * tanggalCheckpoint, with extra indexes on kode with lokasi and on tanggalCheckpoint alone.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Snapshot saldo stok per kode/lokasi di titik waktu checkpoint.
 */
@Entity(
    tableName = "StockSnapshot",
    indices = [
        Index(value = ["kode", "lokasi", "tanggalCheckpoint"], unique = true),
        Index("kode", "lokasi"),
        Index("tanggalCheckpoint"),
    ],
)
/**
 * Only id, kode and tanggalCheckpoint are required. A snapshot built without lokasi gets "TK", so
 * two such snapshots for the same kode and tanggalCheckpoint collide on the unique index.
 */
data class StockSnapshotEntity(
    @PrimaryKey val id: String,
    val kode: String,
    val lokasi: String = "TK",
    val tanggalCheckpoint: String,
    val stokAwal: Double = 0.0,
    val hpp: Double = 0.0,

    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
