/*
 * Maps rows of the AkunHeader table to a Room entity shaped like AkunGroupEntity, with an indexed
 * groupId instead of categoryId.
 */
package snr.keikopos.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "AkunHeader",
    indices = [Index(value = ["groupId"])]
)

/**
 * rowVersion, isDeleted and isSynced default to 0 in both the constructor and the SQL schema, so
 * inserts that omit them also store 0.
 */
data class AkunHeaderEntity(
    @PrimaryKey val id: Int,
    val groupId: Int,
    val nama: String,
    @ColumnInfo(defaultValue = "0") val rowVersion: Long = 0,
    @ColumnInfo(defaultValue = "0") val isDeleted: Int = 0,
    @ColumnInfo(defaultValue = "0") val isSynced: Int = 0
)
