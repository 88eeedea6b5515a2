package snr.keikopos.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ReturBeliDetailEntity
import snr.keikopos.db.entities.ReturBeliHeadEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class ReturBeliDao_Impl(
  private val __db: RoomDatabase,
) : ReturBeliDao {
  override suspend fun selectHeadsByPeriod(from: String, to: String): List<ReturBeliHeadEntity> {
    // Both bounds are inclusive and compared as text, so the range works only when tanggal strings
    // sort in date order. A stored value that extends `to` with extra characters, such as a time
    // part, compares greater than `to` and is left out. Rows whose tanggal is NULL never satisfy
    // either comparison. Soft-deleted heads (isDeleted other than 0) are never returned. Sorting
    // by noTrx after tanggal gives a fixed order for heads that share a date.
    val _sql: String = "SELECT * FROM retur_beli_h WHERE tanggal >= ? AND tanggal <= ? AND isDeleted = 0 ORDER BY tanggal DESC, noTrx DESC"
    // Room runs this block with isReadOnly false and inTransaction true, so the whole read happens
    // inside one transaction on a single connection.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are bound 1-based in the order they appear in the SQL, so `from` fills the
        // lower bound and `to` the upper bound.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, from)
        _argIndex = 2
        _stmt.bindText(_argIndex, to)
        // Every index is looked up by name before the first step(). A column missing from `SELECT
        // *` throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
        val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
        val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
        val _columnIndexOfTotalBayar: Int = getColumnIndexOrThrow(_stmt, "totalBayar")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipePpn: Int = getColumnIndexOrThrow(_stmt, "tipePpn")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
        val _columnIndexOfTglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
        val _columnIndexOfJatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
        val _columnIndexOfBankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
        val _columnIndexOfNoFakturPotong: Int = getColumnIndexOrThrow(_stmt, "noFakturPotong")
        val _columnIndexOfNominalPotong: Int = getColumnIndexOrThrow(_stmt, "nominalPotong")
        // The list stays empty when no head falls in the range. It is never null.
        val _result: MutableList<ReturBeliHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReturBeliHeadEntity
          val _tmpId: String
          // id and noTrx are read with no null check, so these columns are expected to always hold
          // a value.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpDpp: Double?
          if (_stmt.isNull(_columnIndexOfDpp)) {
            _tmpDpp = null
          } else {
            _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
          }
          val _tmpPpnRate: Double?
          if (_stmt.isNull(_columnIndexOfPpnRate)) {
            _tmpPpnRate = null
          } else {
            _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
          }
          val _tmpPpnAmount: Double?
          if (_stmt.isNull(_columnIndexOfPpnAmount)) {
            _tmpPpnAmount = null
          } else {
            _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
          }
          val _tmpTotalBayar: Double?
          if (_stmt.isNull(_columnIndexOfTotalBayar)) {
            _tmpTotalBayar = null
          } else {
            _tmpTotalBayar = _stmt.getDouble(_columnIndexOfTotalBayar)
          }
          val _tmpTunai: Double?
          if (_stmt.isNull(_columnIndexOfTunai)) {
            _tmpTunai = null
          } else {
            _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
          }
          val _tmpNonTunai: Double?
          if (_stmt.isNull(_columnIndexOfNonTunai)) {
            _tmpNonTunai = null
          } else {
            _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpSisa: Double?
          if (_stmt.isNull(_columnIndexOfSisa)) {
            _tmpSisa = null
          } else {
            _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          }
          val _tmpLunas: Int?
          if (_stmt.isNull(_columnIndexOfLunas)) {
            _tmpLunas = null
          } else {
            // The column is read as a 64-bit integer and narrowed to Int. Values outside the Int
            // range would wrap.
            _tmpLunas = _stmt.getLong(_columnIndexOfLunas).toInt()
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpRowVersion: Long
          // rowVersion, isDeleted and isSynced are read without a null check, so the columns are
          // expected to be non-null. isDeleted is always 0 for rows that reach here, because the
          // WHERE clause filters on it.
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // Narrowing to Int keeps the flag small. Any nonzero value still counts as not deleted
          // for a later `isDeleted = 0` check only if the exact 0 survives, which it does for 0.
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
          val _tmpTipePpn: String?
          if (_stmt.isNull(_columnIndexOfTipePpn)) {
            _tmpTipePpn = null
          } else {
            _tmpTipePpn = _stmt.getText(_columnIndexOfTipePpn)
          }
          val _tmpMetodeBayar: String?
          if (_stmt.isNull(_columnIndexOfMetodeBayar)) {
            _tmpMetodeBayar = null
          } else {
            _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          }
          val _tmpNoBG: String?
          if (_stmt.isNull(_columnIndexOfNoBG)) {
            _tmpNoBG = null
          } else {
            _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
          }
          val _tmpTglBG: String?
          if (_stmt.isNull(_columnIndexOfTglBG)) {
            _tmpTglBG = null
          } else {
            _tmpTglBG = _stmt.getText(_columnIndexOfTglBG)
          }
          val _tmpJatuhTempoBG: String?
          if (_stmt.isNull(_columnIndexOfJatuhTempoBG)) {
            _tmpJatuhTempoBG = null
          } else {
            _tmpJatuhTempoBG = _stmt.getText(_columnIndexOfJatuhTempoBG)
          }
          val _tmpBankBG: String?
          if (_stmt.isNull(_columnIndexOfBankBG)) {
            _tmpBankBG = null
          } else {
            _tmpBankBG = _stmt.getText(_columnIndexOfBankBG)
          }
          val _tmpNoFakturPotong: String?
          if (_stmt.isNull(_columnIndexOfNoFakturPotong)) {
            _tmpNoFakturPotong = null
          } else {
            _tmpNoFakturPotong = _stmt.getText(_columnIndexOfNoFakturPotong)
          }
          val _tmpNominalPotong: Double?
          if (_stmt.isNull(_columnIndexOfNominalPotong)) {
            _tmpNominalPotong = null
          } else {
            _tmpNominalPotong = _stmt.getDouble(_columnIndexOfNominalPotong)
          }
          // Arguments are passed by position and must follow the entity constructor's parameter
          // order. If a field is added or reordered there, this list has to change with it, or
          // values land in the wrong fields without any error when the types happen to match.
          _item = ReturBeliHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpSupplier,_tmpNamaSupplier,_tmpTotal,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpTotalBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpSisa,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipePpn,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG,_tmpNoFakturPotong,_tmpNominalPotong)
          _result.add(_item)
        }
        // The block's last expression is its value, so the filled list is what performSuspending
        // returns.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun selectDetailsByNoTrx(noTrx: String): List<ReturBeliDetailEntity> {
    // This query does not filter on isDeleted, unlike the head query, so soft-deleted detail rows
    // are returned too. Rows come back in idx order, with no tie-break between equal idx values. A
    // noTrx with no details gives an empty list.
    val _sql: String = "SELECT * FROM retur_beli_d WHERE noTrx = ? ORDER BY idx ASC"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A single placeholder matches the one `?` in the SQL, bound at position 1.
        _stmt.bindText(_argIndex, noTrx)
        // As in the head query, all column indexes are resolved before stepping. A missing column
        // fails here instead of partway through the rows.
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
          // id and noTrx are required values and are read without checking for NULL.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpIdx: Int
          // idx is read as a non-null 64-bit integer and narrowed to Int. It is the value the rows
          // are sorted by.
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
            // bkp is kept as Int?, so NULL stays distinct from 0.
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
          // rowVersion and the two flags are non-null columns. The isDeleted value is passed
          // through unfiltered here.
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
          // The positional arguments must match the order of the detail entity's constructor
          // parameters, just as for the head.
          _item = ReturBeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpQty,_tmpSatuan,_tmpHarga,_tmpHpp,_tmpSubHarga,_tmpKeterangan,_tmpLokasi,_tmpNoBatch,_tmpVarianId,_tmpUnitId,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

}
