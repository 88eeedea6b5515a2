/*
 * Defines the Room table "DiskonOverride", keyed by a string id, where each row links a noTrx and
 * kodeBarang to paired hargaAsli/hargaBaru and discAsli/discBaru values, plus selisih, alasan and
 * sync-tracking columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No index or foreign key is declared, so noTrx and kodeBarang are unconstrained; the isDeleted
 * and isSynced flags are Int columns defaulting to 0.
 */
@Entity(tableName = "DiskonOverride")
data class DiskonOverrideEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val kodeBarang: String,
    val namaBarang: String?,
    val userId: String?,
    val hargaAsli: Double = 0.0,
    val hargaBaru: Double = 0.0,
    val discAsli: Double = 0.0,
    val discBaru: Double = 0.0,
    val selisih: Double = 0.0,
    val alasan: String = "",
    val createdAt: String = "",
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
    val rowVersion: Long = 0
)
