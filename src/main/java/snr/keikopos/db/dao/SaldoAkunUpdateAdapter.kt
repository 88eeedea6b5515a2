/*
 * Rewrites an existing saldoAkun row from a SaldoAkunEntity. createQuery sets all 12 columns and
 * selects the row by id, and bind fills 13 placeholders: the first twelve in column order and the
 * last for the WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.SaldoAkunEntity

class SaldoAkunUpdateAdapter : EntityDeleteOrUpdateAdapter<SaldoAkunEntity>() {
  /**
   * When no row has the given id, nothing is written and no row is inserted. Because id is set to
   * its own value, the key does not change.
   */
  protected override fun createQuery(): String =
      "UPDATE `saldoAkun` SET `id` = ?,`kodeAkun` = ?,`bulan` = ?,`tahun` = ?,`saldoAwal` = ?,`debit` = ?,`kredit` = ?,`saldoAkhir` = ?,`isClosed` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: SaldoAkunEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.kodeAkun)
    statement.bindLong(3, entity.bulan.toLong())
    statement.bindLong(4, entity.tahun.toLong())
    statement.bindDouble(5, entity.saldoAwal)
    statement.bindDouble(6, entity.debit)
    statement.bindDouble(7, entity.kredit)
    statement.bindDouble(8, entity.saldoAkhir)
    statement.bindLong(9, entity.isClosed.toLong())
    statement.bindLong(10, entity.rowVersion)
    statement.bindLong(11, entity.isDeleted.toLong())
    statement.bindLong(12, entity.isSynced.toLong())
    // The same id as position 1 fills the WHERE placeholder; for example, id 7 gives SET id = 7
    // ... WHERE id = 7.
    statement.bindLong(13, entity.id.toLong())
  }
}
