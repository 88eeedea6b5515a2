/*
 * Declares the Room table HutangExpedisi, where expedisiId, tanggal, jumlah and metodeBayar are
 * required, pph23 and pphRate default to 0.0, and noTrx is nullable with no uniqueness; only
 * expedisiId is indexed, and not uniquely.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Pembayaran hutang ke expedisi, dengan potongan PPh 23.
 */
@Entity(
    tableName = "HutangExpedisi",
    indices = [
        Index(value = ["expedisiId"])
    ]
)
data class HutangExpedisiEntity(
    @PrimaryKey val id: String,
    val expedisiId: String,
    val tanggal: String,
    val jumlah: Double,
    val pph23: Double = 0.0,
    val pphRate: Double = 0.0,
    val metodeBayar: String,
    val noRef: String? = null,
    val keterangan: String? = null,
    val noTrx: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
