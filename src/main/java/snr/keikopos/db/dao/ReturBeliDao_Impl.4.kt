package snr.keikopos.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ReturBeliDetailEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class ReturBeliDao_Impl(
  __db: RoomDatabase,
) : ReturBeliDao {
  // Binds each transaction number in order and maps every result row to a ReturBeliDetailEntity.
  private fun queryDetailsByNoTrxList(
    sql: String,
    noTrxList: List<String>,
    _connection: SQLiteConnection,
  ): List<ReturBeliDetailEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // SQLite parameters are numbered from 1, so the first transaction number goes to index 1.
      // The SQL must hold exactly one placeholder per list element, in list order. An empty list
      // binds nothing, and the statement then runs with whatever placeholders it has left unbound.
      var _argIndex: Int = 1
      for (_item: String in noTrxList) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Each column index is looked up by name once, before any row is stepped. The loop then
      // reads by index, so the SELECT may list columns in any order. A missing column makes this
      // call throw before any row is read.
      val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNoTrx: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noTrx")
      val _columnIndexOfIdx: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfTanggal: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tanggal")
      val _columnIndexOfKodeBarang: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfNamaBarang: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "namaBarang")
      val _columnIndexOfQty: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qty")
      val _columnIndexOfSatuan: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satuan")
      val _columnIndexOfHarga: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfHpp: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfSubHarga: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subHarga")
      val _columnIndexOfKeterangan: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keterangan")
      val _columnIndexOfLokasi: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfNoBatch: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noBatch")
      val _columnIndexOfVarianId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "varianId")
      val _columnIndexOfUnitId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfBkp: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkp")
      val _columnIndexOfSatuan2: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satuan2")
      val _columnIndexOfKonversi: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "konversi")
      val _columnIndexOfRowVersion: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<ReturBeliDetailEntity> = mutableListOf()
      // step() returns false when there are no more rows. A query that matches nothing yields an
      // empty list, never null.
      while (_stmt.step()) {
        val _item_1: ReturBeliDetailEntity
        val _tmpId: String
        // id and noTrx are read without a null check because the entity takes them as non-null
        // String. Any nullable column must go through the isNull branch instead.
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpNoTrx: String
        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
        val _tmpIdx: Int
        // The value is read as a 64-bit integer and narrowed with toInt(), which keeps only the
        // low 32 bits. A stored 4294967297 would come back as 1.
        _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
        val _tmpTanggal: String?
        if (_stmt.isNull(_columnIndexOfTanggal)) {
          _tmpTanggal = null
        } else {
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
        }
        val _tmpKodeBarang: String?
        if (_stmt.isNull(_columnIndexOfKodeBarang)) {
          _tmpKodeBarang = null
        } else {
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        }
        val _tmpNamaBarang: String?
        if (_stmt.isNull(_columnIndexOfNamaBarang)) {
          _tmpNamaBarang = null
        } else {
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
        }
        val _tmpQty: Double?
        if (_stmt.isNull(_columnIndexOfQty)) {
          _tmpQty = null
        } else {
          // qty, harga, hpp, subHarga and konversi are kept as Double, so integer values stored in
          // those columns come back as their floating-point equivalent.
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
        }
        val _tmpSatuan: String?
        if (_stmt.isNull(_columnIndexOfSatuan)) {
          _tmpSatuan = null
        } else {
          _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
        }
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpHpp: Double?
        if (_stmt.isNull(_columnIndexOfHpp)) {
          _tmpHpp = null
        } else {
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        }
        val _tmpSubHarga: Double?
        if (_stmt.isNull(_columnIndexOfSubHarga)) {
          _tmpSubHarga = null
        } else {
          _tmpSubHarga = _stmt.getDouble(_columnIndexOfSubHarga)
        }
        val _tmpKeterangan: String?
        if (_stmt.isNull(_columnIndexOfKeterangan)) {
          _tmpKeterangan = null
        } else {
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpNoBatch: String?
        if (_stmt.isNull(_columnIndexOfNoBatch)) {
          _tmpNoBatch = null
        } else {
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
        }
        val _tmpVarianId: String?
        if (_stmt.isNull(_columnIndexOfVarianId)) {
          _tmpVarianId = null
        } else {
          _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
        }
        val _tmpUnitId: String?
        if (_stmt.isNull(_columnIndexOfUnitId)) {
          _tmpUnitId = null
        } else {
          _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
        }
        val _tmpBkp: Int?
        if (_stmt.isNull(_columnIndexOfBkp)) {
          _tmpBkp = null
        } else {
          // bkp is nullable here, unlike idx, so NULL stays null rather than becoming 0. Non-null
          // values are narrowed to Int the same way as idx.
          _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
        }
        val _tmpSatuan2: String?
        if (_stmt.isNull(_columnIndexOfSatuan2)) {
          _tmpSatuan2 = null
        } else {
          _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
        }
        val _tmpKonversi: Double?
        if (_stmt.isNull(_columnIndexOfKonversi)) {
          _tmpKonversi = null
        } else {
          _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
        }
        val _tmpRowVersion: Long
        // rowVersion keeps the full 64-bit value with no narrowing, unlike the other integer
        // columns.
        _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
        val _tmpIsDeleted: Int
        // isDeleted and isSynced have no null check. A NULL in either column reads as 0 and
        // becomes 0 in the entity.
        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        val _tmpIsSynced: Int
        _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
        val _tmpServerId: String?
        if (_stmt.isNull(_columnIndexOfServerId)) {
          _tmpServerId = null
        } else {
          _tmpServerId = _stmt.getText(_columnIndexOfServerId)
        }
        val _tmpSyncError: String?
        if (_stmt.isNull(_columnIndexOfSyncError)) {
          _tmpSyncError = null
        } else {
          _tmpSyncError = _stmt.getText(_columnIndexOfSyncError)
        }
        // Arguments are passed by position, so their order must match the ReturBeliDetailEntity
        // constructor parameter order exactly. Adding, removing or reordering a field needs the
        // same change here and in the column lookups above.
        _item_1 =
            ReturBeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpQty,_tmpSatuan,_tmpHarga,_tmpHpp,_tmpSubHarga,_tmpKeterangan,_tmpLokasi,_tmpNoBatch,_tmpVarianId,_tmpUnitId,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        // Rows are added in the order the statement returns them. Any ordering comes only from the
        // SQL text.
        _result.add(_item_1)
      }
      return _result
    } finally {
      // The statement is closed in finally, so it is released on normal return and also when a
      // column lookup, a bind or a read throws.
      _stmt.close()
    }
  }

  // Binds a single transaction number and maps every result row to a ReturBeliDetailEntity.
  private fun queryDetailsByNoTrxAktif(
    sql: String,
    noTrx: String,
    _connection: SQLiteConnection,
  ): List<ReturBeliDetailEntity> {
    // Same row mapping as queryDetailsByNoTrxList, but for exactly one bound value. Any change to
    // the column list or entity constructor must be made in both methods.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // Only index 1 is bound. The SQL passed in must have exactly one placeholder for the
      // transaction number.
      _stmt.bindText(_argIndex, noTrx)
      // These lookups repeat the ones in queryDetailsByNoTrxList and fail the same way on a
      // missing column.
      val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNoTrx: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noTrx")
      val _columnIndexOfIdx: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfTanggal: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tanggal")
      val _columnIndexOfKodeBarang: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfNamaBarang: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "namaBarang")
      val _columnIndexOfQty: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qty")
      val _columnIndexOfSatuan: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satuan")
      val _columnIndexOfHarga: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfHpp: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfSubHarga: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subHarga")
      val _columnIndexOfKeterangan: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keterangan")
      val _columnIndexOfLokasi: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfNoBatch: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noBatch")
      val _columnIndexOfVarianId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "varianId")
      val _columnIndexOfUnitId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfBkp: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkp")
      val _columnIndexOfSatuan2: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satuan2")
      val _columnIndexOfKonversi: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "konversi")
      val _columnIndexOfRowVersion: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<ReturBeliDetailEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: ReturBeliDetailEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpNoTrx: String
        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
        val _tmpIdx: Int
        _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
        val _tmpTanggal: String?
        if (_stmt.isNull(_columnIndexOfTanggal)) {
          _tmpTanggal = null
        } else {
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
        }
        val _tmpKodeBarang: String?
        if (_stmt.isNull(_columnIndexOfKodeBarang)) {
          _tmpKodeBarang = null
        } else {
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        }
        val _tmpNamaBarang: String?
        if (_stmt.isNull(_columnIndexOfNamaBarang)) {
          _tmpNamaBarang = null
        } else {
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
        }
        val _tmpQty: Double?
        if (_stmt.isNull(_columnIndexOfQty)) {
          _tmpQty = null
        } else {
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
        }
        val _tmpSatuan: String?
        if (_stmt.isNull(_columnIndexOfSatuan)) {
          _tmpSatuan = null
        } else {
          _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
        }
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpHpp: Double?
        if (_stmt.isNull(_columnIndexOfHpp)) {
          _tmpHpp = null
        } else {
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        }
        val _tmpSubHarga: Double?
        if (_stmt.isNull(_columnIndexOfSubHarga)) {
          _tmpSubHarga = null
        } else {
          _tmpSubHarga = _stmt.getDouble(_columnIndexOfSubHarga)
        }
        val _tmpKeterangan: String?
        if (_stmt.isNull(_columnIndexOfKeterangan)) {
          _tmpKeterangan = null
        } else {
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpNoBatch: String?
        if (_stmt.isNull(_columnIndexOfNoBatch)) {
          _tmpNoBatch = null
        } else {
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
        }
        val _tmpVarianId: String?
        if (_stmt.isNull(_columnIndexOfVarianId)) {
          _tmpVarianId = null
        } else {
          _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
        }
        val _tmpUnitId: String?
        if (_stmt.isNull(_columnIndexOfUnitId)) {
          _tmpUnitId = null
        } else {
          _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
        }
        val _tmpBkp: Int?
        if (_stmt.isNull(_columnIndexOfBkp)) {
          _tmpBkp = null
        } else {
          _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
        }
        val _tmpSatuan2: String?
        if (_stmt.isNull(_columnIndexOfSatuan2)) {
          _tmpSatuan2 = null
        } else {
          _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
        }
        val _tmpKonversi: Double?
        if (_stmt.isNull(_columnIndexOfKonversi)) {
          _tmpKonversi = null
        } else {
          _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
        }
        val _tmpRowVersion: Long
        _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
        val _tmpIsDeleted: Int
        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        val _tmpIsSynced: Int
        _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
        val _tmpServerId: String?
        if (_stmt.isNull(_columnIndexOfServerId)) {
          _tmpServerId = null
        } else {
          _tmpServerId = _stmt.getText(_columnIndexOfServerId)
        }
        val _tmpSyncError: String?
        if (_stmt.isNull(_columnIndexOfSyncError)) {
          _tmpSyncError = null
        } else {
          _tmpSyncError = _stmt.getText(_columnIndexOfSyncError)
        }
        // Positional argument order here must also track the ReturBeliDetailEntity constructor.
        _item =
            ReturBeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpQty,_tmpSatuan,_tmpHarga,_tmpHpp,_tmpSubHarga,_tmpKeterangan,_tmpLokasi,_tmpNoBatch,_tmpVarianId,_tmpUnitId,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally releases the statement on both return and exception paths.
      _stmt.close()
    }
  }
}
