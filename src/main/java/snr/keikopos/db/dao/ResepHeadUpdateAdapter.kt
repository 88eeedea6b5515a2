/*
 * Writes an existing ResepHeadEntity back to the ResepHead table as a single UPDATE keyed on id.
 * createQuery gives a statement that sets all 21 columns and filters with a 22nd placeholder, and
 * bind fills those 22 slots from the entity. Field handling matches the insert adapter position
 * for position, so the two must change together when a column is added. If no row has the entity's
 * id, nothing changes and no row is created.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ResepHeadEntity

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER")
public class ResepHeadUpdateAdapter : EntityDeleteOrUpdateAdapter<ResepHeadEntity>() {
  /**
   * id appears both in SET and in WHERE. Both receive the same entity.id, so the key is rewritten
   * with its current value, and this statement cannot move a row to a different id.
   */
  protected override fun createQuery(): String =
      "UPDATE `ResepHead` SET `id` = ?,`noResep` = ?,`tglResep` = ?,`namaDokter` = ?,`sipDokter` = ?,`alamatDokter` = ?,`namaPasien` = ?,`umurPasien` = ?,`alamatPasien` = ?,`teleponPasien` = ?,`status` = ?,`iter` = ?,`maxIter` = ?,`noTrxJual` = ?,`keterangan` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Indexes 1 to 21 follow the SET list exactly, and index 22 is the WHERE parameter. If the last
   * bind were dropped, SQLite would leave that parameter NULL, and the update would match no row.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ResepHeadEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noResep)
    // Nullable text fields are bound as NULL when absent. Updating with a null field therefore
    // clears the stored value instead of keeping the old one.
    val _tmpTglResep: String? = entity.tglResep
    if (_tmpTglResep == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTglResep)
    }
    val _tmpNamaDokter: String? = entity.namaDokter
    if (_tmpNamaDokter == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpNamaDokter)
    }
    val _tmpSipDokter: String? = entity.sipDokter
    if (_tmpSipDokter == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpSipDokter)
    }
    val _tmpAlamatDokter: String? = entity.alamatDokter
    if (_tmpAlamatDokter == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpAlamatDokter)
    }
    val _tmpNamaPasien: String? = entity.namaPasien
    if (_tmpNamaPasien == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpNamaPasien)
    }
    val _tmpUmurPasien: String? = entity.umurPasien
    if (_tmpUmurPasien == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpUmurPasien)
    }
    val _tmpAlamatPasien: String? = entity.alamatPasien
    if (_tmpAlamatPasien == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpAlamatPasien)
    }
    val _tmpTeleponPasien: String? = entity.teleponPasien
    if (_tmpTeleponPasien == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpTeleponPasien)
    }
    statement.bindText(11, entity.status)
    statement.bindLong(12, entity.iter.toLong())
    statement.bindLong(13, entity.maxIter.toLong())
    val _tmpNoTrxJual: String? = entity.noTrxJual
    if (_tmpNoTrxJual == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpNoTrxJual)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpKeterangan)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpUserId)
    }
    statement.bindLong(17, entity.rowVersion)
    statement.bindLong(18, entity.isDeleted.toLong())
    statement.bindLong(19, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpSyncError)
    }
    // The id bound a second time selects the row to overwrite; it must be the same value bound at
    // index 1.
    statement.bindText(22, entity.id)
  }
}
