/*
 * Overwrites every column of an existing BarangUnit row with an entity's values, matching the row
 * by id. createQuery supplies an UPDATE with 26 SET placeholders plus a 27th in the WHERE clause.
 * bind fills placeholders 1–26 in the same column order as the insert adapter, then binds the
 * entity's id again at 27. Since the SET and the WHERE both use entity.id, the matched row keeps
 * its id. An entity whose id matches no row changes nothing.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.BarangUnitEntity

public class BarangUnitUpdateAdapter : EntityDeleteOrUpdateAdapter<BarangUnitEntity>() {
  /**
   * The SET list must stay in step with the binds 1–26. The WHERE placeholder is always the last
   * one, number 27, so adding a column shifts it.
   */
  protected override fun createQuery(): String =
      "UPDATE `BarangUnit` SET `id` = ?,`kodeBarang` = ?,`barcode` = ?,`nama` = ?,`stok` = ?,`hpp` = ?,`harga` = ?,`lokasi` = ?,`status` = ?,`rekananWip` = ?,`kodeProduksi` = ?,`noDo` = ?,`supplierKode` = ?,`namaSupplier` = ?,`noTrxBeli` = ?,`warna` = ?,`kondisi` = ?,`garansi` = ?,`tanggalBeli` = ?,`created` = ?,`modified` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Binds 1–26 mirror the insert adapter's order. Only the extra bind at 27 for the WHERE key
   * differs.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BarangUnitEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.kodeBarang)
    val _tmpBarcode: String? = entity.barcode
    if (_tmpBarcode == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpBarcode)
    }
    val _tmpNama: String? = entity.nama
    if (_tmpNama == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpNama)
    }
    // stok and hpp are non-null Doubles, so an update always writes a number to them and never
    // NULL.
    statement.bindDouble(5, entity.stok)
    statement.bindDouble(6, entity.hpp)
    // A null harga clears the stored price to NULL. It does not keep the old value, because every
    // column is overwritten.
    val _tmpHarga: Double? = entity.harga
    if (_tmpHarga == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpHarga)
    }
    val _tmpLokasi: String? = entity.lokasi
    if (_tmpLokasi == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpLokasi)
    }
    statement.bindText(9, entity.status)
    val _tmpRekananWip: String? = entity.rekananWip
    if (_tmpRekananWip == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpRekananWip)
    }
    val _tmpKodeProduksi: String? = entity.kodeProduksi
    if (_tmpKodeProduksi == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpKodeProduksi)
    }
    val _tmpNoDo: String? = entity.noDo
    if (_tmpNoDo == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpNoDo)
    }
    val _tmpSupplierKode: String? = entity.supplierKode
    if (_tmpSupplierKode == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpSupplierKode)
    }
    val _tmpNamaSupplier: String? = entity.namaSupplier
    if (_tmpNamaSupplier == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpNamaSupplier)
    }
    val _tmpNoTrxBeli: String? = entity.noTrxBeli
    if (_tmpNoTrxBeli == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpNoTrxBeli)
    }
    val _tmpWarna: String? = entity.warna
    if (_tmpWarna == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpWarna)
    }
    val _tmpKondisi: String? = entity.kondisi
    if (_tmpKondisi == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpKondisi)
    }
    val _tmpGaransi: String? = entity.garansi
    if (_tmpGaransi == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpGaransi)
    }
    val _tmpTanggalBeli: String? = entity.tanggalBeli
    if (_tmpTanggalBeli == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpTanggalBeli)
    }
    val _tmpCreated: String? = entity.created
    if (_tmpCreated == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpCreated)
    }
    val _tmpModified: String? = entity.modified
    if (_tmpModified == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpModified)
    }
    // rowVersion is written exactly as the entity holds it. Any increase has to be made on the
    // entity before this update runs.
    statement.bindLong(22, entity.rowVersion)
    // The Int flags are widened to Long, so isDeleted = 1 is stored as 1 and isSynced = 0 as 0.
    statement.bindLong(23, entity.isDeleted.toLong())
    statement.bindLong(24, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _tmpServerId)
    }
    // A null syncError overwrites any previous error text with NULL.
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(26)
    } else {
      statement.bindText(26, _tmpSyncError)
    }
    // This fills the WHERE id = ? placeholder with the same value as placeholder 1. The update
    // therefore targets the row with this id and rewrites that id unchanged.
    statement.bindText(27, entity.id)
  }
}
