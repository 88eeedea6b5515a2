/*
 * Turns one CustomerEntity into a row of a 28-column INSERT on the Customer table for Room's
 * insert calls. createQuery returns the SQL, and bind fills placeholders 1 to 28 in column-list
 * order, from id through syncError. The two must change together, because a shifted index would
 * silently store a value in the wrong column. id, kode, nama, rowVersion, isDeleted and isSynced
 * are bound without a null check. Every other field goes through a null test that writes SQL NULL
 * when the property is absent.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.CustomerEntity

public class CustomerInsertAdapter : EntityInsertAdapter<CustomerEntity>() {
  /**
   * This is a plain INSERT with no conflict clause, so an entity whose values break a table
   * constraint makes SQLite abort the statement.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `Customer` (`id`,`kode`,`nama`,`alamat`,`region`,`telepon`,`email`,`npwp`,`nonPoint`,`tipeHarga`,`saldoAwal`,`kurangBayar`,`bayar`,`saldo`,`limitPiutang`,`point`,`pointAwal`,`pointKonversi`,`pointExpired`,`pointJoined`,`registered`,`modified`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: CustomerEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.kode)
    statement.bindText(3, entity.nama)
    val _tmpAlamat: String? = entity.alamat
    if (_tmpAlamat == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpAlamat)
    }
    val _tmpRegion: String? = entity.region
    if (_tmpRegion == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpRegion)
    }
    val _tmpTelepon: String? = entity.telepon
    if (_tmpTelepon == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpTelepon)
    }
    val _tmpEmail: String? = entity.email
    if (_tmpEmail == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpEmail)
    }
    val _tmpNpwp: String? = entity.npwp
    if (_tmpNpwp == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpNpwp)
    }
    // nonPoint is an Int? and bindLong needs a Long, so a value such as 1 is widened to 1L. A null
    // is stored as NULL, not 0, so an unset value stays distinguishable from zero.
    val _tmpNonPoint: Int? = entity.nonPoint
    if (_tmpNonPoint == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpNonPoint.toLong())
    }
    val _tmpTipeHarga: String? = entity.tipeHarga
    if (_tmpTipeHarga == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpTipeHarga)
    }
    // The eight Double? fields from here to pointKonversi, indices 11 to 18, are bound with
    // bindDouble as floating-point values. A null saldoAwal leaves column 11 NULL rather than 0.0.
    val _tmpSaldoAwal: Double? = entity.saldoAwal
    if (_tmpSaldoAwal == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpSaldoAwal)
    }
    val _tmpKurangBayar: Double? = entity.kurangBayar
    if (_tmpKurangBayar == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpKurangBayar)
    }
    val _tmpBayar: Double? = entity.bayar
    if (_tmpBayar == null) {
      statement.bindNull(13)
    } else {
      statement.bindDouble(13, _tmpBayar)
    }
    val _tmpSaldo: Double? = entity.saldo
    if (_tmpSaldo == null) {
      statement.bindNull(14)
    } else {
      statement.bindDouble(14, _tmpSaldo)
    }
    val _tmpLimitPiutang: Double? = entity.limitPiutang
    if (_tmpLimitPiutang == null) {
      statement.bindNull(15)
    } else {
      statement.bindDouble(15, _tmpLimitPiutang)
    }
    val _tmpPoint: Double? = entity.point
    if (_tmpPoint == null) {
      statement.bindNull(16)
    } else {
      statement.bindDouble(16, _tmpPoint)
    }
    val _tmpPointAwal: Double? = entity.pointAwal
    if (_tmpPointAwal == null) {
      statement.bindNull(17)
    } else {
      statement.bindDouble(17, _tmpPointAwal)
    }
    val _tmpPointKonversi: Double? = entity.pointKonversi
    if (_tmpPointKonversi == null) {
      statement.bindNull(18)
    } else {
      statement.bindDouble(18, _tmpPointKonversi)
    }
    // Text fields resume here at index 19. The index counts positions in the column list, so
    // pointExpired must stay the 19th column named in createQuery.
    val _tmpPointExpired: String? = entity.pointExpired
    if (_tmpPointExpired == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpPointExpired)
    }
    val _tmpPointJoined: String? = entity.pointJoined
    if (_tmpPointJoined == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpPointJoined)
    }
    val _tmpRegistered: String? = entity.registered
    if (_tmpRegistered == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpRegistered)
    }
    val _tmpModified: String? = entity.modified
    if (_tmpModified == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpModified)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpUserId)
    }
    // rowVersion, isDeleted and isSynced have no null branch. isDeleted and isSynced are converted
    // with toLong because bindLong only accepts a Long.
    statement.bindLong(24, entity.rowVersion)
    statement.bindLong(25, entity.isDeleted.toLong())
    statement.bindLong(26, entity.isSynced.toLong())
    // serverId and syncError close the list at 27 and 28, matching the last two placeholders; a
    // null syncError is stored as NULL.
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(27)
    } else {
      statement.bindText(27, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(28)
    } else {
      statement.bindText(28, _tmpSyncError)
    }
  }
}
