/*
 * Defines the Room table "Reservasi". Each row is one reservation keyed by a String id. The sync
 * fields default to version 0, not deleted, not synced, with no serverId or syncError.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * This index on date, time and table number is not unique, so several rows may share the same slot
 * and table.
 */
@Entity(
    tableName = "Reservasi",
    indices   = [Index(value = ["tanggal", "jam", "noMeja"])]
)
data class ReservasiEntity(
    @PrimaryKey val id: String,
    val nama: String,
    val noHP: String = "",
    val tanggal: String,
    val jam: String,
    val jumlahOrang: Int = 1,
    val noMeja: String = "",
    val keterangan: String = "",
    val status: String = "DIPROSES",
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int  = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
