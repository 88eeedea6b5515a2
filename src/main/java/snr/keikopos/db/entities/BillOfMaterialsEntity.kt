/*
 * Maps each BillOfMaterialsEntity to a BillOfMaterials row pairing a produkJadi with a kodeBahan
 * and its qty.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Unique over the pair, so each kodeBahan appears at most once per produkJadi, whatever the id.
 */
@Entity(
    tableName = "BillOfMaterials",
    indices = [Index(value = ["produkJadi", "kodeBahan"], name = "idx_bom_produkJadi", unique = true)]
)
data class BillOfMaterialsEntity(
    @PrimaryKey val id: String,
    val produkJadi: String,
    val kodeBahan: String,
    val qty: Double,
    val satuan: String? = null,
    val urutanProses: Int = 0,
    val namaProses: String? = null,
    val lokasi: String? = null,
    val varianId: String? = null,
    val tipeBom: String? = "PRODUKSI",
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
