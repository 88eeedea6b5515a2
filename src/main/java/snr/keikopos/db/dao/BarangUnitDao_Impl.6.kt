package snr.keikopos.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import snr.keikopos.db.entities.BarangUnitEntity

// Generated DAO implementation of BarangUnitDao.
@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST"])
public class BarangUnitDao_Impl(
  __db: RoomDatabase,
) : BarangUnitDao {
  private fun selectByBarangAndStatusLambda(
    sql: String,
    kode: String,
    status: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, kode)
      _argIndex = 2
      _stmt.bindText(_argIndex, status)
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
      _stmt.close()
    }
  }

  private fun selectByNoDoLambda(
    sql: String,
    noDo: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, noDo)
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
      _stmt.close()
    }
  }

}
