/*
 * Room table row for one item on a ticket, holding quantity, price and subtotal with soft-delete
 * and sync-state flags.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The noTicket index is not unique, so many rows can share one ticket.
 */
@Entity(
    tableName = "TicketItem",
    indices = [Index(value = ["noTicket"])]
)
/**
 * The caller must supply id, since autoGenerate is not set; isDeleted and isSynced are Int flags
 * that default to 0.
 */
data class TicketItemEntity(
    @PrimaryKey val id: String,
    val noTicket: String,
    val urutan: Int = 0,
    val tipeItem: String = "KOMPONEN",
    val kodeBarang: String? = null,
    val varianId: String? = null,
    val unitId: String? = null,
    val noBatch: String? = null,
    val namaItem: String? = null,
    val qty: Double = 0.0,
    val harga: Double = 0.0,
    val subTotal: Double = 0.0,
    val mekanikId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
