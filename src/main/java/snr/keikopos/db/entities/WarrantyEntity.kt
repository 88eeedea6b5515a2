package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Kartu garansi digital. Satu baris ⇔ satu kartu, terhubung ke barang lewat `kodeBarang`
 * dan ke servis lewat `serviceNoTrx`. `status` awalnya `"AKTIF"`.
 */
@Entity(
    tableName = "Warranty",
    indices = [Index("kodeBarang"), Index("serviceNoTrx")],
)
/**
 * Both links are nullable, so one card can point to an item, a service, or neither; each link
 * column is indexed for lookup by either key.
 */
data class WarrantyEntity(
    @PrimaryKey
    val id: String,
    val kodeBarang: String? = null,
    val serviceNoTrx: String? = null,
    val lamaGaransi: Int = 30,
    val tglMulai: String? = null,
    val tglSelesai: String? = null,
    val status: String = "AKTIF",
    val catatan: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
