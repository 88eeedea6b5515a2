package snr.keikopos.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import snr.keikopos.db.entities.ReturBeliDetailEntity

// Room-generated implementation of ReturBeliDao.
@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class ReturBeliDao_Impl(
  __db: RoomDatabase,
) : ReturBeliDao {

  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun updateSyncStatusStatement(
      _sql: String,
      isSynced: Int,
      serverId: String?,
      id: String,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        val _tmpServerId: String? = serverId
        if (_tmpServerId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpServerId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun sumReturNonNotaBySupplierStatement(
      _sql: String,
      kode: String,
      _connection: SQLiteConnection,
    ): Double {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        val _result: Double
        if (_stmt.step()) {
          val _tmp: Double
          _tmp = _stmt.getDouble(0)
          _result = _tmp
        } else {
          _result = 0.0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun selectDetailsByTanggalRangeStatement(
      _sql: String,
      dari: String,
      sampai: String,
      _connection: SQLiteConnection,
    ): List<ReturBeliDetailEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dari)
        _argIndex = 2
        _stmt.bindText(_argIndex, sampai)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubHarga: Int = getColumnIndexOrThrow(_stmt, "subHarga")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
        val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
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
          _item =
              ReturBeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpQty,_tmpSatuan,_tmpHarga,_tmpHpp,_tmpSubHarga,_tmpKeterangan,_tmpLokasi,_tmpNoBatch,_tmpVarianId,_tmpUnitId,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun selectDetailsByBarangAndPeriodeStatement(
      _sql: String,
      kodeBarang: String,
      dari: String,
      sampai: String,
      lokasi: String?,
      _connection: SQLiteConnection,
    ): List<ReturBeliDetailEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, dari)
        _argIndex = 3
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 4
        if (lokasi == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lokasi)
        }
        _argIndex = 5
        if (lokasi == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lokasi)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubHarga: Int = getColumnIndexOrThrow(_stmt, "subHarga")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
        val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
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
          _item =
              ReturBeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpQty,_tmpSatuan,_tmpHarga,_tmpHpp,_tmpSubHarga,_tmpKeterangan,_tmpLokasi,_tmpNoBatch,_tmpVarianId,_tmpUnitId,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
