/*
 * Room entity mapping one promotion per row of the "Promotion" table.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The kodePromo index isn't unique, so codes may repeat; an id of 0 lets Room generate the key on
 * insert.
 */
@Entity(tableName = "Promotion", indices = [Index("kodePromo")])
data class PromotionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val kodePromo: String,
    val tipe: String,
    val mulai: String,
    val berakhir: String,
    val createdAt: Long = System.currentTimeMillis()
)
