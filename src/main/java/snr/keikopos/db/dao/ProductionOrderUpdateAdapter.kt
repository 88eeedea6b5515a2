/*
 * Binds one ProductionOrderEntity to an UPDATE that overwrites all thirty-one columns of the
 * ProductionOrder row whose id matches the entity. Placeholders 1 to 31 fill the SET list in the
 * same order as the insert adapter, and placeholder 32 supplies the id again for the WHERE clause.
 * Every column is written, so values changed since the entity was read are replaced by the
 * entity's values. That includes jasaDibayar and klaimRekanan changed through the DAO's partial
 * updates.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.ProductionOrderEntity

public class ProductionOrderUpdateAdapter : EntityDeleteOrUpdateAdapter<ProductionOrderEntity>() {
  /**
   * When no row has the given id the statement affects zero rows, and nothing is inserted.
   */
  protected override fun createQuery(): String =
      "UPDATE `ProductionOrder` SET `id` = ?,`noSpk` = ?,`tanggal` = ?,`kodeProduk` = ?,`qtyRencana` = ?,`qtySelesai` = ?,`qtyGagal` = ?,`status` = ?,`userId` = ?,`lokasi` = ?,`keterangan` = ?,`tglMulai` = ?,`tglSelesai` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`biayaProduksi` = ?,`tipeProduksi` = ?,`rekananId` = ?,`tglKirim` = ?,`tglTerima` = ?,`kodeProduksi` = ?,`noNota` = ?,`nilaiNota` = ?,`hppBahan` = ?,`feeRekanan` = ?,`feeJasa` = ?,`feeKirim` = ?,`feeAdmin` = ?,`jasaDibayar` = ?,`klaimRekanan` = ? WHERE `id` = ?"

  /**
   * Each nullable field is bound explicitly as text or NULL, so a null on the entity clears that
   * column instead of keeping the stored value.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ProductionOrderEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noSpk)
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
    // rowVersion, isDeleted and isSynced are written straight from the entity. A soft delete or a
    // sync-flag change made through this adapter only takes effect if the caller set it on the
    // entity first.
    statement.bindLong(14, entity.rowVersion)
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
    statement.bindDouble(24, entity.nilaiNota)
    statement.bindDouble(25, entity.hppBahan)
    statement.bindDouble(26, entity.feeRekanan)
    statement.bindDouble(27, entity.feeJasa)
    statement.bindDouble(28, entity.feeKirim)
    statement.bindDouble(29, entity.feeAdmin)
    statement.bindDouble(30, entity.jasaDibayar)
    statement.bindDouble(31, entity.klaimRekanan)
    // Index 32 reuses entity.id as the WHERE key, so the row is found and rewritten with the same
    // id. Without this bind the WHERE parameter would be NULL and would match no row.
    statement.bindText(32, entity.id)
  }
}
