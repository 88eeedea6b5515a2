/*
 * Maps rows of the AkunGroup table to a Room entity whose id is supplied by the caller, not
 * generated by Room.
 */
package snr.keikopos.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The categoryId index speeds queries that filter groups by categoryId; no foreign key is
 * declared.
 */
@Entity(
    tableName = "AkunGroup",
    indices = [Index(value = ["categoryId"])]
)

data class AkunGroupEntity(
    @PrimaryKey val id: Int,
    val categoryId: Int,
    val nama: String,
    @ColumnInfo(defaultValue = "0") val rowVersion: Long = 0,
    @ColumnInfo(defaultValue = "0") val isDeleted: Int = 0,
    @ColumnInfo(defaultValue = "0") val isSynced: Int = 0
)
