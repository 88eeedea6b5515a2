/*
 * Binds a GajiBayarEntity into a sixteen-placeholder INSERT on the GajiBayar table. It serves as
 * the insert half of the upsert adapter built in GajiBayarDao_Impl. Room takes the SQL from
 * createQuery and calls bind for each entity to fill the placeholders before running the
 * statement.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.GajiBayarEntity

internal class GajiBayarInsertAdapter() : EntityInsertAdapter<GajiBayarEntity>() {
  /**
   * The column list fixes the placeholder positions: id is 1, noTrx is 2, and so on up to
   * syncError at 16. bind must use exactly this numbering.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `GajiBayar` (`id`,`noTrx`,`tanggal`,`karyawanId`,`namaKaryawan`,`jumlah`,`potongBon`,`metodeBayar`,`bank`,`keterangan`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: GajiBayarEntity) {
    // id and noTrx are non-null and bound directly as text.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    val _tmpTanggal: String? = entity.tanggal
    // Each nullable field is copied to a local first, so the null check and the bind see the same
    // value. A null value binds SQL NULL instead of text.
    if (_tmpTanggal == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTanggal)
    }
    val _tmpKaryawanId: String? = entity.karyawanId
    if (_tmpKaryawanId == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpKaryawanId)
    }
    val _tmpNamaKaryawan: String? = entity.namaKaryawan
    if (_tmpNamaKaryawan == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpNamaKaryawan)
    }
    val _tmpJumlah: Double? = entity.jumlah
    if (_tmpJumlah == null) {
      statement.bindNull(6)
    } else {
      // Amounts are bound as REAL through bindDouble. A null amount stays NULL rather than
      // becoming 0.0.
      statement.bindDouble(6, _tmpJumlah)
    }
    val _tmpPotongBon: Double? = entity.potongBon
    if (_tmpPotongBon == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpPotongBon)
    }
    val _tmpMetodeBayar: String? = entity.metodeBayar
    if (_tmpMetodeBayar == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpMetodeBayar)
    }
    val _tmpBank: String? = entity.bank
    if (_tmpBank == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpBank)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpKeterangan)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpUserId)
    }
    // rowVersion is already a Long and is bound unchanged.
    statement.bindLong(12, entity.rowVersion)
    // The Int flags are widened to Long because bindLong takes a Long. For example, isDeleted 1 is
    // stored as the integer 1.
    statement.bindLong(13, entity.isDeleted.toLong())
    statement.bindLong(14, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpSyncError)
    }
  }
}
