/*
 * Binds one UsersMasterEntity into an INSERT on UsersMaster. Room takes the SQL from createQuery
 * and calls bind for each entity to fill fifteen placeholders in the order of the column list.
 * uid, email and password are bound directly as text, and isPkp and rowVersion as integers. Every
 * other field goes through a null check, so a missing value is stored as SQL NULL.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.UsersMasterEntity

@Suppress("UNCHECKED_CAST")
internal class UsersMasterInsertAdapter : EntityInsertAdapter<UsersMasterEntity>() {
  /**
   * Fifteen columns match fifteen placeholders, and bind index n is the nth column. For example,
   * index 8 is dbPath and index 13 is licenseToken.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `UsersMaster` (`uid`,`email`,`nama`,`password`,`registered`,`expired`,`type`,`dbPath`,`perusahaanNama`,`perusahaanSlogan`,`perusahaanAlamat`,`perusahaanTlp`,`licenseToken`,`isPkp`,`rowVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UsersMasterEntity) {
    statement.bindText(1, entity.uid)
    statement.bindText(2, entity.email)
    // Each nullable field is copied to a local before the check, so the value tested is the value
    // bound.
    val _tmpNama: String? = entity.nama
    if (_tmpNama == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpNama)
    }
    // password is non-null on the entity and is always bound as text.
    statement.bindText(4, entity.password)
    val _tmpRegistered: String? = entity.registered
    if (_tmpRegistered == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpRegistered)
    }
    val _tmpExpired: String? = entity.expired
    if (_tmpExpired == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpExpired)
    }
    val _tmpType: String? = entity.type
    if (_tmpType == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpType)
    }
    val _tmpDbPath: String? = entity.dbPath
    if (_tmpDbPath == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpDbPath)
    }
    val _tmpPerusahaanNama: String? = entity.perusahaanNama
    if (_tmpPerusahaanNama == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpPerusahaanNama)
    }
    val _tmpPerusahaanSlogan: String? = entity.perusahaanSlogan
    if (_tmpPerusahaanSlogan == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpPerusahaanSlogan)
    }
    val _tmpPerusahaanAlamat: String? = entity.perusahaanAlamat
    if (_tmpPerusahaanAlamat == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpPerusahaanAlamat)
    }
    val _tmpPerusahaanTlp: String? = entity.perusahaanTlp
    if (_tmpPerusahaanTlp == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpPerusahaanTlp)
    }
    val _tmpLicenseToken: String? = entity.licenseToken
    if (_tmpLicenseToken == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpLicenseToken)
    }
    // isPkp is numeric on the entity and is widened with toLong.
    statement.bindLong(14, entity.isPkp.toLong())
    // rowVersion is written from the entity as is, and nothing here increments it.
    statement.bindLong(15, entity.rowVersion)
  }
}
