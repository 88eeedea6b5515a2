package snr.keikopos.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BarangUnitEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "ACTUAL_WITHOUT_EXPECT", "RedundantVisibilityModifier")
public class BarangUnitDao_Impl(
  __db: RoomDatabase,
) : BarangUnitDao {

  /**
   * Maps the first row of the query in _sql to a BarangUnitEntity, or returns null when the query
   * yields no row. The barcode is the only bound argument, so _sql must hold exactly one
   * placeholder.
   */
  private fun selectByBarcode_lambda_0(
    _sql: String,
    _barcode: String,
    _connection: SQLiteConnection,
  ): BarangUnitEntity? {
    // The statement is always closed in the finally block, so it is released whether the method
    // returns an entity, returns null or throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Bind positions are 1-based. The first placeholder in _sql receives the barcode.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _barcode)
      // Indexes are looked up by column name, not by position, so the SELECT may list columns in
      // any order. A column missing from the result makes this call throw before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: BarangUnitEntity?
      if (_stmt.step()) {
        val _tmpId: String
        // id, kodeBarang, stok, hpp, status, rowVersion, isDeleted and isSynced are read with no
        // null check. They map to non-null entity fields, so these columns are expected never to
        // hold NULL.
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
        // Quantities are read as Double, so stock can hold fractional amounts, for example 2.5
        // units.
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
        // The flag is read as a 64-bit value and narrowed with toInt(). Values outside the Int
        // range wrap instead of failing. For example, 4294967297 becomes 1.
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
        // Arguments are positional, so their order must match the BarangUnitEntity constructor
        // parameter order exactly. Reordering the entity's fields without updating this call would
        // silently put values into the wrong fields wherever the types line up.
        _result = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
      } else {
        // No matching row gives null, not an exception.
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Has the same row mapping as selectByBarcode_lambda_0. The two differ only in the SQL passed
   * in. This mapping applies no filter on isDeleted, so whether deleted rows are included is
   * decided entirely by _sql.
   */
  private fun selectByBarcodeIncludeDeleted_lambda_0(
    _sql: String,
    _barcode: String,
    _connection: SQLiteConnection,
  ): BarangUnitEntity? {
    // The statement is always closed in the finally block, including when a column lookup or a
    // read throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // There is a single 1-based bind position, so _sql must contain exactly one placeholder for
      // the barcode.
      _stmt.bindText(_argIndex, _barcode)
      // A name-based lookup lets the SELECT order its columns freely. A missing column throws
      // here, before step() is called.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: BarangUnitEntity?
      if (_stmt.step()) {
        val _tmpId: String
        // These non-null fields are read without isNull checks, so the matching columns are
        // expected never to be NULL.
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
          // A NULL harga stays null rather than becoming 0.0.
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
        // The 64-bit value is narrowed to Int, and values outside the Int range wrap. isDeleted is
        // returned as stored, so callers see deleted rows with their flag intact.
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
        // The positional order must match the BarangUnitEntity constructor, just as in
        // selectByBarcode_lambda_0.
        _result = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
