package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Laporan buatan user. Dataset dipilih lewat kolom datasetId; specJson menyimpan
 * spesifikasi laporan dalam bentuk JSON.
 * Kolom sinkron: isSynced/serverId/syncError.
 */
@Entity(tableName = "CustomReport")
data class CustomReportEntity(
    @PrimaryKey val id: String,
    val nama: String,
    val datasetId: String,
    val specJson: String,
    val keterangan: String? = null,
    val publik: Int = 0,
    val userId: String? = null,
    val created: String? = null,
    val modified: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
