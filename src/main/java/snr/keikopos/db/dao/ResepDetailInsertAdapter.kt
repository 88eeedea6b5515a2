/*
 * Binds a ResepDetailEntity to a positional INSERT into ResepDetail covering its 17 columns.
 * createQuery gives the SQL and bind fills the placeholders in column order. The order is: text
 * keys, the idx position, two quantities as REAL, and optional text fields as text or NULL. Last
 * come rowVersion and the two flags as integers.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ResepDetailEntity

class ResepDetailInsertAdapter : EntityInsertAdapter<ResepDetailEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `ResepDetail` (`id`,`noResep`,`idx`,`kodeBarang`,`namaBarang`,`qtyResep`,`qtyDilayani`,`satuan`,`frekuensi`,`dosisPerMinum`,`waktuMinum`,`keteranganMinum`,`noBatch`,`tglExpired`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Positions 1 through 17 must match the column order in createQuery.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ResepDetailEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noResep)
    // idx is converted to Long for bindLong. It is the key that ResepDetailDao.selectByNoResep
    // sorts on.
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
    // tglExpired is bound as plain text, so the stored value keeps exactly the format the entity
    // holds.
    val _tmpTglExpired: String? = entity.tglExpired
    if (_tmpTglExpired == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpTglExpired)
    }
    statement.bindLong(15, entity.rowVersion)
    statement.bindLong(16, entity.isDeleted.toLong())
    statement.bindLong(17, entity.isSynced.toLong())
  }
}
