/*
 * Room entity for the AkunCategory table, keyed by an Int id; defaultValue also puts the sync
 * columns' 0 defaults into the schema.
 */
package snr.keikopos.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AkunCategory")
data class AkunCategoryEntity(
    @PrimaryKey val id : Int,
    val nama : String,
    @ColumnInfo(defaultValue = "0") val rowVersion : Long = 0L,
    @ColumnInfo(defaultValue = "0") val isDeleted  : Int  = 0,
    @ColumnInfo(defaultValue = "0") val isSynced   : Int  = 0
)
