/*
 * Binds a ProductionPaymentEntity into an UPDATE that rewrites every column of the
 * ProductionPayment row whose id matches the entity's id. The EntityDeleteOrUpdateAdapter base
 * prepares the statement from createQuery and calls bind for each entity. The statement has
 * sixteen placeholders: 1 to 15 follow the SET order, and 16 is the WHERE key. An entity whose id
 * matches no row changes nothing; no row is inserted.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ProductionPaymentEntity

@Suppress("UNCHECKED_CAST")
internal class ProductionPaymentUpdateAdapter : EntityDeleteOrUpdateAdapter<ProductionPaymentEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `ProductionPayment` SET `id` = ?,`noSpk` = ?,`tanggal` = ?,`jumlah` = ?,`pph23` = ?,`pphRate` = ?,`jenis` = ?,`kodeAkunBayar` = ?,`metodeBayar` = ?,`noRef` = ?,`keterangan` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ProductionPaymentEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noSpk)
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTanggal)
    }
    statement.bindDouble(4, entity.jumlah)
    statement.bindDouble(5, entity.pph23)
    statement.bindDouble(6, entity.pphRate)
    statement.bindText(7, entity.jenis)
    statement.bindText(8, entity.kodeAkunBayar)
    statement.bindText(9, entity.metodeBayar)
    val _tmpNoRef: String? = entity.noRef
    if (_tmpNoRef == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpNoRef)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpKeterangan)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpUserId)
    }
    statement.bindLong(13, entity.rowVersion)
    statement.bindLong(14, entity.isDeleted.toLong())
    statement.bindLong(15, entity.isSynced.toLong())
    // id is bound a second time for the WHERE clause. Position 1 sets id to this same value, so
    // this statement never changes a row's key.
    statement.bindText(16, entity.id)
  }
}
