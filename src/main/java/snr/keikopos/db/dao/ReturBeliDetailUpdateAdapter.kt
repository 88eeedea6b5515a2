/*
 * Rewrites every column of an existing ReturBeliDetail row from a ReturBeliDetailEntity, using
 * Room's update adapter. Room gets the UPDATE text from createQuery and calls bind for each
 * entity. Indices 1 to 24 fill the SET list in the same column order as the insert adapter, and
 * index 25 fills the WHERE clause. All columns are overwritten, so a null property on the entity
 * clears the stored value rather than leaving it unchanged.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ReturBeliDetailEntity

class ReturBeliDetailUpdateAdapter : EntityDeleteOrUpdateAdapter<ReturBeliDetailEntity>() {
  /**
   * There are 25 placeholders: 24 in SET and one in WHERE. id is also reassigned in SET, but both
   * positions bind entity.id, so the row keeps its id. If no row has that id, the statement
   * changes nothing and SQLite raises no error.
   */
  protected override fun createQuery(): String =
      "UPDATE `ReturBeliDetail` SET `id` = ?,`noTrx` = ?,`idx` = ?,`tanggal` = ?,`kodeBarang` = ?,`namaBarang` = ?,`qty` = ?,`satuan` = ?,`harga` = ?,`hpp` = ?,`subHarga` = ?,`keterangan` = ?,`lokasi` = ?,`noBatch` = ?,`varianId` = ?,`unitId` = ?,`bkp` = ?,`satuan2` = ?,`konversi` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ReturBeliDetailEntity) {
    // Indices and null handling match ReturBeliDetailInsertAdapter position for position. A new
    // column must go in at the same index here, and every later index, including the WHERE index,
    // must shift up by one.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    statement.bindLong(3, entity.idx.toLong())
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpTanggal)
    }
    val _tmpKodeBarang: String? = entity.kodeBarang
    if (_tmpKodeBarang == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpKodeBarang)
    }
    val _tmpNamaBarang: String? = entity.namaBarang
    if (_tmpNamaBarang == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpNamaBarang)
    }
    // Null numeric fields become NULL. For example, a null harga writes NULL at 9, replacing any
    // price already stored.
    val _tmpQty: Double? = entity.qty
    if (_tmpQty == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpQty)
    }
    val _tmpSatuan: String? = entity.satuan
    if (_tmpSatuan == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpSatuan)
    }
    val _tmpHarga: Double? = entity.harga
    if (_tmpHarga == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpHarga)
    }
    val _tmpHpp: Double? = entity.hpp
    if (_tmpHpp == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpHpp)
    }
    val _tmpSubHarga: Double? = entity.subHarga
    if (_tmpSubHarga == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpSubHarga)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpKeterangan)
    }
    val _tmpLokasi: String? = entity.lokasi
    if (_tmpLokasi == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpLokasi)
    }
    val _tmpNoBatch: String? = entity.noBatch
    if (_tmpNoBatch == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpNoBatch)
    }
    val _tmpVarianId: String? = entity.varianId
    if (_tmpVarianId == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpVarianId)
    }
    val _tmpUnitId: String? = entity.unitId
    if (_tmpUnitId == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpUnitId)
    }
    val _tmpBkp: Int? = entity.bkp
    if (_tmpBkp == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmpBkp.toLong())
    }
    val _tmpSatuan2: String? = entity.satuan2
    if (_tmpSatuan2 == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpSatuan2)
    }
    val _tmpKonversi: Double? = entity.konversi
    if (_tmpKonversi == null) {
      statement.bindNull(19)
    } else {
      statement.bindDouble(19, _tmpKonversi)
    }
    // rowVersion is copied as given and not incremented here, so any version change must already
    // be on the entity before the update.
    statement.bindLong(20, entity.rowVersion.toLong())
    statement.bindLong(21, entity.isDeleted.toLong())
    statement.bindLong(22, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpSyncError)
    }
    // Index 25 is the WHERE id = ? parameter. It must stay last, after the 24 SET values, because
    // placeholders are numbered left to right through the whole statement.
    statement.bindText(25, entity.id)
  }
}
