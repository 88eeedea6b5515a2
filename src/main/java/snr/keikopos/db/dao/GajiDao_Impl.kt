/*
 * Implements GajiDao over a RoomDatabase for the GajiHead and GajiDetail tables. Each method
 * prepares its SQL on a connection from performSuspending and closes the statement in a finally
 * block. Writes run in a transaction on a writable connection, and reads run on a read-only
 * connection without one. The unsynced reads map rows into GajiHeadEntity or GajiDetailEntity by
 * column name, and the upserts go through one adapter pair per table built in the constructor.
 * Each method opens its own transaction, so calling the head variant and then the detail variant
 * is not one atomic step.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.GajiDetailEntity
import snr.keikopos.db.entities.GajiHeadEntity

public class GajiDao_Impl(
  __db: RoomDatabase,
) : GajiDao {
  /**
   * Every method passes this to performSuspending to obtain its connection.
   */
  private val __db: RoomDatabase

  /**
   * Pairs GajiHeadInsertAdapter with GajiHeadUpdateAdapter. Each head is inserted, and on a
   * unique-key conflict the update adapter is applied to it instead.
   */
  private val __upsertAdapterOfGajiHeadEntity: EntityUpsertAdapter<GajiHeadEntity>

  /**
   * The same insert-then-update pairing for detail lines, built from GajiDetailInsertAdapter and
   * GajiDetailUpdateAdapter.
   */
  private val __upsertAdapterOfGajiDetailEntity: EntityUpsertAdapter<GajiDetailEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfGajiHeadEntity = EntityUpsertAdapter<GajiHeadEntity>(GajiHeadInsertAdapter(), GajiHeadUpdateAdapter())
    this.__upsertAdapterOfGajiDetailEntity = EntityUpsertAdapter<GajiDetailEntity>(GajiDetailInsertAdapter(), GajiDetailUpdateAdapter())
  }

  /**
   * Sets isSynced on every GajiHead row carrying this noTrx. If no row matches, nothing changes
   * and no error is raised.
   */
  public override suspend fun updateSyncStatusHead(noTrx: String, isSynced: Int) {
    val _sql: String = "UPDATE GajiHead SET isSynced = ? WHERE noTrx = ?"
    // Writable connection inside a transaction that covers only this one UPDATE.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isSynced binds to placeholder 1 and noTrx to 2, following their order in _sql rather
        // than the parameter order.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, noTrx)
        _stmt.step()
      } finally {
        // Releases the statement whether or not the step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced on every GajiDetail row with this noTrx, so all lines tagged with that noTrx
   * change together.
   */
  public override suspend fun updateSyncStatusDetail(noTrx: String, isSynced: Int) {
    val _sql: String = "UPDATE GajiDetail SET isSynced = ? WHERE noTrx = ?"
    // This is a transaction separate from updateSyncStatusHead's. If this call fails after the
    // head call succeeded, the head is updated and the details are not.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, noTrx)
        // Runs the UPDATE once; the Boolean result is ignored because an UPDATE yields no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The list of heads is written in one transaction, so an exception on any head rolls back the
   * heads already written in this call.
   */
  public override suspend fun upsertHeads(list: List<GajiHeadEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfGajiHeadEntity.upsert(_connection, list)
  }

  /**
   * Details are upserted separately from heads, so saving a head together with its lines takes two
   * calls and two transactions.
   */
  public override suspend fun upsertDetails(list: List<GajiDetailEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfGajiDetailEntity.upsert(_connection, list)
  }

  /**
   * Returns every head with isSynced = 0, soft-deleted ones included. There is no ORDER BY, so the
   * rows come in scan order.
   */
  public override suspend fun selectUnsyncedHead(): List<GajiHeadEntity> {
    val _sql: String = "SELECT * FROM GajiHead WHERE isSynced = 0"
    // Read-only connection, no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // All 21 positions are resolved by name before the loop. A missing column throws here,
        // before any entity is built.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfPeriode: Int = getColumnIndexOrThrow(_stmt, "periode")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfTotalBruto: Int = getColumnIndexOrThrow(_stmt, "totalBruto")
        val _columnIndexOfTotalTunjangan: Int = getColumnIndexOrThrow(_stmt, "totalTunjangan")
        val _columnIndexOfTotalPotongan: Int = getColumnIndexOrThrow(_stmt, "totalPotongan")
        val _columnIndexOfTotalPph: Int = getColumnIndexOrThrow(_stmt, "totalPph")
        val _columnIndexOfTotalNeto: Int = getColumnIndexOrThrow(_stmt, "totalNeto")
        val _columnIndexOfTotalDibayar: Int = getColumnIndexOrThrow(_stmt, "totalDibayar")
        val _columnIndexOfTotalSisa: Int = getColumnIndexOrThrow(_stmt, "totalSisa")
        val _columnIndexOfStatusBayar: Int = getColumnIndexOrThrow(_stmt, "statusBayar")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Stays empty when no head is unsynced, so the result is never null.
        val _result: MutableList<GajiHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GajiHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpPeriode: String
          // periode is non-null in GajiHeadEntity and is read without an isNull check, unlike
          // tanggal below it.
          _tmpPeriode = _stmt.getText(_columnIndexOfPeriode)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpTotalBruto: Double?
          if (_stmt.isNull(_columnIndexOfTotalBruto)) {
            _tmpTotalBruto = null
          } else {
            // The totals are REAL columns read as Double?, so an unset total stays null rather
            // than 0.0.
            _tmpTotalBruto = _stmt.getDouble(_columnIndexOfTotalBruto)
          }
          val _tmpTotalTunjangan: Double?
          if (_stmt.isNull(_columnIndexOfTotalTunjangan)) {
            _tmpTotalTunjangan = null
          } else {
            _tmpTotalTunjangan = _stmt.getDouble(_columnIndexOfTotalTunjangan)
          }
          val _tmpTotalPotongan: Double?
          if (_stmt.isNull(_columnIndexOfTotalPotongan)) {
            _tmpTotalPotongan = null
          } else {
            _tmpTotalPotongan = _stmt.getDouble(_columnIndexOfTotalPotongan)
          }
          val _tmpTotalPph: Double?
          if (_stmt.isNull(_columnIndexOfTotalPph)) {
            _tmpTotalPph = null
          } else {
            _tmpTotalPph = _stmt.getDouble(_columnIndexOfTotalPph)
          }
          val _tmpTotalNeto: Double?
          if (_stmt.isNull(_columnIndexOfTotalNeto)) {
            _tmpTotalNeto = null
          } else {
            _tmpTotalNeto = _stmt.getDouble(_columnIndexOfTotalNeto)
          }
          val _tmpTotalDibayar: Double?
          if (_stmt.isNull(_columnIndexOfTotalDibayar)) {
            _tmpTotalDibayar = null
          } else {
            _tmpTotalDibayar = _stmt.getDouble(_columnIndexOfTotalDibayar)
          }
          val _tmpTotalSisa: Double?
          if (_stmt.isNull(_columnIndexOfTotalSisa)) {
            _tmpTotalSisa = null
          } else {
            _tmpTotalSisa = _stmt.getDouble(_columnIndexOfTotalSisa)
          }
          val _tmpStatusBayar: String?
          if (_stmt.isNull(_columnIndexOfStatusBayar)) {
            _tmpStatusBayar = null
          } else {
            // statusBayar is nullable text, read only after the isNull check.
            _tmpStatusBayar = _stmt.getText(_columnIndexOfStatusBayar)
          }
          val _tmpMetodeBayar: String?
          if (_stmt.isNull(_columnIndexOfMetodeBayar)) {
            _tmpMetodeBayar = null
          } else {
            _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpRowVersion: Long
          // rowVersion and the two flags are non-null and read directly.
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The INTEGER flag is narrowed from Long to Int; 0 and 1 pass unchanged.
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
          // Twenty-one positional arguments in GajiHeadEntity constructor order; this call must be
          // updated together with any change to that class.
          _item = GajiHeadEntity(_tmpId,_tmpNoTrx,_tmpPeriode,_tmpTanggal,_tmpTotalBruto,_tmpTotalTunjangan,_tmpTotalPotongan,_tmpTotalPph,_tmpTotalNeto,_tmpTotalDibayar,_tmpTotalSisa,_tmpStatusBayar,_tmpMetodeBayar,_tmpBank,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // Becomes the block's value after the statement is closed in finally.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every detail line with isSynced = 0, soft-deleted lines included. Lines from different
   * noTrx values come back mixed because there is no ORDER BY.
   */
  public override suspend fun selectUnsyncedDetail(): List<GajiDetailEntity> {
    val _sql: String = "SELECT * FROM GajiDetail WHERE isSynced = 0"
    // Read-only connection, no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        // idx is resolved by name like every other column, so its table position does not matter.
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKaryawanId: Int = getColumnIndexOrThrow(_stmt, "karyawanId")
        val _columnIndexOfNamaKaryawan: Int = getColumnIndexOrThrow(_stmt, "namaKaryawan")
        val _columnIndexOfNik: Int = getColumnIndexOrThrow(_stmt, "nik")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfJabatan: Int = getColumnIndexOrThrow(_stmt, "jabatan")
        val _columnIndexOfGajiPokok: Int = getColumnIndexOrThrow(_stmt, "gajiPokok")
        val _columnIndexOfTunjangan: Int = getColumnIndexOrThrow(_stmt, "tunjangan")
        val _columnIndexOfPotongan: Int = getColumnIndexOrThrow(_stmt, "potongan")
        val _columnIndexOfBruto: Int = getColumnIndexOrThrow(_stmt, "bruto")
        val _columnIndexOfPph21: Int = getColumnIndexOrThrow(_stmt, "pph21")
        val _columnIndexOfNeto: Int = getColumnIndexOrThrow(_stmt, "neto")
        val _columnIndexOfDibayar: Int = getColumnIndexOrThrow(_stmt, "dibayar")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Empty when no line is unsynced.
        val _result: MutableList<GajiDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GajiDetailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpIdx: Int
          // idx is non-null; it is stored as INTEGER and narrowed from Long to Int.
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpKaryawanId: String?
          if (_stmt.isNull(_columnIndexOfKaryawanId)) {
            _tmpKaryawanId = null
          } else {
            _tmpKaryawanId = _stmt.getText(_columnIndexOfKaryawanId)
          }
          val _tmpNamaKaryawan: String?
          if (_stmt.isNull(_columnIndexOfNamaKaryawan)) {
            _tmpNamaKaryawan = null
          } else {
            _tmpNamaKaryawan = _stmt.getText(_columnIndexOfNamaKaryawan)
          }
          val _tmpNik: String?
          if (_stmt.isNull(_columnIndexOfNik)) {
            _tmpNik = null
          } else {
            // nik, npwp and jabatan are nullable text, each checked with isNull before it is read.
            _tmpNik = _stmt.getText(_columnIndexOfNik)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpJabatan: String?
          if (_stmt.isNull(_columnIndexOfJabatan)) {
            _tmpJabatan = null
          } else {
            _tmpJabatan = _stmt.getText(_columnIndexOfJabatan)
          }
          val _tmpGajiPokok: Double?
          if (_stmt.isNull(_columnIndexOfGajiPokok)) {
            _tmpGajiPokok = null
          } else {
            // The money columns from gajiPokok through sisa are read as Double?, so a missing
            // value stays null.
            _tmpGajiPokok = _stmt.getDouble(_columnIndexOfGajiPokok)
          }
          val _tmpTunjangan: Double?
          if (_stmt.isNull(_columnIndexOfTunjangan)) {
            _tmpTunjangan = null
          } else {
            _tmpTunjangan = _stmt.getDouble(_columnIndexOfTunjangan)
          }
          val _tmpPotongan: Double?
          if (_stmt.isNull(_columnIndexOfPotongan)) {
            _tmpPotongan = null
          } else {
            _tmpPotongan = _stmt.getDouble(_columnIndexOfPotongan)
          }
          val _tmpBruto: Double?
          if (_stmt.isNull(_columnIndexOfBruto)) {
            _tmpBruto = null
          } else {
            _tmpBruto = _stmt.getDouble(_columnIndexOfBruto)
          }
          val _tmpPph21: Double?
          if (_stmt.isNull(_columnIndexOfPph21)) {
            _tmpPph21 = null
          } else {
            _tmpPph21 = _stmt.getDouble(_columnIndexOfPph21)
          }
          val _tmpNeto: Double?
          if (_stmt.isNull(_columnIndexOfNeto)) {
            _tmpNeto = null
          } else {
            _tmpNeto = _stmt.getDouble(_columnIndexOfNeto)
          }
          val _tmpDibayar: Double?
          if (_stmt.isNull(_columnIndexOfDibayar)) {
            _tmpDibayar = null
          } else {
            _tmpDibayar = _stmt.getDouble(_columnIndexOfDibayar)
          }
          val _tmpSisa: Double?
          if (_stmt.isNull(_columnIndexOfSisa)) {
            _tmpSisa = null
          } else {
            _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpRowVersion: Long
          // rowVersion and the two flags are read without null checks because the entity declares
          // them non-null.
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
          // Twenty-three positional arguments in GajiDetailEntity constructor order.
          _item = GajiDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKaryawanId,_tmpNamaKaryawan,_tmpNik,_tmpNpwp,_tmpJabatan,_tmpGajiPokok,_tmpTunjangan,_tmpPotongan,_tmpBruto,_tmpPph21,_tmpNeto,_tmpDibayar,_tmpSisa,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // Returned once the loop has consumed every row.
        _result
      } finally {
        // Closes the statement even when building an entity throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest GajiHead rowVersion, counting deleted and unsynced rows. For versions 2, 9
   * and 4 it returns 9; for an empty table it returns null.
   */
  public override suspend fun getMaxRowVersionHead(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM GajiHead"
    return performSuspending(__db, true, false) { _connection ->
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
          // Reached only if no row comes back, and also returns null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same query on GajiDetail, tracked independently of the head maximum. The two tables can
   * therefore report different values, such as 9 for heads and 12 for details.
   */
  public override suspend fun getMaxRowVersionDetail(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM GajiDetail"
    // Read-only connection, no transaction.
    return performSuspending(__db, true, false) { _connection ->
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No converters are needed, because every column of both tables maps directly to String,
     * Double, Long or Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
