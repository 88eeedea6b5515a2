package snr.keikopos.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BarangUnitEntity

// Room-generated implementation of BarangUnitDao.
// The helpers below run a query on a connection and map each returned row to a BarangUnitEntity.
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class BarangUnitDao_Impl : BarangUnitDao {

  /**
   * Runs a query expected to take exactly one text parameter, the status, and maps every row to a
   * BarangUnitEntity. An empty result yields an empty list, never null. The statement is prepared
   * on the given connection and is closed before returning, so the caller keeps ownership of the
   * connection only.
   */
  private fun selectByStatus(
    sql: String,
    status: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    // Preparing outside the try means a failed prepare leaves nothing to close; once prepared, the
    // finally block always closes the statement, even if binding, a column lookup or a row read
    // throws.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // SQLite parameter indexes start at 1, not 0, so the first placeholder in sql is bound at
      // index 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, status)
      // Column positions are resolved by name once, before stepping, so the sql must return every
      // column listed here under exactly these names, in any order. A missing column throws here
      // instead of returning partial entities.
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
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      // Each step advances to the next row and returns false when rows run out; a query that
      // matches nothing skips the loop entirely.
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        // Non-null columns are read without an isNull check, so a NULL stored in id, kodeBarang,
        // status, stok, hpp, rowVersion, isDeleted or isSynced is not turned into null here; the
        // text getter for id, kodeBarang or status cannot return a value that fits the non-null
        // String, and the numeric getters yield a number instead.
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
        // Stock is stored and read as a double, so fractional quantities such as 2.5 survive the
        // round trip.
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
        // rowVersion is kept at full 64-bit width, unlike the two flag columns below.
        _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
        val _tmpIsDeleted: Int
        // The flags are read as 64-bit values and narrowed with toInt, which keeps only the low 32
        // bits; for the 0 and 1 values a flag normally holds this changes nothing, while a stored
        // 4294967297 would come back as 1.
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
        // Arguments are passed by position, so their order must match the BarangUnitEntity
        // constructor exactly; several neighbours share a type, such as the run of nullable
        // strings, and a swap would still compile while filling the wrong fields.
        _item =
            BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // The list is built fresh per call and holds one entity per returned row, in the order the
      // query produced them.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same mapping as selectByStatus, but the query must take two text parameters: kode at the first
   * placeholder and lokasi at the second. Swapping the bind order would silently filter by the
   * wrong values rather than fail.
   */
  private fun selectByBarangAndLokasi(
    sql: String,
    kode: String,
    lokasi: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // The two placeholders are bound by position, so the order of the placeholders in sql
      // decides which value filters which column.
      _stmt.bindText(_argIndex, kode)
      _argIndex = 2
      _stmt.bindText(_argIndex, lokasi)
      // As above, every listed column must be present in the result under these names or the
      // lookup throws before any row is read.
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
        // Lokasi is read back as nullable even though it is bound as a non-null filter; the
        // mapping does not rely on the filter and follows the column's own nullability.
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
        // Same narrowing as in selectByStatus: only the low 32 bits of each flag are kept.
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
        _item =
            BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally releases the prepared statement on both the normal return and any
      // exception thrown while mapping rows.
      _stmt.close()
    }
  }
}
