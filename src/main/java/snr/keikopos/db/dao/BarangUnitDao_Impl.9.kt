package snr.keikopos.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BarangUnitEntity

// Private query helpers for the unit search, the max row version lookup and the
// "select after version" query, each reading rows into BarangUnitEntity objects.
class BarangUnitDao_Impl() : BarangUnitDao {
  /**
   * Runs the unit search on the given connection and maps every returned row to a
   * BarangUnitEntity, in the order the query yields. The caller owns the connection; this method
   * only owns the statement it prepares.
   */
  private fun searchUnitsQuery(
    sql: String,
    kodeBarang: String,
    q: String,
    limit: Int,
    _connection: SQLiteConnection
  ): List<BarangUnitEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex = 1
      // The statement has seven positional parameters: kodeBarang fills the first two, q fills the
      // next four, and limit fills the seventh. Reordering or adding placeholders in sql shifts
      // every index after it, so these binds must be kept in step with the query text.
      _stmt.bindText(_argIndex, kodeBarang)
      _argIndex = 2
      _stmt.bindText(_argIndex, kodeBarang)
      _argIndex = 3
      _stmt.bindText(_argIndex, q)
      _argIndex = 4
      _stmt.bindText(_argIndex, q)
      _argIndex = 5
      _stmt.bindText(_argIndex, q)
      _argIndex = 6
      _stmt.bindText(_argIndex, q)
      _argIndex = 7
      // The limit is widened to Long because SQLite binds integers as 64-bit; a zero or negative
      // value is passed through unchanged, and its effect depends on the query.
      _stmt.bindLong(_argIndex, limit.toLong())
      // Columns are looked up by name once, before stepping. A query whose result set lacks any of
      // these names fails here instead of returning partial rows.
      val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      // Each step advances one row; an empty result leaves the list empty, never null.
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        // Id, kodeBarang and status are read without a null check because the entity types them as
        // non-null. These columns must never hold NULL in the result.
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        // Nullable text columns are checked with isNull first so that SQL NULL maps to Kotlin null
        // and not to a text value.
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        // Stok and hpp are non-null Doubles and are read without a null check, so these columns
        // must never be NULL.
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        // Harga is the only nullable numeric column and keeps NULL distinct from zero.
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
        }
        val _tmpRowVersion: Long
        // The row version is read as a full 64-bit Long, matching the Long? returned by the max
        // version lookup.
        _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
        val _tmpIsDeleted: Int
        // The flags are stored as integers and narrowed to Int with toInt. Values outside the Int
        // range would be truncated, so only small values such as 0 and 1 read back unchanged.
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
        // The constructor arguments are positional, and this order must match the BarangUnitEntity
        // parameter list exactly. Several neighbours share the type String?, so a swap would
        // compile without error and put values in the wrong fields.
        _item = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      return _result
    } finally {
      // The statement is closed in finally, so it is released even when binding, a column lookup
      // or row reading throws; the caller only ever sees the finished list.
      _stmt.close()
    }
  }

  /**
   * Returns the single value in the first column of the first row, or null when there is no row or
   * that value is NULL.
   */
  private fun getMaxRowVersionQuery(sql: String, _connection: SQLiteConnection): Long? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      val _result: Long?
      if (_stmt.step()) {
        val _tmp: Long?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0)
        }
        _result = _tmp
      } else {
        _result = null
      }
      return _result
    } finally {
      // Closing in finally also covers the early null results, so no path leaves the statement
      // open.
      _stmt.close()
    }
  }

  /**
   * Returns every row the query selects for the given version, mapped to entities in result order.
   * Which rows qualify depends entirely on sql.
   */
  private fun selectAfterQuery(
    sql: String,
    version: Long,
    _connection: SQLiteConnection
  ): List<BarangUnitEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex = 1
      // The same version value fills both placeholders, so sql must use exactly two positional
      // parameters that both compare against it.
      _stmt.bindLong(_argIndex, version)
      _argIndex = 2
      _stmt.bindLong(_argIndex, version)
      // This block uses the same name lookup and null handling as searchUnitsQuery. Any column
      // change to the entity must be made in both places.
      val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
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
        _item = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closed on every path, including exceptions thrown while building an entity.
      _stmt.close()
    }
  }
}
