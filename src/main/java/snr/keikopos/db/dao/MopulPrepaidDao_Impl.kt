/*
 * Implements MopulPrepaidDao on a Room database, moving MopulPrepaidEntity objects into and out of
 * the MopulPrepaid table with SQLite statements whose values are bound by hand. Writes go through
 * either the upsert adapter built in init or direct UPDATE and DELETE statements, and each one
 * runs through performSuspending in a writable transaction. Reads either run once as suspending
 * calls or, for the two list views, are wrapped by createFlow so they run again whenever the
 * MopulPrepaid table changes. Every method that returns entities looks up the same sixteen columns
 * by name and rebuilds the entity in constructor order. The isSynced flag and the rowVersion
 * counter are state the methods share: tandaiPerluKirim and updateSyncStatus change them, and
 * selectUnsynced, selectAfter, selectBelumIkutSync and getMaxRowVersion filter on them or
 * aggregate them.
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
import snr.keikopos.db.entities.MopulPrepaidEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class MopulPrepaidDao_Impl(
  __db: RoomDatabase,
) : MopulPrepaidDao {
  /**
   * Database that every statement in this class runs against. performSuspending and createFlow
   * take it to get a connection, and flows also use it to watch for invalidation of the
   * MopulPrepaid table.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an INSERT adapter with an UPDATE-by-id adapter. upsert tries the insert first and runs
   * the update when the insert fails on a primary-key or unique conflict, so one call either
   * creates a row or overwrites it.
   */
  private val __upsertAdapterOfMopulPrepaidEntity: EntityUpsertAdapter<MopulPrepaidEntity>
  init {
    // Assigned in init rather than at the declaration because the constructor parameter has the
    // same name as the field. this.__db is the field and a bare __db is the parameter.
    this.__db = __db
    this.__upsertAdapterOfMopulPrepaidEntity = EntityUpsertAdapter<MopulPrepaidEntity>(object :
        EntityInsertAdapter<MopulPrepaidEntity>() {
      // The order of the column list fixes the placeholder numbers that bind uses below, from id
      // at 1 to syncError at 16. Adding or reordering a column means changing this string and
      // every bind index together, or values land in the wrong columns. There is no OR REPLACE
      // clause, so a conflicting key makes this insert fail, and that failure is the case the
      // upsert adapter reacts to.
      protected override fun createQuery(): String = "INSERT INTO `MopulPrepaid` (`id`,`tr_id`,`ref_id`,`tujuan`,`code`,`status`,`message`,`sn`,`balance`,`tgl_trx`,`pay_tipe`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Copies one entity into the sixteen placeholders. id and tr_id are bound directly because
      // bindText needs a non-null String and the entity supplies one. Each nullable text field is
      // checked first, so a Kotlin null becomes SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: MopulPrepaidEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.tr_id)
        val _tmpRef_id: String? = entity.ref_id
        if (_tmpRef_id == null) {
          // bindNull is needed because bindText does not take null. The same check repeats for
          // every nullable column below, in both adapters.
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpRef_id)
        }
        val _tmpTujuan: String? = entity.tujuan
        if (_tmpTujuan == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTujuan)
        }
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCode)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStatus)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpMessage)
        }
        val _tmpSn: String? = entity.sn
        if (_tmpSn == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSn)
        }
        val _tmpBalance: String? = entity.balance
        if (_tmpBalance == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBalance)
        }
        val _tmpTgl_trx: String? = entity.tgl_trx
        if (_tmpTgl_trx == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpTgl_trx)
        }
        val _tmpPay_tipe: String? = entity.pay_tipe
        if (_tmpPay_tipe == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPay_tipe)
        }
        // rowVersion is a Long and is stored as an SQLite integer with no conversion.
        statement.bindLong(12, entity.rowVersion)
        // isDeleted and isSynced are Int flags on the entity and are widened with toLong because
        // the statement binds only 64-bit integers. For example, isSynced = 1 is stored as integer
        // 1, which is the value the selects compare against.
        statement.bindLong(13, entity.isDeleted.toLong())
        statement.bindLong(14, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<MopulPrepaidEntity>() {
      // Overwrites every column of the row whose id matches, including id itself. Placeholder 1
      // and placeholder 17 both receive entity.id, so the key is rewritten with its own value and
      // never changes. An id that matches no row updates nothing and raises no error.
      protected override fun createQuery(): String = "UPDATE `MopulPrepaid` SET `id` = ?,`tr_id` = ?,`ref_id` = ?,`tujuan` = ?,`code` = ?,`status` = ?,`message` = ?,`sn` = ?,`balance` = ?,`tgl_trx` = ?,`pay_tipe` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Binds placeholders 1 to 16 exactly as the insert adapter does, then adds the WHERE key as
      // placeholder 17.
      protected override fun bind(statement: SQLiteStatement, entity: MopulPrepaidEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.tr_id)
        val _tmpRef_id: String? = entity.ref_id
        if (_tmpRef_id == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpRef_id)
        }
        val _tmpTujuan: String? = entity.tujuan
        if (_tmpTujuan == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTujuan)
        }
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCode)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStatus)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpMessage)
        }
        val _tmpSn: String? = entity.sn
        if (_tmpSn == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSn)
        }
        val _tmpBalance: String? = entity.balance
        if (_tmpBalance == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBalance)
        }
        val _tmpTgl_trx: String? = entity.tgl_trx
        if (_tmpTgl_trx == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpTgl_trx)
        }
        val _tmpPay_tipe: String? = entity.pay_tipe
        if (_tmpPay_tipe == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPay_tipe)
        }
        // Numeric columns are bound the same way as in the insert, so a row has the same stored
        // form whichever branch of the upsert wrote it.
        statement.bindLong(12, entity.rowVersion)
        statement.bindLong(13, entity.isDeleted.toLong())
        statement.bindLong(14, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSyncError)
        }
        // Placeholder 17 is the WHERE id. Left unbound it would be NULL, and id = NULL matches no
        // row, so the update would silently do nothing.
        statement.bindText(17, entity.id)
      }
    })
  }

  /**
   * Runs on a writable connection (read-only false) inside a transaction (second flag true), so
   * the insert attempt and any fallback update happen in one transaction. The entity is written
   * whole: every column, including isSynced, rowVersion and syncError, takes the entity's values.
   * Callers must therefore carry forward any fields they want to keep.
   */
  public override suspend fun upsert(prepaid: MopulPrepaidEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfMopulPrepaidEntity.upsert(_connection, prepaid)
  }

  /**
   * Returns a Flow of rows that are not soft-deleted (isDeleted = 0), sorted by tgl_trx text with
   * the highest first. Each collection runs the query and runs it again whenever a write
   * invalidates MopulPrepaid, emitting a fresh list each time.
   */
  public override fun selectAll(): Flow<List<MopulPrepaidEntity>> {
    // COALESCE turns a NULL tgl_trx into the empty string, which sorts below any non-empty text,
    // so in DESC order the rows without a value come last. Sorting compares text: with values 'B',
    // NULL and 'A' the order is 'B', 'A', then the NULL row. Rows with equal values have no
    // defined order among themselves.
    val _sql: String = "SELECT * FROM MopulPrepaid WHERE isDeleted = 0 ORDER BY COALESCE(tgl_trx, '') DESC"
    // The array names the table whose invalidation triggers a new query, and false runs the query
    // outside a transaction. A query that also read other tables would need those tables listed
    // here to stay current.
    return createFlow(__db, false, arrayOf("MopulPrepaid")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // try/finally closes the prepared statement even when a column lookup or read throws, so
      // statements are not left open across repeated flow emissions.
      try {
        // Columns are found by name because the query is SELECT *. If a column is missing from the
        // result, getColumnIndexOrThrow throws and the flow fails instead of reading the wrong
        // position.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrId: Int = getColumnIndexOrThrow(_stmt, "tr_id")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _columnIndexOfTujuan: Int = getColumnIndexOrThrow(_stmt, "tujuan")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfTglTrx: Int = getColumnIndexOrThrow(_stmt, "tgl_trx")
        val _columnIndexOfPayTipe: Int = getColumnIndexOrThrow(_stmt, "pay_tipe")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Starts empty, so when no row matches the flow emits an empty list and never null.
        val _result: MutableList<MopulPrepaidEntity> = mutableListOf()
        // step moves to the next row on each call and returns false once the rows are used up.
        while (_stmt.step()) {
          val _item: MopulPrepaidEntity
          val _tmpId: String
          // id and tr_id get no isNull check because their entity types are non-null String. Every
          // other text column below is checked.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTr_id: String
          _tmpTr_id = _stmt.getText(_columnIndexOfTrId)
          val _tmpRef_id: String?
          if (_stmt.isNull(_columnIndexOfRefId)) {
            // isNull is tested before reading, so an SQL NULL stays a Kotlin null instead of being
            // read as text.
            _tmpRef_id = null
          } else {
            _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          }
          val _tmpTujuan: String?
          if (_stmt.isNull(_columnIndexOfTujuan)) {
            _tmpTujuan = null
          } else {
            _tmpTujuan = _stmt.getText(_columnIndexOfTujuan)
          }
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpSn: String?
          if (_stmt.isNull(_columnIndexOfSn)) {
            _tmpSn = null
          } else {
            _tmpSn = _stmt.getText(_columnIndexOfSn)
          }
          val _tmpBalance: String?
          if (_stmt.isNull(_columnIndexOfBalance)) {
            _tmpBalance = null
          } else {
            _tmpBalance = _stmt.getText(_columnIndexOfBalance)
          }
          val _tmpTgl_trx: String?
          if (_stmt.isNull(_columnIndexOfTglTrx)) {
            _tmpTgl_trx = null
          } else {
            _tmpTgl_trx = _stmt.getText(_columnIndexOfTglTrx)
          }
          val _tmpPay_tipe: String?
          if (_stmt.isNull(_columnIndexOfPayTipe)) {
            _tmpPay_tipe = null
          } else {
            _tmpPay_tipe = _stmt.getText(_columnIndexOfPayTipe)
          }
          val _tmpRowVersion: Long
          // rowVersion is read with getLong and no null check, so this column is expected to hold
          // an integer in every row.
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flags are read as 64-bit values and narrowed with toInt to fit the entity's Int
          // fields. The values 0 and 1 pass through unchanged.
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
          // Arguments are positional, so their order must follow the MopulPrepaidEntity
          // constructor. Swapping two String? columns would still compile but would put the data
          // in the wrong fields.
          _item = MopulPrepaidEntity(_tmpId,_tmpTr_id,_tmpRef_id,_tmpTujuan,_tmpCode,_tmpStatus,_tmpMessage,_tmpSn,_tmpBalance,_tmpTgl_trx,_tmpPay_tipe,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The lambda's last expression is the list that the flow emits for this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same mapping as selectAll but without the isDeleted filter, so soft-deleted rows are
   * included. The order is again COALESCE(tgl_trx, '') DESC, which puts rows with a NULL value
   * last. The flow emits again on every change to MopulPrepaid.
   */
  public override fun selectRiwayat(): Flow<List<MopulPrepaidEntity>> {
    val _sql: String = "SELECT * FROM MopulPrepaid ORDER BY COALESCE(tgl_trx, '') DESC"
    return createFlow(__db, false, arrayOf("MopulPrepaid")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrId: Int = getColumnIndexOrThrow(_stmt, "tr_id")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _columnIndexOfTujuan: Int = getColumnIndexOrThrow(_stmt, "tujuan")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfTglTrx: Int = getColumnIndexOrThrow(_stmt, "tgl_trx")
        val _columnIndexOfPayTipe: Int = getColumnIndexOrThrow(_stmt, "pay_tipe")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<MopulPrepaidEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MopulPrepaidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTr_id: String
          _tmpTr_id = _stmt.getText(_columnIndexOfTrId)
          val _tmpRef_id: String?
          if (_stmt.isNull(_columnIndexOfRefId)) {
            _tmpRef_id = null
          } else {
            _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          }
          val _tmpTujuan: String?
          if (_stmt.isNull(_columnIndexOfTujuan)) {
            _tmpTujuan = null
          } else {
            _tmpTujuan = _stmt.getText(_columnIndexOfTujuan)
          }
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpSn: String?
          if (_stmt.isNull(_columnIndexOfSn)) {
            _tmpSn = null
          } else {
            _tmpSn = _stmt.getText(_columnIndexOfSn)
          }
          val _tmpBalance: String?
          if (_stmt.isNull(_columnIndexOfBalance)) {
            _tmpBalance = null
          } else {
            _tmpBalance = _stmt.getText(_columnIndexOfBalance)
          }
          val _tmpTgl_trx: String?
          if (_stmt.isNull(_columnIndexOfTglTrx)) {
            _tmpTgl_trx = null
          } else {
            _tmpTgl_trx = _stmt.getText(_columnIndexOfTglTrx)
          }
          val _tmpPay_tipe: String?
          if (_stmt.isNull(_columnIndexOfPayTipe)) {
            _tmpPay_tipe = null
          } else {
            _tmpPay_tipe = _stmt.getText(_columnIndexOfPayTipe)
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
          _item = MopulPrepaidEntity(_tmpId,_tmpTr_id,_tmpRef_id,_tmpTujuan,_tmpCode,_tmpStatus,_tmpMessage,_tmpSn,_tmpBalance,_tmpTgl_trx,_tmpPay_tipe,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by id and returns null when nothing matches.
   */
  public override suspend fun selectById(id: String): MopulPrepaidEntity? {
    val _sql: String = "SELECT * FROM MopulPrepaid WHERE id = ?"
    // true marks the work read-only and false skips the transaction, because this call only reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as placeholder 1 rather than pasted into the SQL, so any text in id is
        // compared as a plain value.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrId: Int = getColumnIndexOrThrow(_stmt, "tr_id")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _columnIndexOfTujuan: Int = getColumnIndexOrThrow(_stmt, "tujuan")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfTglTrx: Int = getColumnIndexOrThrow(_stmt, "tgl_trx")
        val _columnIndexOfPayTipe: Int = getColumnIndexOrThrow(_stmt, "pay_tipe")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MopulPrepaidEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTr_id: String
          _tmpTr_id = _stmt.getText(_columnIndexOfTrId)
          val _tmpRef_id: String?
          if (_stmt.isNull(_columnIndexOfRefId)) {
            _tmpRef_id = null
          } else {
            _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          }
          val _tmpTujuan: String?
          if (_stmt.isNull(_columnIndexOfTujuan)) {
            _tmpTujuan = null
          } else {
            _tmpTujuan = _stmt.getText(_columnIndexOfTujuan)
          }
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpSn: String?
          if (_stmt.isNull(_columnIndexOfSn)) {
            _tmpSn = null
          } else {
            _tmpSn = _stmt.getText(_columnIndexOfSn)
          }
          val _tmpBalance: String?
          if (_stmt.isNull(_columnIndexOfBalance)) {
            _tmpBalance = null
          } else {
            _tmpBalance = _stmt.getText(_columnIndexOfBalance)
          }
          val _tmpTgl_trx: String?
          if (_stmt.isNull(_columnIndexOfTglTrx)) {
            _tmpTgl_trx = null
          } else {
            _tmpTgl_trx = _stmt.getText(_columnIndexOfTglTrx)
          }
          val _tmpPay_tipe: String?
          if (_stmt.isNull(_columnIndexOfPayTipe)) {
            _tmpPay_tipe = null
          } else {
            _tmpPay_tipe = _stmt.getText(_columnIndexOfPayTipe)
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
          // Constructor order matches the list readers in this class. A change to the entity's
          // parameters must be made in all six places that build an entity.
          _result = MopulPrepaidEntity(_tmpId,_tmpTr_id,_tmpRef_id,_tmpTujuan,_tmpCode,_tmpStatus,_tmpMessage,_tmpSn,_tmpBalance,_tmpTgl_trx,_tmpPay_tipe,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Returns every row with isSynced = 0, including soft-deleted ones, in no guaranteed order. A
   * row is included after an insert or upsert with isSynced 0, or after tandaiPerluKirim. It drops
   * out once updateSyncStatus stores a non-zero flag.
   */
  public override suspend fun selectUnsynced(): List<MopulPrepaidEntity> {
    val _sql: String = "SELECT * FROM MopulPrepaid WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrId: Int = getColumnIndexOrThrow(_stmt, "tr_id")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _columnIndexOfTujuan: Int = getColumnIndexOrThrow(_stmt, "tujuan")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfTglTrx: Int = getColumnIndexOrThrow(_stmt, "tgl_trx")
        val _columnIndexOfPayTipe: Int = getColumnIndexOrThrow(_stmt, "pay_tipe")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Built in full and returned at once, unlike the flow readers. An empty list means no row
        // has isSynced = 0.
        val _result: MutableList<MopulPrepaidEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MopulPrepaidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTr_id: String
          _tmpTr_id = _stmt.getText(_columnIndexOfTrId)
          val _tmpRef_id: String?
          if (_stmt.isNull(_columnIndexOfRefId)) {
            _tmpRef_id = null
          } else {
            _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          }
          val _tmpTujuan: String?
          if (_stmt.isNull(_columnIndexOfTujuan)) {
            _tmpTujuan = null
          } else {
            _tmpTujuan = _stmt.getText(_columnIndexOfTujuan)
          }
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpSn: String?
          if (_stmt.isNull(_columnIndexOfSn)) {
            _tmpSn = null
          } else {
            _tmpSn = _stmt.getText(_columnIndexOfSn)
          }
          val _tmpBalance: String?
          if (_stmt.isNull(_columnIndexOfBalance)) {
            _tmpBalance = null
          } else {
            _tmpBalance = _stmt.getText(_columnIndexOfBalance)
          }
          val _tmpTgl_trx: String?
          if (_stmt.isNull(_columnIndexOfTglTrx)) {
            _tmpTgl_trx = null
          } else {
            _tmpTgl_trx = _stmt.getText(_columnIndexOfTglTrx)
          }
          val _tmpPay_tipe: String?
          if (_stmt.isNull(_columnIndexOfPayTipe)) {
            _tmpPay_tipe = null
          } else {
            _tmpPay_tipe = _stmt.getText(_columnIndexOfPayTipe)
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
          _item = MopulPrepaidEntity(_tmpId,_tmpTr_id,_tmpRef_id,_tmpTujuan,_tmpCode,_tmpStatus,_tmpMessage,_tmpSn,_tmpBalance,_tmpTgl_trx,_tmpPay_tipe,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion in the table, or null when the table has no rows.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // MAX over an empty table still yields one row holding NULL, so the null result normally comes
    // from the isNull branch. Soft-deleted and unsynced rows count toward the maximum too.
    val _sql: String = "SELECT MAX(rowVersion) FROM MopulPrepaid"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // For stored rowVersion values 3, 7 and 0, this returns 7.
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
   * Fetches rows whose rowVersion is newer than version, with a special case for zero. With
   * version 5 the condition reduces to rowVersion > 5, so rows at 0 through 5 are skipped. With
   * version 0 it becomes rowVersion > 0 OR rowVersion = 0, so rows still at 0 are included too.
   * Soft-deleted rows are returned as well.
   */
  public override suspend fun selectAfter(version: Long): List<MopulPrepaidEntity> {
    // The second placeholder is the caller's version compared against 0, not a column. The same
    // value therefore has to be bound to both placeholders.
    val _sql: String = "SELECT * FROM MopulPrepaid WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        // If the second placeholder were left unbound it would be NULL, and NULL = 0 is never
        // true, so a call with version 0 would lose every row whose rowVersion is 0.
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrId: Int = getColumnIndexOrThrow(_stmt, "tr_id")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _columnIndexOfTujuan: Int = getColumnIndexOrThrow(_stmt, "tujuan")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfTglTrx: Int = getColumnIndexOrThrow(_stmt, "tgl_trx")
        val _columnIndexOfPayTipe: Int = getColumnIndexOrThrow(_stmt, "pay_tipe")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<MopulPrepaidEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MopulPrepaidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTr_id: String
          _tmpTr_id = _stmt.getText(_columnIndexOfTrId)
          val _tmpRef_id: String?
          if (_stmt.isNull(_columnIndexOfRefId)) {
            _tmpRef_id = null
          } else {
            _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          }
          val _tmpTujuan: String?
          if (_stmt.isNull(_columnIndexOfTujuan)) {
            _tmpTujuan = null
          } else {
            _tmpTujuan = _stmt.getText(_columnIndexOfTujuan)
          }
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpSn: String?
          if (_stmt.isNull(_columnIndexOfSn)) {
            _tmpSn = null
          } else {
            _tmpSn = _stmt.getText(_columnIndexOfSn)
          }
          val _tmpBalance: String?
          if (_stmt.isNull(_columnIndexOfBalance)) {
            _tmpBalance = null
          } else {
            _tmpBalance = _stmt.getText(_columnIndexOfBalance)
          }
          val _tmpTgl_trx: String?
          if (_stmt.isNull(_columnIndexOfTglTrx)) {
            _tmpTgl_trx = null
          } else {
            _tmpTgl_trx = _stmt.getText(_columnIndexOfTglTrx)
          }
          val _tmpPay_tipe: String?
          if (_stmt.isNull(_columnIndexOfPayTipe)) {
            _tmpPay_tipe = null
          } else {
            _tmpPay_tipe = _stmt.getText(_columnIndexOfPayTipe)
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
          _item = MopulPrepaidEntity(_tmpId,_tmpTr_id,_tmpRef_id,_tmpTujuan,_tmpCode,_tmpStatus,_tmpMessage,_tmpSn,_tmpBalance,_tmpTgl_trx,_tmpPay_tipe,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows flagged isSynced = 1 whose rowVersion is still 0. selectAfter never returns such
   * rows for any version above 0, and tandaiPerluKirim takes a row out of this set by resetting
   * isSynced to 0.
   */
  public override suspend fun selectBelumIkutSync(): List<MopulPrepaidEntity> {
    val _sql: String = "SELECT * FROM MopulPrepaid WHERE isSynced = 1 AND rowVersion = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrId: Int = getColumnIndexOrThrow(_stmt, "tr_id")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _columnIndexOfTujuan: Int = getColumnIndexOrThrow(_stmt, "tujuan")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfTglTrx: Int = getColumnIndexOrThrow(_stmt, "tgl_trx")
        val _columnIndexOfPayTipe: Int = getColumnIndexOrThrow(_stmt, "pay_tipe")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<MopulPrepaidEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MopulPrepaidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTr_id: String
          _tmpTr_id = _stmt.getText(_columnIndexOfTrId)
          val _tmpRef_id: String?
          if (_stmt.isNull(_columnIndexOfRefId)) {
            _tmpRef_id = null
          } else {
            _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          }
          val _tmpTujuan: String?
          if (_stmt.isNull(_columnIndexOfTujuan)) {
            _tmpTujuan = null
          } else {
            _tmpTujuan = _stmt.getText(_columnIndexOfTujuan)
          }
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpSn: String?
          if (_stmt.isNull(_columnIndexOfSn)) {
            _tmpSn = null
          } else {
            _tmpSn = _stmt.getText(_columnIndexOfSn)
          }
          val _tmpBalance: String?
          if (_stmt.isNull(_columnIndexOfBalance)) {
            _tmpBalance = null
          } else {
            _tmpBalance = _stmt.getText(_columnIndexOfBalance)
          }
          val _tmpTgl_trx: String?
          if (_stmt.isNull(_columnIndexOfTglTrx)) {
            _tmpTgl_trx = null
          } else {
            _tmpTgl_trx = _stmt.getText(_columnIndexOfTglTrx)
          }
          val _tmpPay_tipe: String?
          if (_stmt.isNull(_columnIndexOfPayTipe)) {
            _tmpPay_tipe = null
          } else {
            _tmpPay_tipe = _stmt.getText(_columnIndexOfPayTipe)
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
          _item = MopulPrepaidEntity(_tmpId,_tmpTr_id,_tmpRef_id,_tmpTujuan,_tmpCode,_tmpStatus,_tmpMessage,_tmpSn,_tmpBalance,_tmpTgl_trx,_tmpPay_tipe,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and serverId for one id and leaves rowVersion and every other column as they
   * are. Passing isSynced 0 puts the row back into selectUnsynced. An unknown id changes nothing
   * and raises no error.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ): Unit {
    val _sql: String = "UPDATE MopulPrepaid SET isSynced = ?, serverId = ? WHERE id = ?"
    // false, true means a writable connection inside a transaction, the same mode as upsert.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is bound as SQL NULL, so it clears any stored server id rather than
        // keeping it.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        // Placeholder numbers follow the order of the ? marks in the SQL: isSynced is 1, serverId
        // is 2 and id is 3.
        _stmt.bindText(_argIndex, id)
        // A single step executes the UPDATE, which produces no result rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks one row for sending by setting isSynced to 0 and stamping rowVersion with versi in a
   * single statement. Afterwards selectUnsynced lists the row and selectBelumIkutSync no longer
   * does. selectAfter returns it for any version below versi, and getMaxRowVersion rises if versi
   * exceeds the current maximum.
   */
  public override suspend fun tandaiPerluKirim(id: String, versi: Long): Unit {
    val _sql: String = "UPDATE MopulPrepaid SET isSynced = 0, rowVersion = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // versi is written as given. Nothing here checks that it is larger than the row's current
        // version or any other row's version.
        _stmt.bindLong(_argIndex, versi)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hard-deletes every row, soft-deleted ones included, in a writable transaction. Active flows
   * from selectAll and selectRiwayat run again and emit empty lists, and getMaxRowVersion returns
   * null afterwards.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM MopulPrepaid"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so one step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to String, Long or Int, so this implementation
     * needs no type converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
