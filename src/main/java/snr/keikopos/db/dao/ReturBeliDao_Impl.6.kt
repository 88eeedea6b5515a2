package snr.keikopos.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ReturBeliHeadEntity

/**
 * Private helper blocks that run prepared statements to count filtered return headers,
 * read unsynced headers, and look up the maximum row version and the maximum transaction
 * number with a prefix.
 */
class ReturBeliDao_Impl(
  __db: RoomDatabase,
) : ReturBeliDao {
  private fun countHeadFilteredBlock(
    _sql: String,
    includeVoid: Boolean,
    search: String,
    from: String?,
    to: String?,
    _connection: SQLiteConnection,
  ): Long {
    // The SQL must declare seven placeholders in this order: include-void flag, search twice, from
    // twice, to twice. Each value is bound twice, presumably for a "? IS NULL OR column matches ?"
    // pattern, so any change to the query's placeholders must be mirrored here.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite has no boolean type, so the flag is bound as 1 or 0.
      val _tmp: Int = if (includeVoid) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, search)
      _argIndex = 3
      _stmt.bindText(_argIndex, search)
      _argIndex = 4
      // A null bound date leaves the parameter as SQL NULL rather than an empty string, so the
      // query can tell "no lower bound" apart from a real value.
      if (from == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, from)
      }
      _argIndex = 5
      if (from == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, from)
      }
      _argIndex = 6
      if (to == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, to)
      }
      _argIndex = 7
      if (to == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, to)
      }
      val _result: Long
      // A count query normally yields one row. If no row comes back, 0 is returned instead of
      // throwing.
      if (_stmt.step()) {
        val _tmp_1: Long
        _tmp_1 = _stmt.getLong(0)
        _result = _tmp_1
      } else {
        _result = 0L
      }
      return _result
    } finally {
      // The statement is closed in finally, so a bind or step failure never leaks the prepared
      // statement on the connection.
      _stmt.close()
    }
  }

  /**
   * Returns every row the query yields, in query order. The result is an empty list when nothing
   * matches.
   */
  private fun selectUnsyncedBlock(_sql: String, _connection: SQLiteConnection): List<ReturBeliHeadEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Columns are looked up by name rather than position, so the SELECT may list them in any
      // order. A missing column throws before any row is read.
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
      val _result: MutableList<ReturBeliHeadEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: ReturBeliHeadEntity
        val _tmpId: String
        // id and noTrx are read without a null check because the entity takes them as non-null
        // String. A NULL in these columns would break this non-null assumption.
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
          // Integer columns arrive as Long and are narrowed to Int. A value outside Int range
          // would wrap silently.
          _tmpLunas = _stmt.getLong(_columnIndexOfLunas).toInt()
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpRowVersion: Long
        // rowVersion, isDeleted and isSynced are read without isNull checks. A NULL in any of
        // these would be read as 0 rather than null.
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
        // The constructor is positional, so this argument order must match the entity's parameter
        // order exactly. Swapping two same-typed fields would compile but store values in the
        // wrong fields.
        _item = ReturBeliHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpSupplier,_tmpNamaSupplier,_tmpTotal,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpTotalBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpSisa,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipePpn,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG,_tmpNoFakturPotong,_tmpNominalPotong)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * MAX over an empty table still yields one row holding NULL. The isNull check turns that into a
   * Kotlin null, so callers get null both for "no rows" and for "no versions yet".
   */
  private fun getMaxRowVersionBlock(_sql: String, _connection: SQLiteConnection): Long? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
      _stmt.close()
    }
  }

  /**
   * Only one parameter is bound, so the SQL must hold exactly one placeholder, which takes the
   * prefix unchanged. Any wildcard needed for matching has to be added inside the SQL itself.
   */
  private fun getMaxNoTrxWithPrefixBlock(
    _sql: String,
    prefix: String,
    _connection: SQLiteConnection,
  ): String? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, prefix)
      val _result: String?
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        _result = _tmp
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
