/*
 * Defines a Room table holding one account per uid, with login, licence and company profile
 * columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike UserEntity, isPkp and rowVersion have no defaults, so every construction must supply
 * them.
 */
@Entity(tableName = "UsersMaster")
data class UsersMasterEntity(
    @PrimaryKey val uid: String,
    val email: String,
    val nama: String?,
    val password: String,
    val registered: String?,
    val expired: String?,
    val type: String?,
    val dbPath: String?,

    val perusahaanNama: String?,
    val perusahaanSlogan: String?,
    val perusahaanAlamat: String?,
    val perusahaanTlp: String?,

    val licenseToken: String?,
    val isPkp: Int,
    val rowVersion: Long
)
