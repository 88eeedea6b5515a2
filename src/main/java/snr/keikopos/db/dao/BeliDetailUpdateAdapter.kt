/*
 * Writes one BeliDetailEntity back to the BeliDetail table as a single UPDATE. The update
 * overwrites all 25 columns of the row whose id matches. createQuery supplies SQL with 26
 * positional placeholders, and bind fills them in the same order. Room's
 * EntityDeleteOrUpdateAdapter prepares the statement from createQuery and calls bind for each
 * entity it updates. Nullable fields become SQL NULL, so clearing a field in the entity also
 * clears it in the stored row.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.BeliDetailEntity

class BeliDetailUpdateAdapter : EntityDeleteOrUpdateAdapter<BeliDetailEntity>() {
  /**
   * The order of placeholders here is the contract that bind follows. Adding, removing or moving a
   * column means renumbering every bind index after it. The WHERE id must stay the last
   * placeholder, currently number 26.
   */
  protected override fun createQuery(): String =
      "UPDATE `BeliDetail` SET `id` = ?,`noTrx` = ?,`idx` = ?,`tanggal` = ?,`kodeBarang` = ?,`namaBarang` = ?,`hpp` = ?,`discount` = ?,`qty` = ?,`satuan` = ?,`subTotal` = ?,`subDiscount` = ?,`bkp` = ?,`satuan2` = ?,`konversi` = ?,`lokasi` = ?,`varianId` = ?,`noBatch` = ?,`tglExpired` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`biayaPerolehan` = ? WHERE `id` = ?"

  /**
   * Indexes are 1-based. id, noTrx, idx, rowVersion, isDeleted and isSynced are bound directly.
   * Each nullable field is read once into a local and bound as NULL when absent, so a null
   * overwrites the old value instead of keeping it.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BeliDetailEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // Integer values go through bindLong, so idx is widened with toLong.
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
    val _tmpHpp: Double? = entity.hpp
    if (_tmpHpp == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpHpp)
    }
    val _tmpDiscount: Double? = entity.discount
    if (_tmpDiscount == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpDiscount)
    }
    val _tmpQty: Double? = entity.qty
    if (_tmpQty == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpQty)
    }
    val _tmpSatuan: String? = entity.satuan
    if (_tmpSatuan == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpSatuan)
    }
    val _tmpSubTotal: Double? = entity.subTotal
    if (_tmpSubTotal == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpSubTotal)
    }
    val _tmpSubDiscount: Double? = entity.subDiscount
    if (_tmpSubDiscount == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpSubDiscount)
    }
    // bkp is the only nullable integer field, so it is widened to Long only on the non-null
    // branch.
    val _tmpBkp: Int? = entity.bkp
    if (_tmpBkp == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpBkp.toLong())
    }
    val _tmpSatuan2: String? = entity.satuan2
    if (_tmpSatuan2 == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpSatuan2)
    }
    val _tmpKonversi: Double? = entity.konversi
    if (_tmpKonversi == null) {
      statement.bindNull(15)
    } else {
      statement.bindDouble(15, _tmpKonversi)
    }
    val _tmpLokasi: String? = entity.lokasi
    if (_tmpLokasi == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpLokasi)
    }
    val _tmpVarianId: String? = entity.varianId
    if (_tmpVarianId == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpVarianId)
    }
    val _tmpNoBatch: String? = entity.noBatch
    if (_tmpNoBatch == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpNoBatch)
    }
    val _tmpTglExpired: String? = entity.tglExpired
    if (_tmpTglExpired == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpTglExpired)
    }
    // rowVersion is passed to bindLong with no conversion, unlike idx, bkp and the two flags
    // below.
    statement.bindLong(20, entity.rowVersion)
    // isDeleted and isSynced are stored as integers through toLong.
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
    val _tmpBiayaPerolehan: Double? = entity.biayaPerolehan
    if (_tmpBiayaPerolehan == null) {
      statement.bindNull(25)
    } else {
      statement.bindDouble(25, _tmpBiayaPerolehan)
    }
    // Placeholder 26 is the WHERE key and takes the same id as placeholder 1. The id column is
    // therefore rewritten to itself, and if no row has this id the statement changes nothing.
    statement.bindText(26, entity.id)
  }
}
