/*
 * Room table row for a payment recorded against a noSpk, serializable with kotlinx.serialization;
 * every column but id and noSpk has a default, so a row can be built from those two alone.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The noSpk index is not unique, so many payments may share one noSpk, and it serves lookups by
 * that column.
 */
@Entity(
    tableName = "ProductionPayment",
    indices = [Index("noSpk")]
)
@Serializable
data class ProductionPaymentEntity(
    @PrimaryKey val id: String,
    val noSpk: String,
    val tanggal: String? = null,
    val jumlah: Double = 0.0,
    val pph23: Double = 0.0,
    val pphRate: Double = 0.0,
    val jenis: String = "CICILAN",
    val kodeAkunBayar: String = "",
    val metodeBayar: String = "KAS",
    val noRef: String? = null,
    val keterangan: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
