/*
 * Defines the Room table DeviceCustomer, one row per device linked to a customer through
 * customerKode. It also carries sync columns, where the Int flags and rowVersion default to 0.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * serialNumber is unique but nullable, and SQLite treats NULLs as distinct, so any number of rows
 * may leave it empty.
 */
@Entity(
    tableName = "DeviceCustomer",
    indices = [
        Index(value = ["serialNumber"], unique = true),
        Index(value = ["customerKode"]),
    ],
)
data class DeviceCustomerEntity(
    @PrimaryKey val id: String,
    val customerKode: String,
    val tipeDevice: String? = null,
    val merek: String? = null,
    val model: String? = null,
    val serialNumber: String? = null,
    val kondisiMasuk: String? = null,
    val keluhan: String? = null,
    val kelengkapan: String? = null,
    val catatan: String? = null,
    val noPolisi: String? = null,
    val noRangka: String? = null,
    val noMesin: String? = null,
    val kmTerakhir: Double? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
