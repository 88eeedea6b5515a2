/*
 * Defines the Room table for supplier down payments, keyed only by id with no other index, so two
 * rows may share a noTrx or supplier.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field here lacks a default, so each constructor call must pass the amounts, lunas and all
 * sync fields explicitly.
 */
@Entity(tableName = "UangMukaSupplier")
data class UangMukaSupplierEntity(
    @PrimaryKey val id: String,
    val supplier: String,
    val namaSupplier: String?,
    val tanggal: String,
    val jumlah: Double,

    val metodeBayar: String,
    val noRef: String?,
    val keterangan: String?,

    val sudahDigunakan: Double,
    val sisa: Double,
    val noTrx: String?,
    val lunas: Boolean,
    val userId: String?,
    val rowVersion: Long,
    val isDeleted: Int,
    val isSynced: Int,
    val serverId: String?,
    val syncError: String?
)
