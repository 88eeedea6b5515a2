/*
 * Persists and reads rows of the Piutang table for the PiutangDao contract on a Room database.
 * Writes go through two paths, and both run in a write transaction: one upsert adapter built in
 * init, which pairs a 22-column INSERT with an UPDATE keyed on id, and a narrow sync-status
 * UPDATE. Every read prepares a statement on the connection Room hands in, binds arguments by
 * 1-based index, finds column positions by name, turns each row into a PiutangEntity and closes
 * the statement in finally. selectAll is the one live query: its Flow re-runs whenever the Piutang
 * table is invalidated, while the other reads run once per call.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.PiutangEntity
import kotlin.reflect.KClass

/**
 * Takes the RoomDatabase it operates on; every query and write in this class goes through that one
 * instance.
 */
public class PiutangDao_Impl(
  __db: RoomDatabase,
) : PiutangDao {
  /**
   * Kept for the lifetime of the object and passed to each performSuspending and createFlow call,
   * which supply the connections the query lambdas receive.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every upsert call; it holds the insert statement and its
   * binder plus the update statement and its binder for PiutangEntity.
   */
  private val __upsertAdapterOfPiutangEntity: EntityUpsertAdapter<PiutangEntity>
  /**
   * Assigns both fields before any method can run; the two anonymous adapters below each pair a
   * createQuery with a bind, and within each pair the placeholder order must agree.
   */
  init {
    this.__db = __db
    // Room's upsert adapter runs the insert first and, when that fails on a unique-constraint
    // conflict, runs the update for the same entity instead, so an existing id is overwritten
    // rather than duplicated.
    this.__upsertAdapterOfPiutangEntity = EntityUpsertAdapter<PiutangEntity>(object : EntityInsertAdapter<PiutangEntity>() {
      // Lists all 22 columns explicitly; the i-th name pairs with the i-th placeholder and so with
      // bind index i below, for example `bank` is the ninth name and is bound at index 9.
      protected override fun createQuery(): String = "INSERT INTO `Piutang` (`id`,`noTrx`,`tanggal`,`customer`,`namaCustomer`,`bayar`,`tunai`,`nonTunai`,`bank`,`keterangan`,`jualId`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`metodeBayar`,`noBG`,`tglBG`,`jatuhTempoBG`,`bankBG`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the insert placeholders from the entity in column order; nullable fields become SQL
      // NULL rather than a default, which keeps the IS NULL tests in the read queries meaningful,
      // such as jualId IS NULL in sumBayarNonNotaByCustomer.
      protected override fun bind(statement: SQLiteStatement, entity: PiutangEntity) {
        // id and noTrx are bound without a null branch because the entity types them as non-null.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        // Each nullable field is copied into a local before the check, so the value tested is
        // exactly the value bound.
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTanggal)
        }
        val _tmpCustomer: String? = entity.customer
        if (_tmpCustomer == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCustomer)
        }
        val _tmpNamaCustomer: String? = entity.namaCustomer
        if (_tmpNamaCustomer == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNamaCustomer)
        }
        // bayar, tunai and nonTunai are bound as REAL through bindDouble; a null amount is stored
        // as NULL, which SUM in the aggregate queries skips rather than counting as zero.
        val _tmpBayar: Double? = entity.bayar
        if (_tmpBayar == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpBayar)
        }
        val _tmpTunai: Double? = entity.tunai
        if (_tmpTunai == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpTunai)
        }
        val _tmpNonTunai: Double? = entity.nonTunai
        if (_tmpNonTunai == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpNonTunai)
        }
        val _tmpBank: String? = entity.bank
        if (_tmpBank == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBank)
        }
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpKeterangan)
        }
        val _tmpJualId: String? = entity.jualId
        if (_tmpJualId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpJualId)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUserId)
        }
        // rowVersion is bound as a Long unchanged; selectAfterWithCutoff and getMaxRowVersion
        // compare and order by this numeric value.
        statement.bindLong(13, entity.rowVersion)
        // isDeleted and isSynced are Int flags widened to Long for SQLite; the read side narrows
        // them back with toInt, and the queries test them against 0 and 1.
        statement.bindLong(14, entity.isDeleted.toLong())
        statement.bindLong(15, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpSyncError)
        }
        val _tmpMetodeBayar: String? = entity.metodeBayar
        if (_tmpMetodeBayar == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpMetodeBayar)
        }
        val _tmpNoBG: String? = entity.noBG
        if (_tmpNoBG == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpNoBG)
        }
        val _tmpTglBG: String? = entity.tglBG
        if (_tmpTglBG == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpTglBG)
        }
        val _tmpJatuhTempoBG: String? = entity.jatuhTempoBG
        if (_tmpJatuhTempoBG == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpJatuhTempoBG)
        }
        val _tmpBankBG: String? = entity.bankBG
        if (_tmpBankBG == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpBankBG)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<PiutangEntity>() {
      // Rewrites every column, id included, and finds the row through the 23rd placeholder; the id
      // written and the id matched come from the same field, so the key itself never changes.
      protected override fun createQuery(): String = "UPDATE `Piutang` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`customer` = ?,`namaCustomer` = ?,`bayar` = ?,`tunai` = ?,`nonTunai` = ?,`bank` = ?,`keterangan` = ?,`jualId` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`metodeBayar` = ?,`noBG` = ?,`tglBG` = ?,`jatuhTempoBG` = ?,`bankBG` = ? WHERE `id` = ?"

      // Binds indices 1 to 22 exactly as the insert binder does, then the id once more for the
      // WHERE clause; the two binders must stay in step because upsert may run either one for the
      // same entity.
      protected override fun bind(statement: SQLiteStatement, entity: PiutangEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTanggal)
        }
        val _tmpCustomer: String? = entity.customer
        if (_tmpCustomer == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCustomer)
        }
        val _tmpNamaCustomer: String? = entity.namaCustomer
        if (_tmpNamaCustomer == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNamaCustomer)
        }
        val _tmpBayar: Double? = entity.bayar
        if (_tmpBayar == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpBayar)
        }
        val _tmpTunai: Double? = entity.tunai
        if (_tmpTunai == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpTunai)
        }
        val _tmpNonTunai: Double? = entity.nonTunai
        if (_tmpNonTunai == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpNonTunai)
        }
        val _tmpBank: String? = entity.bank
        if (_tmpBank == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBank)
        }
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpKeterangan)
        }
        val _tmpJualId: String? = entity.jualId
        if (_tmpJualId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpJualId)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUserId)
        }
        statement.bindLong(13, entity.rowVersion)
        statement.bindLong(14, entity.isDeleted.toLong())
        statement.bindLong(15, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpSyncError)
        }
        val _tmpMetodeBayar: String? = entity.metodeBayar
        if (_tmpMetodeBayar == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpMetodeBayar)
        }
        val _tmpNoBG: String? = entity.noBG
        if (_tmpNoBG == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpNoBG)
        }
        val _tmpTglBG: String? = entity.tglBG
        if (_tmpTglBG == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpTglBG)
        }
        val _tmpJatuhTempoBG: String? = entity.jatuhTempoBG
        if (_tmpJatuhTempoBG == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpJatuhTempoBG)
        }
        val _tmpBankBG: String? = entity.bankBG
        if (_tmpBankBG == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpBankBG)
        }
        // Fills the WHERE id placeholder; SQLite treats an unbound parameter as NULL, and id =
        // NULL matches no row, so without this bind the fallback update would change nothing.
        statement.bindText(23, entity.id)
      }
    })
  }

  /**
   * The flags mean not read-only and in a transaction: the insert and any fallback update run on a
   * writer connection inside one transaction, so a failure rolls back both. It returns nothing, so
   * callers cannot tell whether a row was inserted or replaced.
   */
  public override suspend fun upsert(piutang: PiutangEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfPiutangEntity.upsert(_connection, piutang)
  }

  /**
   * Returns a cold Flow. Each collection runs the query, and because Piutang is listed as an
   * observed table, the Flow runs the query again and emits a fresh list after any committed write
   * to that table, including upsert and updateSyncStatus.
   */
  public override fun selectAll(): Flow<List<PiutangEntity>> {
    // Hides soft-deleted rows and sorts by tanggal as text, newest first; SQLite orders NULL below
    // every other value, so rows without a tanggal come last.
    val _sql: String = "SELECT * FROM Piutang WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The false means each run is not wrapped in a transaction; the lambda gets a connection for
    // one run, and whatever it returns is what the Flow emits.
    return createFlow(__db, false, arrayOf("Piutang")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // finally closes the statement even when a column lookup or row mapping throws, so every run
      // releases its native statement.
      try {
        // Column positions are looked up by name once per run instead of being hard-coded, so they
        // hold whatever order SELECT * returns; a missing column throws here before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfJualId: Int = getColumnIndexOrThrow(_stmt, "jualId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
        val _columnIndexOfTglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
        val _columnIndexOfJatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
        val _columnIndexOfBankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
        // Starts empty, so a table with no live rows yields an empty list, never null.
        val _result: MutableList<PiutangEntity> = mutableListOf()
        // step advances one row and returns false after the last; each pass builds one entity.
        while (_stmt.step()) {
          val _item: PiutangEntity
          val _tmpId: String
          // id, noTrx, rowVersion, isDeleted and isSynced are read without an isNull test,
          // matching their non-null entity types.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          // Nullable columns check isNull first, so a stored NULL comes back as Kotlin null
          // instead of a converted default such as an empty string.
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpCustomer: String?
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          }
          val _tmpNamaCustomer: String?
          if (_stmt.isNull(_columnIndexOfNamaCustomer)) {
            _tmpNamaCustomer = null
          } else {
            _tmpNamaCustomer = _stmt.getText(_columnIndexOfNamaCustomer)
          }
          // getDouble returns the REAL values bound by the adapters; a NULL amount stays null
          // rather than 0.0, so callers can tell a missing amount from a zero one.
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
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
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpJualId: String?
          if (_stmt.isNull(_columnIndexOfJualId)) {
            _tmpJualId = null
          } else {
            _tmpJualId = _stmt.getText(_columnIndexOfJualId)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flags are stored as integers; toInt narrows them to the entity's Int type, which
          // loses nothing for the 0 and 1 values the queries test.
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
          // Arguments are positional, so their order must match PiutangEntity's constructor
          // parameters; swapping two String fields here would still compile and quietly misplace
          // data.
          _item =
              PiutangEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpCustomer,_tmpNamaCustomer,_tmpBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpKeterangan,_tmpJualId,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG)
          _result.add(_item)
        }
        // The lambda's last expression is the list handed to the Flow for this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by id and returns null when nothing matches. There is no isDeleted filter, so
   * soft-deleted rows are returned too.
   */
  public override suspend fun selectById(id: String): PiutangEntity? {
    val _sql: String = "SELECT * FROM Piutang WHERE id = ?"
    // Read-only and outside a transaction: a single SELECT needs no wrapping and may run on a
    // reader connection.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are 1-based, and id is the only one.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfJualId: Int = getColumnIndexOrThrow(_stmt, "jualId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
        val _columnIndexOfTglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
        val _columnIndexOfJatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
        val _columnIndexOfBankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
        // step is called once, so the first matching row becomes the result and any further rows
        // are ignored; when no row exists, the else branch yields null.
        val _result: PiutangEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpCustomer: String?
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          }
          val _tmpNamaCustomer: String?
          if (_stmt.isNull(_columnIndexOfNamaCustomer)) {
            _tmpNamaCustomer = null
          } else {
            _tmpNamaCustomer = _stmt.getText(_columnIndexOfNamaCustomer)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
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
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpJualId: String?
          if (_stmt.isNull(_columnIndexOfJualId)) {
            _tmpJualId = null
          } else {
            _tmpJualId = _stmt.getText(_columnIndexOfJualId)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          // This is the same positional mapping as in the list queries; every copy must be kept in
          // step when a column is added to the entity.
          _result =
              PiutangEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpCustomer,_tmpNamaCustomer,_tmpBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpKeterangan,_tmpJualId,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of rows matching a text search and an optional tanggal range, newest first.
   * The nine placeholders are bound strictly in the order they appear in the SQL, which is why
   * search, from and to are each bound twice.
   */
  public override suspend fun selectPaged(
    search: String,
    from: String?,
    to: String?,
    includeVoid: Boolean,
    limit: Long,
    offset: Long,
  ): List<PiutangEntity> {
    // When includeVoid is bound as 1, the first test is true and deleted rows pass; 0 keeps only
    // isDeleted = 0. search is wrapped in % on both sides and both sides are lowercased, so search
    // "ab" matches noTrx "TRX-AB1"; an empty search gives %% and passes every row. A null from or
    // to turns its range test off; otherwise tanggal is compared as text, inclusive at both ends.
    val _sql: String = "SELECT * FROM Piutang WHERE ((? = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(namaCustomer) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?) ORDER BY tanggal DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite has no boolean type, so the flag goes in as 1 or 0 to meet the ? = 1 test.
        val _tmp: Int = if (includeVoid) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        // search is bound at 2 for noTrx and again at 3 for namaCustomer. Any % or _ inside search
        // acts as a LIKE wildcard, not a literal character. A NULL namaCustomer makes only its own
        // test NULL, so such a row can still match through noTrx.
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        _stmt.bindText(_argIndex, search)
        _argIndex = 4
        // from fills two placeholders: index 4 for the IS NULL switch and index 5 for the
        // comparison. Binding only index 4 would leave the comparison NULL and drop every row,
        // while binding only index 5 would switch the lower bound off.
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
        // to is handled the same way at indices 6 and 7. Whenever either bound is set, a row whose
        // tanggal is NULL fails its comparison and is left out.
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
        // limit and offset count rows after filtering and sorting: limit 20 with offset 40 returns
        // the 41st to 60th match, the third page of 20. SQLite treats a negative LIMIT as no
        // limit.
        _argIndex = 8
        _stmt.bindLong(_argIndex, limit)
        _argIndex = 9
        _stmt.bindLong(_argIndex, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfJualId: Int = getColumnIndexOrThrow(_stmt, "jualId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
        val _columnIndexOfTglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
        val _columnIndexOfJatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
        val _columnIndexOfBankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
        // An offset past the last match simply yields an empty list.
        val _result: MutableList<PiutangEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PiutangEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpCustomer: String?
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          }
          val _tmpNamaCustomer: String?
          if (_stmt.isNull(_columnIndexOfNamaCustomer)) {
            _tmpNamaCustomer = null
          } else {
            _tmpNamaCustomer = _stmt.getText(_columnIndexOfNamaCustomer)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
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
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpJualId: String?
          if (_stmt.isNull(_columnIndexOfJualId)) {
            _tmpJualId = null
          } else {
            _tmpJualId = _stmt.getText(_columnIndexOfJualId)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item =
              PiutangEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpCustomer,_tmpNamaCustomer,_tmpBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpKeterangan,_tmpJualId,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows selectPaged would return across all pages for the same arguments. Its WHERE
   * clause repeats selectPaged's word for word, so a change to one filter must be made in both or
   * the page totals drift from the page contents.
   */
  public override suspend fun countFiltered(
    search: String,
    from: String?,
    to: String?,
    includeVoid: Boolean,
  ): Long {
    val _sql: String = "SELECT COUNT(*) FROM Piutang WHERE ((? = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(namaCustomer) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binds indices 1 to 7 exactly as selectPaged does; without LIMIT and OFFSET there are
        // only seven placeholders.
        var _argIndex: Int = 1
        val _tmp: Int = if (includeVoid) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        _stmt.bindText(_argIndex, search)
        _argIndex = 4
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
        // COUNT(*) always yields exactly one row, with 0 when nothing matches; the else branch
        // only guards against a statement that returns no row.
        if (_stmt.step()) {
          val _tmp_1: Long
          // Column 0 is the only result column, the count.
          _tmp_1 = _stmt.getLong(0)
          _result = _tmp_1
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isSynced = 0 in no guaranteed order. There is no isDeleted filter, so
   * rows marked deleted but not yet synced are returned as well.
   */
  public override suspend fun selectUnsynced(): List<PiutangEntity> {
    val _sql: String = "SELECT * FROM Piutang WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfJualId: Int = getColumnIndexOrThrow(_stmt, "jualId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
        val _columnIndexOfTglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
        val _columnIndexOfJatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
        val _columnIndexOfBankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
        // Empty when every row is already synced.
        val _result: MutableList<PiutangEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PiutangEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpCustomer: String?
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          }
          val _tmpNamaCustomer: String?
          if (_stmt.isNull(_columnIndexOfNamaCustomer)) {
            _tmpNamaCustomer = null
          } else {
            _tmpNamaCustomer = _stmt.getText(_columnIndexOfNamaCustomer)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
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
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpJualId: String?
          if (_stmt.isNull(_columnIndexOfJualId)) {
            _tmpJualId = null
          } else {
            _tmpJualId = _stmt.getText(_columnIndexOfJualId)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item =
              PiutangEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpCustomer,_tmpNamaCustomer,_tmpBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpKeterangan,_tmpJualId,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion stored, counting deleted rows as well, since the query has no
   * filter.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM Piutang"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // MAX over an empty table still returns one row, whose value is NULL; the isNull(0) test
        // turns that into a null result, so null means there are no rows, not version 0.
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

  /**
   * Finds the largest noTrx that starts with prefix, by text order.
   */
  public override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
    // MAX compares text, not numbers: with prefix "P" and stored values "P9" and "P10", the result
    // is "P9" because '9' sorts after '1', while "P09" and "P10" order as expected. SQLite's LIKE
    // ignores ASCII case by default, and a % or _ inside prefix acts as a wildcard.
    val _sql: String = "SELECT MAX(noTrx) FROM Piutang WHERE noTrx LIKE ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The SQL appends % itself, so the caller passes the bare prefix.
        _stmt.bindText(_argIndex, prefix)
        // Null when no noTrx matches, because MAX over no rows gives NULL.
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows with a rowVersion above lastVersion and not below cutoff, in ascending rowVersion
   * order, so the last element carries the highest version in the batch. Deleted rows are
   * included, since there is no isDeleted filter.
   */
  public override suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long):
      List<PiutangEntity> {
    // With lastVersion 5 and cutoff 3, the query returns versions 6 and up; with lastVersion 5 and
    // cutoff 10, it returns 10 and up and skips 6 to 9. The middle clause matters only when
    // lastVersion is 0: rows still at version 0 are then included, so lastVersion 0 with cutoff 0
    // returns every row with a non-negative version. With lastVersion 0 and cutoff 1, the final
    // test drops those version-0 rows again.
    val _sql: String = "SELECT * FROM Piutang WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) AND rowVersion >= ? ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // lastVersion fills two placeholders, index 1 for the greater-than test and index 2 for
        // the equals-zero switch.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 3
        // cutoff at index 3 sets a floor on rowVersion that holds whatever lastVersion is.
        _stmt.bindLong(_argIndex, cutoff)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfJualId: Int = getColumnIndexOrThrow(_stmt, "jualId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
        val _columnIndexOfTglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
        val _columnIndexOfJatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
        val _columnIndexOfBankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
        // Rows that share a rowVersion come back in no guaranteed order relative to each other,
        // since the sort uses only rowVersion.
        val _result: MutableList<PiutangEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PiutangEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpCustomer: String?
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          }
          val _tmpNamaCustomer: String?
          if (_stmt.isNull(_columnIndexOfNamaCustomer)) {
            _tmpNamaCustomer = null
          } else {
            _tmpNamaCustomer = _stmt.getText(_columnIndexOfNamaCustomer)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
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
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpJualId: String?
          if (_stmt.isNull(_columnIndexOfJualId)) {
            _tmpJualId = null
          } else {
            _tmpJualId = _stmt.getText(_columnIndexOfJualId)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item =
              PiutangEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpCustomer,_tmpNamaCustomer,_tmpBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpKeterangan,_tmpJualId,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Totals bayar over live rows whose tanggal falls within the optional inclusive range.
   */
  public override suspend fun sumBayarByPeriod(from: String?, to: String?): Double {
    // SUM over no rows, or over only NULL bayar values, is NULL, and COALESCE turns that into 0.0,
    // so the result is never null. For example, live rows in range with bayar 100.0, NULL and
    // 250.5 sum to 350.5.
    val _sql: String = "SELECT COALESCE(SUM(bayar), 0.0) FROM Piutang WHERE isDeleted = 0 AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // As in selectPaged, each bound is used twice: indices 1 and 2 take from, and 3 and 4 take
        // to. Passing both as null sums every live row.
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 2
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 3
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 4
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        val _result: Double
        // The aggregate always yields one row; the 0.0 in the else branch is only a fallback.
        if (_stmt.step()) {
          val _tmp: Double
          // Column 0 is the COALESCE result. Sums of REAL values can carry binary rounding, so
          // many decimal amounts may not add up to an exact decimal total.
          _tmp = _stmt.getDouble(0)
          _result = _tmp
        } else {
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Totals bayar of live rows whose jualId equals the argument. Rows with a NULL jualId never
   * satisfy an equality test, and when nothing matches, COALESCE gives 0.0.
   */
  public override suspend fun sumBayarPerFaktur(noFaktur: String): Double {
    val _sql: String = "SELECT COALESCE(SUM(bayar), 0.0) FROM Piutang WHERE isDeleted = 0 AND jualId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noFaktur)
        val _result: Double
        if (_stmt.step()) {
          val _tmp: Double
          _tmp = _stmt.getDouble(0)
          _result = _tmp
        } else {
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Totals bayar of live rows for one customer value that carry no jualId. A row counted here has
   * a NULL jualId, so it can never also be counted by sumBayarPerFaktur.
   */
  public override suspend fun sumBayarNonNotaByCustomer(kode: String): Double {
    // customer is matched by plain equality, not by a LIKE pattern as in selectPaged.
    val _sql: String = "SELECT COALESCE(SUM(bayar), 0.0) FROM Piutang WHERE customer = ? AND jualId IS NULL AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only isSynced and serverId on the row with the given id, inside a write transaction,
   * and leaves rowVersion, syncError and every other column as they were. An id with no row
   * changes nothing and raises no error. Because this writes Piutang, the selectAll Flow emits
   * again after the commit.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Piutang SET isSynced = ?, serverId = ? WHERE id = ?"
    // The statement is prepared on the transaction's connection and closed in finally whether or
    // not the update succeeds.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // isSynced is stored as given; selectUnsynced looks only for 0, so any other value takes the
      // row out of that list.
      _stmt.bindLong(_argIndex, isSynced.toLong())
      _argIndex = 2
      // A null serverId writes NULL, which clears any earlier value rather than keeping it.
      if (serverId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, serverId)
      }
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      // A single step runs the UPDATE; its result is not checked, so the number of changed rows is
      // not reported to the caller.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Holds only the converter list; the class keeps no other shared state.
   */
  public companion object {
    /**
     * Returns an empty list because every column maps directly to String, Double, Long or Int, so
     * no type converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
