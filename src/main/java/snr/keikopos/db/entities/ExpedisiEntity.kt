/*
 * Room table Expedisi as an immutable data class: only id and nama are required; other columns are
 * nullable or default to zero.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A second row with an existing nama breaks the unique index, so that insert fails unless it sets
 * a conflict strategy.
 */
@Entity(tableName = "Expedisi",
    indices = [Index(value = ["nama"], unique = true)]
)
data class ExpedisiEntity(
    @PrimaryKey val id: String,
    val nama: String,
    val alamat: String? = null,
    val telepon: String? = null,
    val npwp: String? = null,
    val bank: String? = null,
    val noRekening: String? = null,
    val namaRekening: String? = null,
    val keterangan: String? = null,

    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
