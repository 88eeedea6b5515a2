/*
 * Turns a ProductionPaymentEntity into the parameters of a plain INSERT on ProductionPayment.
 * Room's EntityInsertAdapter takes the SQL from createQuery and calls bind once per entity on the
 * prepared statement. Placeholder positions 1 to 15 follow the column list in createQuery exactly,
 * so adding, removing or reordering a column means changing both together. Nullable text fields
 * become SQL NULL when absent.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ProductionPaymentEntity

@Suppress("UNCHECKED_CAST")
internal class ProductionPaymentInsertAdapter : EntityInsertAdapter<ProductionPaymentEntity>() {
  /**
   * The statement has no conflict clause, so what happens when an id already exists is left to the
   * table's constraints.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `ProductionPayment` (`id`,`noSpk`,`tanggal`,`jumlah`,`pph23`,`pphRate`,`jenis`,`kodeAkunBayar`,`metodeBayar`,`noRef`,`keterangan`,`userId`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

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
    // isDeleted and isSynced are stored as integers, which is what the DAO queries compare against
    // 0 and 1.
    statement.bindLong(14, entity.isDeleted.toLong())
    statement.bindLong(15, entity.isSynced.toLong())
  }
}
