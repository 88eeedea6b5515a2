package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Tabel "Bounded Device": perangkat yang diikat ke sebuah terminal, satu baris per deviceId.
 */
@Entity(
    tableName = "BoundedDevice",
    indices = [Index(value = ["deviceId"], unique = true)]
)
/**
 * The unique index on deviceId allows only one row per device, so inserting a second row with the
 * same deviceId fails unless the insert replaces the old row. The isAuthorized column is an
 * integer flag that starts at zero.
 */
data class BoundedDeviceEntity(
    @PrimaryKey val id: String,

    val deviceId: String,

    val terminalId: String,

    val deviceName: String?,
    val hardwareId: String? = null,
    val isAuthorized: Int = 0,

    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
