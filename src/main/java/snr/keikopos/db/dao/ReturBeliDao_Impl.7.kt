package snr.keikopos.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import snr.keikopos.db.entities.ReturBeliHeadEntity

// Private helpers that run prepared queries on a connection, bind their arguments,
// and map each result row to an object.
class ReturBeliDao_Impl(
  __db: RoomDatabase,
) : ReturBeliDao {
  /**
   * Runs the prepared query with the version and cutoff arguments and maps every row to a
   * ReturBeliHeadEntity. It returns an empty list when no row matches.
   */
  private fun selectAfterWithCutoffLambda0(
    _sql: String,
    lastVersion: Long,
    cutoff: Long,
    _connection: SQLiteConnection,
  ): List<ReturBeliHeadEntity> {
    val _stmt = _connection.prepare(_sql)
    try {
      var _argIndex = 1
      _stmt.bindLong(_argIndex, lastVersion)
      _argIndex = 2
      // The second placeholder also gets lastVersion, so the query text must use the same version
      // value twice, with cutoff as the third placeholder; reordering the placeholders in the SQL
      // means changing these bindings too.
      _stmt.bindLong(_argIndex, lastVersion)
      _argIndex = 3
      _stmt.bindLong(_argIndex, cutoff)
      // Each lookup throws if the column is absent from the result, so a schema mismatch fails
      // here before any row is read.
      val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNoTrx = getColumnIndexOrThrow(_stmt, "noTrx")
      val _columnIndexOfTanggal = getColumnIndexOrThrow(_stmt, "tanggal")
      val _columnIndexOfSupplier = getColumnIndexOrThrow(_stmt, "supplier")
      val _columnIndexOfNamaSupplier = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfTotal = getColumnIndexOrThrow(_stmt, "total")
      val _columnIndexOfDpp = getColumnIndexOrThrow(_stmt, "dpp")
      val _columnIndexOfPpnRate = getColumnIndexOrThrow(_stmt, "ppnRate")
      val _columnIndexOfPpnAmount = getColumnIndexOrThrow(_stmt, "ppnAmount")
      val _columnIndexOfTotalBayar = getColumnIndexOrThrow(_stmt, "totalBayar")
      val _columnIndexOfTunai = getColumnIndexOrThrow(_stmt, "tunai")
      val _columnIndexOfNonTunai = getColumnIndexOrThrow(_stmt, "nonTunai")
      val _columnIndexOfBank = getColumnIndexOrThrow(_stmt, "bank")
      val _columnIndexOfSisa = getColumnIndexOrThrow(_stmt, "sisa")
      val _columnIndexOfLunas = getColumnIndexOrThrow(_stmt, "lunas")
      val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfRowVersion = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError = getColumnIndexOrThrow(_stmt, "syncError")
      val _columnIndexOfTipePpn = getColumnIndexOrThrow(_stmt, "tipePpn")
      val _columnIndexOfMetodeBayar = getColumnIndexOrThrow(_stmt, "metodeBayar")
      val _columnIndexOfNoBG = getColumnIndexOrThrow(_stmt, "noBG")
      val _columnIndexOfTglBG = getColumnIndexOrThrow(_stmt, "tglBG")
      val _columnIndexOfJatuhTempoBG = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
      val _columnIndexOfBankBG = getColumnIndexOrThrow(_stmt, "bankBG")
      val _columnIndexOfNoFakturPotong = getColumnIndexOrThrow(_stmt, "noFakturPotong")
      val _columnIndexOfNominalPotong = getColumnIndexOrThrow(_stmt, "nominalPotong")
      val _result = mutableListOf<ReturBeliHeadEntity>()
      while (_stmt.step()) {
        val _item: ReturBeliHeadEntity
        val _tmpId: String
        // id and noTrx are read without a null check, so this mapping expects those columns to
        // always hold text.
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
          val _tmp: Int
          // The stored integer is narrowed from Long to Int. A value outside the Int range would
          // wrap rather than fail.
          _tmp = _stmt.getLong(_columnIndexOfLunas).toInt()
          _tmpLunas = _tmp
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpRowVersion: Long
        // rowVersion, isDeleted and isSynced are read without null checks, so they are expected to
        // be non-null in every row.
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
        // Arguments are positional and must follow the ReturBeliHeadEntity constructor's parameter
        // order. Two neighbouring fields of the same type that are swapped would still compile.
        _item = ReturBeliHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpSupplier,_tmpNamaSupplier,_tmpTotal,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpTotalBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpSisa,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipePpn,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG,_tmpNoFakturPotong,_tmpNominalPotong)
        _result.add(_item)
      }
      return _result
    } finally {
      // The statement is closed even when binding, a column lookup or row mapping throws, so a
      // failed read does not leave it open on the connection.
      _stmt.close()
    }
  }

  /**
   * Sums quantities per item code for the period between dari and sampai, optionally narrowed by
   * location. It returns an empty list when nothing matches.
   */
  private fun sumQtyByBarangAndPeriodeLambda0(
    _sql: String,
    dari: String,
    sampai: String,
    lokasi: String?,
    _connection: SQLiteConnection,
  ): List<BarangQtySum> {
    val _stmt = _connection.prepare(_sql)
    try {
      var _argIndex = 1
      _stmt.bindText(_argIndex, dari)
      _argIndex = 2
      _stmt.bindText(_argIndex, sampai)
      _argIndex = 3
      // Placeholders 3 and 4 always get the same value, and a null location is bound as SQL NULL.
      // How a null location filters rows depends on how the query text compares these two slots.
      if (lokasi == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, lokasi)
      }
      _argIndex = 4
      if (lokasi == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, lokasi)
      }
      // These indices are positional, not looked up by name, so the query's SELECT list must
      // return the item code first and the summed quantity second. Reordering or adding columns
      // before them would silently read the wrong values.
      val _columnIndexOfKodeBarang = 0
      val _columnIndexOfTotalQty = 1
      val _result = mutableListOf<BarangQtySum>()
      while (_stmt.step()) {
        val _item: BarangQtySum
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpTotalQty: Double
        // A non-null Double is expected here, so the query must always return a number for the sum
        // column.
        _tmpTotalQty = _stmt.getDouble(_columnIndexOfTotalQty)
        _item = BarangQtySum(_tmpKodeBarang,_tmpTotalQty)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
