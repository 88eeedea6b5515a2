/*
 * Maps one row of the Room table Rekanan, keyed by id, and can also be serialized with
 * kotlinx.serialization.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Only id and nama lack defaults; rowVersion and the Int flag columns isDeleted and isSynced start
 * at 0.
 */
@Entity(tableName = "Rekanan")
@Serializable
data class RekananEntity(
    @PrimaryKey val id: String,
    val nama: String,
    val alamat: String? = null,
    val telepon: String? = null,
    val kontak: String? = null,
    val jenisProses: String? = null,
    val npwp: String? = null,
    val keterangan: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
