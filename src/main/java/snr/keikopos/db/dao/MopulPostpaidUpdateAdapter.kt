/*
 * Overwrites a stored MopulPostpaid row with every field of a MopulPostpaidEntity. createQuery
 * sets all 23 columns, and bind fills placeholders 1 to 23 in the insert order, then fills 24 with
 * the id for the WHERE clause. Nothing is merged, so a null field in the entity clears the stored
 * value. The sync columns isSynced, rowVersion and serverId are replaced as well, unlike the
 * narrower UPDATE queries in MopulPostpaidDao that touch only those columns.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.MopulPostpaidEntity

public class MopulPostpaidUpdateAdapter : EntityDeleteOrUpdateAdapter<MopulPostpaidEntity>() {
  /**
   * The id appears twice. In SET it is rewritten with the same value, and in WHERE it finds the
   * row, so an entity whose id matches no row updates nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE `MopulPostpaid` SET `id` = ?,`tr_id` = ?,`code` = ?,`hp` = ?,`tr_name` = ?,`period` = ?,`nominal` = ?,`admin` = ?,`denda` = ?,`ref_id` = ?,`response_code` = ?,`message` = ?,`price` = ?,`selling_price` = ?,`lembar_tagihan` = ?,`tgl_bayar` = ?,`noref` = ?,`tgl_inquiry` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Indexes 1 to 23 match the insert adapter's binding one for one, and only the trailing WHERE id
   * is new. A new column therefore has to be added to both adapters at the same position.
   */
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
    // rowVersion, isDeleted and isSynced are written from the entity as they are. tandaiPerluKirim
    // and updateSyncStatus in the DAO change these same columns, so the entity's values take over
    // whenever this update runs after those queries.
    statement.bindLong(19, entity.rowVersion)
    statement.bindLong(20, entity.isDeleted.toLong())
    statement.bindLong(21, entity.isSynced.toLong())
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
    // Index 24 binds the WHERE id. It must stay last because the WHERE placeholder follows all 23
    // SET placeholders.
    statement.bindText(24, entity.id)
  }
}
