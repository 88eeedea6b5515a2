/*
 * Binds one ProductionOrderEntity to a parameterised INSERT covering all thirty-one columns of the
 * ProductionOrder table. createQuery supplies the SQL, and bind fills placeholders 1 to 31 for
 * each entity in exactly the order the columns are listed. Any change to the column list must be
 * mirrored in bind and in the matching update adapter. Nullable text fields become SQL NULL,
 * quantities and amounts are written as doubles, and the flag columns are written as integers.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.ProductionOrderEntity

public class ProductionOrderInsertAdapter : EntityInsertAdapter<ProductionOrderEntity>() {
  /**
   * There is no conflict clause, so a row that clashes with an existing unique key makes the
   * insert fail rather than replacing that row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `ProductionOrder` (`id`,`noSpk`,`tanggal`,`kodeProduk`,`qtyRencana`,`qtySelesai`,`qtyGagal`,`status`,`userId`,`lokasi`,`keterangan`,`tglMulai`,`tglSelesai`,`rowVersion`,`isDeleted`,`isSynced`,`biayaProduksi`,`tipeProduksi`,`rekananId`,`tglKirim`,`tglTerima`,`kodeProduksi`,`noNota`,`nilaiNota`,`hppBahan`,`feeRekanan`,`feeJasa`,`feeKirim`,`feeAdmin`,`jasaDibayar`,`klaimRekanan`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholders 1 to 16 run from id to isSynced, and 17 to 31 run from biayaProduksi to
   * klaimRekanan. id, noSpk, kodeProduk, status and tipeProduksi are always bound as text. The
   * nullable text fields go through a local copy so they can be checked and bound with one read.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ProductionOrderEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noSpk)
    // tanggal may be null and is then stored as NULL. The DAO's ordering by tanggal DESC places
    // such rows last.
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTanggal)
    }
    statement.bindText(4, entity.kodeProduk)
    statement.bindDouble(5, entity.qtyRencana)
    statement.bindDouble(6, entity.qtySelesai)
    statement.bindDouble(7, entity.qtyGagal)
    statement.bindText(8, entity.status)
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpUserId)
    }
    val _tmpLokasi: String? = entity.lokasi
    if (_tmpLokasi == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpLokasi)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpKeterangan)
    }
    val _tmpTglMulai: String? = entity.tglMulai
    if (_tmpTglMulai == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpTglMulai)
    }
    val _tmpTglSelesai: String? = entity.tglSelesai
    if (_tmpTglSelesai == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpTglSelesai)
    }
    // rowVersion is bound exactly as given and nothing here raises it, so the caller decides the
    // version the row is stored with.
    statement.bindLong(14, entity.rowVersion)
    // isDeleted and isSynced are widened to Long for bindLong. The DAO's filters compare both
    // against 0.
    statement.bindLong(15, entity.isDeleted.toLong())
    statement.bindLong(16, entity.isSynced.toLong())
    statement.bindDouble(17, entity.biayaProduksi)
    statement.bindText(18, entity.tipeProduksi)
    val _tmpRekananId: String? = entity.rekananId
    if (_tmpRekananId == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpRekananId)
    }
    val _tmpTglKirim: String? = entity.tglKirim
    if (_tmpTglKirim == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpTglKirim)
    }
    val _tmpTglTerima: String? = entity.tglTerima
    if (_tmpTglTerima == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpTglTerima)
    }
    val _tmpKodeProduksi: String? = entity.kodeProduksi
    if (_tmpKodeProduksi == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpKodeProduksi)
    }
    val _tmpNoNota: String? = entity.noNota
    if (_tmpNoNota == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpNoNota)
    }
    // The eight amount columns from nilaiNota to klaimRekanan are all non-null doubles. The DAO's
    // updateJasaDibayar and updateKlaimRekanan later overwrite the last two on their own.
    statement.bindDouble(24, entity.nilaiNota)
    statement.bindDouble(25, entity.hppBahan)
    statement.bindDouble(26, entity.feeRekanan)
    statement.bindDouble(27, entity.feeJasa)
    statement.bindDouble(28, entity.feeKirim)
    statement.bindDouble(29, entity.feeAdmin)
    statement.bindDouble(30, entity.jasaDibayar)
    statement.bindDouble(31, entity.klaimRekanan)
  }
}
