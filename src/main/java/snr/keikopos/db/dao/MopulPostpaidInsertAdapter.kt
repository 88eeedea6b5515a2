/*
 * Inserts one MopulPostpaidEntity as a new MopulPostpaid row. createQuery lists 23 columns with 23
 * placeholders, and bind fills placeholder n from the n-th column in that list. A null field is
 * stored as SQL NULL rather than as empty text or zero, and the filters in MopulPostpaidDao read
 * these columns as they are stored. The statement has no conflict clause, so SQLite rejects a row
 * that clashes with an existing key instead of replacing it.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.MopulPostpaidEntity

public class MopulPostpaidInsertAdapter : EntityInsertAdapter<MopulPostpaidEntity>() {
  /**
   * This column order is the contract for bind. Adding or moving a column means renumbering every
   * bind index after it.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `MopulPostpaid` (`id`,`tr_id`,`code`,`hp`,`tr_name`,`period`,`nominal`,`admin`,`denda`,`ref_id`,`response_code`,`message`,`price`,`selling_price`,`lembar_tagihan`,`tgl_bayar`,`noref`,`tgl_inquiry`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: MopulPostpaidEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.tr_id)
    val _tmpCode: String? = entity.code
    if (_tmpCode == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpCode)
    }
    val _tmpHp: String? = entity.hp
    if (_tmpHp == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpHp)
    }
    val _tmpTr_name: String? = entity.tr_name
    if (_tmpTr_name == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpTr_name)
    }
    val _tmpPeriod: String? = entity.period
    if (_tmpPeriod == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpPeriod)
    }
    // The money fields are nullable doubles. A missing amount is stored as NULL, not 0, so SQL
    // aggregates such as SUM skip it rather than count it as zero.
    val _tmpNominal: Double? = entity.nominal
    if (_tmpNominal == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpNominal)
    }
    val _tmpAdmin: Double? = entity.admin
    if (_tmpAdmin == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpAdmin)
    }
    val _tmpDenda: Double? = entity.denda
    if (_tmpDenda == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpDenda)
    }
    val _tmpRef_id: String? = entity.ref_id
    if (_tmpRef_id == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpRef_id)
    }
    val _tmpResponse_code: String? = entity.response_code
    if (_tmpResponse_code == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpResponse_code)
    }
    val _tmpMessage: String? = entity.message
    if (_tmpMessage == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpMessage)
    }
    val _tmpPrice: Double? = entity.price
    if (_tmpPrice == null) {
      statement.bindNull(13)
    } else {
      statement.bindDouble(13, _tmpPrice)
    }
    val _tmpSelling_price: Double? = entity.selling_price
    if (_tmpSelling_price == null) {
      statement.bindNull(14)
    } else {
      statement.bindDouble(14, _tmpSelling_price)
    }
    val _tmpLembar_tagihan: String? = entity.lembar_tagihan
    if (_tmpLembar_tagihan == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpLembar_tagihan)
    }
    // tgl_bayar and tgl_inquiry may each be NULL. selectAll in the DAO orders rows by these two
    // columns through COALESCE, so a NULL date does not drop a row from the list.
    val _tmpTgl_bayar: String? = entity.tgl_bayar
    if (_tmpTgl_bayar == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpTgl_bayar)
    }
    val _tmpNoref: String? = entity.noref
    if (_tmpNoref == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpNoref)
    }
    val _tmpTgl_inquiry: String? = entity.tgl_inquiry
    if (_tmpTgl_inquiry == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpTgl_inquiry)
    }
    // rowVersion is stored as given. selectAfter returns rows above a reference version, and it
    // returns rows with rowVersion 0 only when the reference is also 0.
    statement.bindLong(19, entity.rowVersion)
    // isDeleted and isSynced are widened with toLong for bindLong. selectAll hides rows whose
    // isDeleted is not 0, and selectUnsynced picks rows whose isSynced is 0.
    statement.bindLong(20, entity.isDeleted.toLong())
    statement.bindLong(21, entity.isSynced.toLong())
    // updateSyncStatus later sets serverId together with isSynced.
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpSyncError)
    }
  }
}
