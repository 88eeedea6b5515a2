/*
 * Builds the INSERT for one UangMukaSupplierEntity into the UangMukaSupplier table. Room's
 * EntityInsertAdapter takes the SQL text from createQuery and calls bind for each entity to fill
 * the eighteen placeholders. Bind indices follow the column list in order, so a column added to
 * the query needs a bind call at the matching 1-based index or every later value shifts.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.UangMukaSupplierEntity

@Suppress("UNCHECKED_CAST")
internal class UangMukaSupplierInsertAdapter : EntityInsertAdapter<UangMukaSupplierEntity>() {
  /**
   * Eighteen columns and eighteen placeholders. Index n in bind is the nth column here. For
   * example, index 5 is jumlah and index 12 is lunas.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `UangMukaSupplier` (`id`,`supplier`,`namaSupplier`,`tanggal`,`jumlah`,`metodeBayar`,`noRef`,`keterangan`,`sudahDigunakan`,`sisa`,`noTrx`,`lunas`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each nullable text field is read into a local once and then tested. A null value is bound as
   * SQL NULL, and any other value is bound as text. Non-null fields are bound directly.
   */
  protected override fun bind(statement: SQLiteStatement, entity: UangMukaSupplierEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.supplier)
    val _tmpNamaSupplier: String? = entity.namaSupplier
    if (_tmpNamaSupplier == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpNamaSupplier)
    }
    statement.bindText(4, entity.tanggal)
    statement.bindDouble(5, entity.jumlah)
    statement.bindText(6, entity.metodeBayar)
    val _tmpNoRef: String? = entity.noRef
    if (_tmpNoRef == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpNoRef)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpKeterangan)
    }
    statement.bindDouble(9, entity.sudahDigunakan)
    statement.bindDouble(10, entity.sisa)
    val _tmpNoTrx: String? = entity.noTrx
    if (_tmpNoTrx == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpNoTrx)
    }
    // lunas is a Boolean stored as an integer: true binds 1 and false binds 0.
    val _tmp: Int = if (entity.lunas) 1 else 0
    statement.bindLong(12, _tmp.toLong())
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpUserId)
    }
    statement.bindLong(14, entity.rowVersion)
    // isDeleted and isSynced are numeric on the entity and are widened with toLong. This differs
    // from lunas, which needs the if-expression.
    statement.bindLong(15, entity.isDeleted.toLong())
    statement.bindLong(16, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpSyncError)
    }
  }
}
