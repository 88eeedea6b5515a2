/*
 * Maps one row of the Room table ResepDetail; the index on noResep speeds up queries that filter
 * on that column.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "ResepDetail",
    indices = [Index(value = ["noResep"])]
)
/**
 * Only noBatch, tglExpired, rowVersion, isDeleted and isSynced have defaults, so every other
 * field, even the nullable ones, must be passed explicitly.
 */
data class ResepDetailEntity(
    @PrimaryKey val id: String,
    val noResep: String,
    val idx: Int,
    val kodeBarang: String,
    val namaBarang: String?,
    val qtyResep: Double,
    val qtyDilayani: Double,
    val satuan: String?,
    val frekuensi: String?,
    val dosisPerMinum: String?,
    val waktuMinum: String?,
    val keteranganMinum: String?,
    val noBatch: String? = null,
    val tglExpired: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
