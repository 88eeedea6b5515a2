package snr.keikopos.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BarangUnitEntity

@Suppress(
    "UNCHECKED_CAST",
    "NAME_SHADOWING",
    "LocalVariableName",
)
/**
 * Room DAO body that reads barang-unit rows from a SQLite connection; each method owns its
 * prepared statement and closes it before returning or throwing.
 */
public class BarangUnitDao_Impl : BarangUnitDao {

  // Runs the query bound to the given purchase transaction number and maps every row to a BarangUnitEntity.
  private fun selectByNoTrxBeliIncludeDeletedBlock(
    sql: String,
    noTrx: String,
    connection: SQLiteConnection
  ): List<BarangUnitEntity> {
    val stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // SQLite parameters are 1-based, so the single placeholder in the query is index 1; the
      // query must contain exactly that one parameter for the transaction number.
      stmt.bindText(_argIndex, noTrx)
      // Column positions are looked up by name once, before stepping, so the loop does no string
      // lookups per row; a column renamed or dropped from the query result throws here rather than
      // reading a wrong index.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(stmt, "syncError")
      // Rows are appended in the order step yields them, so the list keeps whatever ordering the
      // query specifies.
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      // step returns false once the rows are exhausted, so a transaction number with no matching
      // rows yields an empty list, never null.
      while (stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        // Non-null fields such as id, kodeBarang and status are read without an isNull check, so
        // the rows are expected to hold a value in these columns.
        _tmpId = stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = stmt.getText(_columnIndexOfKodeBarang)
        // Nullable columns are tested with isNull first so a SQL NULL becomes Kotlin null instead
        // of whatever default getText would return for it.
        val _tmpBarcode: String?
        if (stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        // Stock and cost are read without a null check, unlike harga, which keeps a missing price
        // distinct from a price of zero.
        _tmpStok = stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = stmt.getText(_columnIndexOfModified)
        }
        val _tmpRowVersion: Long
        _tmpRowVersion = stmt.getLong(_columnIndexOfRowVersion)
        val _tmpIsDeleted: Int
        // The flag is read as a Long and narrowed with toInt, which keeps only the low 32 bits;
        // values 0 and 1 come through unchanged, but a stored value of 4294967297 would become 1.
        _tmpIsDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt()
        val _tmpIsSynced: Int
        _tmpIsSynced = stmt.getLong(_columnIndexOfIsSynced).toInt()
        val _tmpServerId: String?
        if (stmt.isNull(_columnIndexOfServerId)) {
          _tmpServerId = null
        } else {
          _tmpServerId = stmt.getText(_columnIndexOfServerId)
        }
        val _tmpSyncError: String?
        if (stmt.isNull(_columnIndexOfSyncError)) {
          _tmpSyncError = null
        } else {
          _tmpSyncError = stmt.getText(_columnIndexOfSyncError)
        }
        // Arguments are positional and must follow the BarangUnitEntity constructor order exactly;
        // two adjacent String? or Double values swapped here would compile and silently store data
        // in the wrong field.
        _item = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      return _result
    } finally {
      stmt.close()
    }
  }

  // Runs the unparameterised query and maps every row to a BarangUnitEntity.
  private fun selectAllListBlock(sql: String, connection: SQLiteConnection): List<BarangUnitEntity>
      {
    val stmt: SQLiteStatement = connection.prepare(sql)
    try {
      // Column positions are looked up by name once, before stepping, so the loop does no string
      // lookups per row; a column renamed or dropped from the query result throws here rather than
      // reading a wrong index.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(stmt, "syncError")
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      // step returns false once the rows are exhausted, so an empty table yields an empty list,
      // never null.
      while (stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        // Non-null fields such as id, kodeBarang and status are read without an isNull check, so
        // the rows are expected to hold a value in these columns.
        _tmpId = stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = stmt.getText(_columnIndexOfKodeBarang)
        // Nullable columns are tested with isNull first so a SQL NULL becomes Kotlin null instead
        // of whatever default getText would return for it.
        val _tmpBarcode: String?
        if (stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        // Stock and cost are read without a null check, unlike harga, which keeps a missing price
        // distinct from a price of zero.
        _tmpStok = stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = stmt.getText(_columnIndexOfModified)
        }
        val _tmpRowVersion: Long
        _tmpRowVersion = stmt.getLong(_columnIndexOfRowVersion)
        val _tmpIsDeleted: Int
        // The flag is read as a Long and narrowed with toInt, which keeps only the low 32 bits;
        // values 0 and 1 come through unchanged, but a stored value of 4294967297 would become 1.
        _tmpIsDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt()
        val _tmpIsSynced: Int
        _tmpIsSynced = stmt.getLong(_columnIndexOfIsSynced).toInt()
        val _tmpServerId: String?
        if (stmt.isNull(_columnIndexOfServerId)) {
          _tmpServerId = null
        } else {
          _tmpServerId = stmt.getText(_columnIndexOfServerId)
        }
        val _tmpSyncError: String?
        if (stmt.isNull(_columnIndexOfSyncError)) {
          _tmpSyncError = null
        } else {
          _tmpSyncError = stmt.getText(_columnIndexOfSyncError)
        }
        // Arguments are positional and must follow the BarangUnitEntity constructor order exactly;
        // two adjacent String? or Double values swapped here would compile and silently store data
        // in the wrong field.
        _item = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      return _result
    } finally {
      stmt.close()
    }
  }
}
