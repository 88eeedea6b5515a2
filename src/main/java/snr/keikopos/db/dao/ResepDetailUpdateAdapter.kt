/*
 * Binds a ResepDetailEntity to an UPDATE that overwrites all 17 ResepDetail columns of the row
 * with the same id. Placeholders 1 to 17 mirror the insert binding. Placeholder 18 carries the id
 * for the WHERE clause, so a row is matched only by id.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ResepDetailEntity

class ResepDetailUpdateAdapter : EntityDeleteOrUpdateAdapter<ResepDetailEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `ResepDetail` SET `id` = ?,`noResep` = ?,`idx` = ?,`kodeBarang` = ?,`namaBarang` = ?,`qtyResep` = ?,`qtyDilayani` = ?,`satuan` = ?,`frekuensi` = ?,`dosisPerMinum` = ?,`waktuMinum` = ?,`keteranganMinum` = ?,`noBatch` = ?,`tglExpired` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

  /**
   * Every column is written, so fields left null in the entity overwrite stored values with NULL
   * instead of keeping them.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ResepDetailEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noResep)
    // idx can change here, which moves the line within the idx ordering used by selectByNoResep.
    statement.bindLong(3, entity.idx.toLong())
    statement.bindText(4, entity.kodeBarang)
    val _tmpNamaBarang: String? = entity.namaBarang
    if (_tmpNamaBarang == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpNamaBarang)
    }
    statement.bindDouble(6, entity.qtyResep.toDouble())
    statement.bindDouble(7, entity.qtyDilayani.toDouble())
    val _tmpSatuan: String? = entity.satuan
    if (_tmpSatuan == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpSatuan)
    }
    val _tmpFrekuensi: String? = entity.frekuensi
    if (_tmpFrekuensi == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpFrekuensi)
    }
    val _tmpDosisPerMinum: String? = entity.dosisPerMinum
    if (_tmpDosisPerMinum == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpDosisPerMinum)
    }
    val _tmpWaktuMinum: String? = entity.waktuMinum
    if (_tmpWaktuMinum == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpWaktuMinum)
    }
    val _tmpKeteranganMinum: String? = entity.keteranganMinum
    if (_tmpKeteranganMinum == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpKeteranganMinum)
    }
    val _tmpNoBatch: String? = entity.noBatch
    if (_tmpNoBatch == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpNoBatch)
    }
    val _tmpTglExpired: String? = entity.tglExpired
    if (_tmpTglExpired == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpTglExpired)
    }
    // rowVersion is written exactly as the entity holds it; this statement does not increment it.
    statement.bindLong(15, entity.rowVersion)
    statement.bindLong(16, entity.isDeleted.toLong())
    statement.bindLong(17, entity.isSynced.toLong())
    // Binding id again fills the WHERE placeholder. If no row has this id, the statement changes
    // nothing.
    statement.bindText(18, entity.id)
  }
}
