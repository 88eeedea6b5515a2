/*
 * Maps one StockEntity onto an INSERT of a 28-column row into the Stock table. createQuery
 * supplies the SQL with one placeholder per column, and bind fills those placeholders from the
 * entity in the same order, which the base EntityInsertAdapter relies on when it runs an insert.
 * Nullable text fields and lastHpp are written as SQL NULL, and the two flags are written as longs
 * via toLong().
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.StockEntity

@Suppress("UNCHECKED_CAST")
public class StockInsertAdapter() : EntityInsertAdapter<StockEntity>() {
  /**
   * The column order here fixes the placeholder positions 1 to 28 that bind uses, so adding or
   * reordering a column means changing both this list and every index in bind.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `Stock` (`id`,`kode`,`lokasi`,`nama`,`jenis`,`satuan`,`hpp`,`awal`,`beli`,`jual`,`used`,`returBeli`,`returJual`,`transferIn`,`transferOut`,`opname`,`stok`,`stokVal`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`produksi`,`tipeProduk`,`lastHpp`,`pecahMasuk`,`pecahKeluar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each index is the column's position in the query, e.g. 7 is hpp and 28 is pecahKeluar; a
   * mismatched index silently writes a value into the wrong column.
   */
  protected override fun bind(statement: SQLiteStatement, entity: StockEntity) {
    statement.bindText(1, entity.id)
    // Each nullable property is read once into a local, so the null check and the bind see the
    // same value.
    val _tmpKode: String? = entity.kode
    if (_tmpKode == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpKode)
    }
    val _tmpLokasi: String? = entity.lokasi
    if (_tmpLokasi == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpLokasi)
    }
    val _tmpNama: String? = entity.nama
    if (_tmpNama == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpNama)
    }
    val _tmpJenis: String? = entity.jenis
    if (_tmpJenis == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpJenis)
    }
    val _tmpSatuan: String? = entity.satuan
    if (_tmpSatuan == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpSatuan)
    }
    // The quantity and value columns from hpp through stokVal are non-null doubles, so they bind
    // directly with no null branch.
    statement.bindDouble(7, entity.hpp)
    statement.bindDouble(8, entity.awal)
    statement.bindDouble(9, entity.beli)
    statement.bindDouble(10, entity.jual)
    statement.bindDouble(11, entity.used)
    statement.bindDouble(12, entity.returBeli)
    statement.bindDouble(13, entity.returJual)
    statement.bindDouble(14, entity.transferIn)
    statement.bindDouble(15, entity.transferOut)
    statement.bindDouble(16, entity.opname)
    statement.bindDouble(17, entity.stok)
    statement.bindDouble(18, entity.stokVal)
    statement.bindLong(19, entity.rowVersion)
    // isDeleted and isSynced are turned into longs before binding, as are all other integer
    // columns.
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
    statement.bindDouble(24, entity.produksi)
    val _tmpTipeProduk: String? = entity.tipeProduk
    if (_tmpTipeProduk == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _tmpTipeProduk)
    }
    // lastHpp is the only nullable numeric column; a null stays NULL in the row instead of
    // becoming 0.0.
    val _tmpLastHpp: Double? = entity.lastHpp
    if (_tmpLastHpp == null) {
      statement.bindNull(26)
    } else {
      statement.bindDouble(26, _tmpLastHpp)
    }
    statement.bindDouble(27, entity.pecahMasuk)
    statement.bindDouble(28, entity.pecahKeluar)
  }
}
