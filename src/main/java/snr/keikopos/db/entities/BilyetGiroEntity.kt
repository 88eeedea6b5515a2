/*
 * Defines the Room table BilyetGiro with one row per giro, keyed by a string id, and non-unique
 * indexes on noBG, status, tipe and noTrx, so the same noBG may appear in more than one row.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Entitas Bilyet Giro.
 */
@Entity(
    tableName = "BilyetGiro",
    indices = [Index(value = ["noBG"]), Index(value = ["status"]), Index(value = ["tipe"]), Index(value = ["noTrx"])]
)
/**
 * The isDeleted and isSynced flags are stored as Int columns that default to 0, and rowVersion
 * starts at 0L.
 */
data class BilyetGiroEntity(
    @PrimaryKey val id: String,
    val noBG: String,
    val tanggal: String,
    val jatuhTempo: String,
    val nilai: Double,
    val bank: String,
    val namaPenulis: String? = null,
    val status: String,
    val tipe: String,
    val sumber: String,
    val noTrx: String? = null,
    val keterangan: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
