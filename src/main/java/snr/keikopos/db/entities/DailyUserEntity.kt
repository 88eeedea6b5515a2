/*
 * Defines a Room entity for table R_Sales_DailyUser, with one row per string id holding a tanggal,
 * a userId and a set of monetary totals. The version, isDeleted and isSynced fields default to 0,
 * and serverId and syncError default to null, so a new row needs only id, tanggal and userId.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every amount is a nullable Double that defaults to 0.0, but a stored NULL still comes back as
 * null, so callers must handle null when adding totals.
 */
@Entity(tableName = "R_Sales_DailyUser")
data class DailyUserEntity(
    @PrimaryKey val id: String,

    val tanggal: String,
    val userId: String,

    val modal: Double? = 0.0,
    val jual: Double? = 0.0,
    val jualTunai: Double? = 0.0,
    val jualNonTunai: Double? = 0.0,
    val jualKredit: Double? = 0.0,
    val piutang: Double? = 0.0,
    val piutangTunai: Double? = 0.0,
    val piutangNonTunai: Double? = 0.0,
    val returBeli: Double? = 0.0,
    val returBeliTunai: Double? = 0.0,
    val returBeliNonTunai: Double? = 0.0,
    val beli: Double? = 0.0,
    val beliTunai: Double? = 0.0,
    val beliNonTunai: Double? = 0.0,
    val hutang: Double? = 0.0,
    val hutangTunai: Double? = 0.0,
    val hutangNonTunai: Double? = 0.0,
    val biayaOperasional: Double? = 0.0,
    val biayaOperasionalTunai: Double? = 0.0,
    val biayaOperasionalNonTunai: Double? = 0.0,
    val returJual: Double? = 0.0,
    val returJualTunai: Double? = 0.0,
    val returJualNonTunai: Double? = 0.0,
    val kasKeluar: Double? = 0.0,
    val kasMasuk: Double? = 0.0,
    val tunai: Double? = 0.0,
    val nonTunai: Double? = 0.0,
    val setoran: Double? = 0.0,
    val selisih: Double? = 0.0,

    val version: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,

    val serverId: String? = null,
    val syncError: String? = null
)
