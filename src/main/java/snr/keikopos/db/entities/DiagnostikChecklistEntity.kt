/*
 * Defines the Room table DiagnostikChecklist, with rows grouped under a ticket through the indexed
 * noTicket column and the same sync columns as DeviceCustomer.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "DiagnostikChecklist",
    indices = [Index(value = ["noTicket"])],
)
/**
 * The noTicket index is non-unique, so one ticket can hold many rows.
 */
data class DiagnostikChecklistEntity(
    @PrimaryKey val id: String,
    val noTicket: String,
    val urutan: Int = 0,
    val komponen: String,
    val hasil: String = "NORMAL",
    val catatan: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
