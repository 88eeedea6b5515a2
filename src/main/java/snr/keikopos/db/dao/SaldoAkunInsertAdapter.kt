/*
 * Writes one saldoAkun row per SaldoAkunEntity. createQuery supplies a 12-column INSERT, and bind
 * fills its placeholders in the same column order, so positions 1 to 12 must stay aligned with the
 * column list.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.SaldoAkunEntity

class SaldoAkunInsertAdapter : EntityInsertAdapter<SaldoAkunEntity>() {
  /**
   * An id of 0 goes through nullif and is stored as NULL, while any other id, for example 42, is
   * inserted as given. There is no conflict clause, so a constraint violation makes the insert
   * fail.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `saldoAkun` (`id`,`kodeAkun`,`bulan`,`tahun`,`saldoAwal`,`debit`,`kredit`,`saldoAkhir`,`isClosed`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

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
  }
}
