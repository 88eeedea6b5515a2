/*
 * Implements BiayaOperasionalDao over the Room database passed to the constructor, mapping the
 * eighteen columns of the BiayaOperasional table to BiayaOperasionalEntity and back. Writes go
 * through one upsert adapter that binds every column, first as an INSERT and, when the row already
 * exists, as an UPDATE matched on id; updateSyncStatus is the only other write. Each read prepares
 * a statement on a connection from performSuspending or createFlow, binds parameters by 1-based
 * position, looks up column indexes by name, builds entities row by row and closes the statement
 * in a finally block. selectAll, selectPagedAktif, countFilteredAktif and sumJumlahByPeriod keep
 * only rows with isDeleted = 0, and every other read also sees rows with isDeleted set.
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
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.BiayaOperasionalEntity

/**
 * Turns off warnings about unchecked casts, underscore-prefixed local names, redundant projections
 * and deprecated calls, with no effect at runtime.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "DEPRECATION")
public class BiayaOperasionalDao_Impl(
  __db: RoomDatabase,
) : BiayaOperasionalDao {
  /**
   * Every statement in this class runs against this database, and performSuspending and createFlow
   * use it to get connections and, for writes, a transaction.
   */
  private val __db: RoomDatabase

  /**
   * Both upsert overloads share this adapter. It pairs the INSERT adapter with the UPDATE adapter
   * below, so when an insert hits a unique-key conflict the row is rewritten in place and the call
   * does not fail.
   */
  private val __upsertAdapterOfBiayaOperasionalEntity:
      EntityUpsertAdapter<BiayaOperasionalEntity>
  init {
    // Both fields are assigned here in init. The adapters receive a connection on each call and
    // only bind values, so one instance serves every upsert.
    this.__db = __db
    // The first argument makes the insert attempt and the second makes the fallback update used
    // when the insert conflicts.
    this.__upsertAdapterOfBiayaOperasionalEntity =
        EntityUpsertAdapter<BiayaOperasionalEntity>(object : EntityInsertAdapter<BiayaOperasionalEntity>() {
      // The column list and placeholder order set the bind positions used below: position N is the
      // Nth listed column, 18 in all. There is no conflict clause, so an existing row makes this
      // insert fail and the upsert adapter switches to the UPDATE.
      protected override fun createQuery(): String =
          "INSERT INTO `BiayaOperasional` (`id`,`noTrx`,`tanggal`,`kodeBiaya`,`namaBiaya`,`jumlah`,`tunai`,`nonTunai`,`bank`,`keterangan`,`userId`,`lokasi`,`kodeAkun`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds every field by position. id and noTrx are non-null and bound directly, each nullable
      // String or Double binds SQL NULL when absent, and the Int flags are widened to Long because
      // bindLong takes 64-bit integers.
      protected override fun bind(statement: SQLiteStatement, entity: BiayaOperasionalEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        // Each nullable field is copied to a local first, so the null check and the bind read the
        // same value and Kotlin can smart-cast it.
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTanggal)
        }
        val _tmpKodeBiaya: String? = entity.kodeBiaya
        if (_tmpKodeBiaya == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpKodeBiaya)
        }
        val _tmpNamaBiaya: String? = entity.namaBiaya
        if (_tmpNamaBiaya == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNamaBiaya)
        }
        // The amounts are stored with bindDouble. A null stays NULL and does not become 0.0, which
        // matters in sumJumlahByPeriod because SUM skips NULLs.
        val _tmpJumlah: Double? = entity.jumlah
        if (_tmpJumlah == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpJumlah)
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
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUserId)
        }
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLokasi)
        }
        val _tmpKodeAkun: String? = entity.kodeAkun
        if (_tmpKodeAkun == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpKodeAkun)
        }
        // rowVersion is bound exactly as given. Nothing in this class changes it, so any new
        // version number has to come from the caller before upsert.
        statement.bindLong(14, entity.rowVersion)
        // The Int flag is widened to Long. The readers below narrow it back with toInt, and the
        // active-row queries compare it with 0, so only 0 counts as not deleted.
        statement.bindLong(15, entity.isDeleted.toLong())
        // isSynced is written as the entity holds it, and selectUnsynced treats only 0 as
        // unsynced.
        statement.bindLong(16, entity.isSynced.toLong())
        // serverId and syncError are optional text and bind NULL when absent.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<BiayaOperasionalEntity>() {
      // Sets all 18 columns, id included, on the row whose id equals the 19th parameter. Both are
      // bound from the same entity.id, so the key never changes through this path.
      protected override fun createQuery(): String =
          "UPDATE `BiayaOperasional` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`kodeBiaya` = ?,`namaBiaya` = ?,`jumlah` = ?,`tunai` = ?,`nonTunai` = ?,`bank` = ?,`keterangan` = ?,`userId` = ?,`lokasi` = ?,`kodeAkun` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Positions 1 to 18 are the same as in the insert bind, so the two binds must stay in step
      // with their column lists. The one extra bind at the end fills the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: BiayaOperasionalEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        // Nullable fields follow the same null-to-NULL rule as in the insert bind, so a null field
        // clears the stored value on update.
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTanggal)
        }
        val _tmpKodeBiaya: String? = entity.kodeBiaya
        if (_tmpKodeBiaya == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpKodeBiaya)
        }
        val _tmpNamaBiaya: String? = entity.namaBiaya
        if (_tmpNamaBiaya == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNamaBiaya)
        }
        val _tmpJumlah: Double? = entity.jumlah
        if (_tmpJumlah == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpJumlah)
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
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUserId)
        }
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLokasi)
        }
        val _tmpKodeAkun: String? = entity.kodeAkun
        if (_tmpKodeAkun == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpKodeAkun)
        }
        // rowVersion and both flags are overwritten with the entity's values. An update through
        // upsert therefore replaces the stored version even with a lower number.
        statement.bindLong(14, entity.rowVersion)
        statement.bindLong(15, entity.isDeleted.toLong())
        statement.bindLong(16, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSyncError)
        }
        // Position 19 is the WHERE id = ? placeholder. Left unbound it would be NULL, the
        // comparison with NULL would match no row, and the update would change nothing.
        statement.bindText(19, entity.id)
      }
    })
  }

  /**
   * Upserts a single entity in a write transaction (not read-only, in a transaction). On conflict
   * the UPDATE replaces every column, so fields left null in the entity overwrite stored values
   * with NULL.
   */
  public override suspend fun upsert(biaya: BiayaOperasionalEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBiayaOperasionalEntity.upsert(_connection, biaya)
  }

  /**
   * The list upsert also runs inside one transaction, so an error other than the handled key
   * conflict rolls the whole batch back. An empty list writes nothing. If two entities share an
   * id, the second one becomes an update and the later entity is what remains stored.
   */
  public override suspend fun upsert(biaya: List<BiayaOperasionalEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBiayaOperasionalEntity.upsert(_connection, biaya)
  }

  /**
   * Returns an observable list of rows whose isDeleted is 0, newest tanggal first.
   */
  public override fun selectAll(): Flow<List<BiayaOperasionalEntity>> {
    // tanggal is text, so DESC sorts it character by character. In SQLite NULL sorts lowest, so
    // rows with NULL tanggal come last in descending order.
    val _sql: String = "SELECT * FROM BiayaOperasional WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // createFlow runs the block when the flow is collected and again each time Room sees the
    // BiayaOperasional table change, including writes from upsert and updateSyncStatus, and emits
    // a fresh list each time. The false argument means the read runs without a transaction.
    return createFlow(__db, false, arrayOf("BiayaOperasional")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name on each run rather than assumed, so the column order of
        // SELECT * does not matter. If a column is missing from the table, this throws before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBiaya: Int = getColumnIndexOrThrow(_stmt, "kodeBiaya")
        val _columnIndexOfNamaBiaya: Int = getColumnIndexOrThrow(_stmt, "namaBiaya")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // A new list is built on every run, so each emission of the flow is a separate list.
        val _result: MutableList<BiayaOperasionalEntity> = mutableListOf()
        // step returns true while a row is available. An empty result leaves the list empty; it
        // never becomes null.
        while (_stmt.step()) {
          val _item: BiayaOperasionalEntity
          val _tmpId: String
          // id and noTrx are read without a null check, matching their non-null types in the
          // entity.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpKodeBiaya: String?
          if (_stmt.isNull(_columnIndexOfKodeBiaya)) {
            _tmpKodeBiaya = null
          } else {
            _tmpKodeBiaya = _stmt.getText(_columnIndexOfKodeBiaya)
          }
          val _tmpNamaBiaya: String?
          if (_stmt.isNull(_columnIndexOfNamaBiaya)) {
            _tmpNamaBiaya = null
          } else {
            _tmpNamaBiaya = _stmt.getText(_columnIndexOfNamaBiaya)
          }
          val _tmpJumlah: Double?
          if (_stmt.isNull(_columnIndexOfJumlah)) {
            _tmpJumlah = null
          } else {
            _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpKodeAkun: String?
          if (_stmt.isNull(_columnIndexOfKodeAkun)) {
            _tmpKodeAkun = null
          } else {
            _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          }
          val _tmpRowVersion: Long
          // rowVersion is read without a null check because the entity field is a non-null Long.
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The stored flag is read as Long and narrowed to the entity's Int.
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
          // Arguments are positional and follow the entity constructor's parameter order. If that
          // constructor is reordered and this call is not, same-typed fields such as the three
          // Double amounts are swapped without any error.
          _item = BiayaOperasionalEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeBiaya,_tmpNamaBiaya,_tmpJumlah,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpKeterangan,_tmpUserId,_tmpLokasi,_tmpKodeAkun,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list is the block's value and therefore the flow's emission.
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by id whatever its isDeleted value, and returns null when no row matches.
   */
  public override suspend fun selectById(id: String): BiayaOperasionalEntity? {
    val _sql: String = "SELECT * FROM BiayaOperasional WHERE id = ?"
    // true, false means a read-only connection with no transaction, the same setting every read
    // below uses.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the only placeholder, the id in the WHERE clause, at position 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBiaya: Int = getColumnIndexOrThrow(_stmt, "kodeBiaya")
        val _columnIndexOfNamaBiaya: Int = getColumnIndexOrThrow(_stmt, "namaBiaya")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: BiayaOperasionalEntity?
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
          val _tmpKodeBiaya: String?
          if (_stmt.isNull(_columnIndexOfKodeBiaya)) {
            _tmpKodeBiaya = null
          } else {
            _tmpKodeBiaya = _stmt.getText(_columnIndexOfKodeBiaya)
          }
          val _tmpNamaBiaya: String?
          if (_stmt.isNull(_columnIndexOfNamaBiaya)) {
            _tmpNamaBiaya = null
          } else {
            _tmpNamaBiaya = _stmt.getText(_columnIndexOfNamaBiaya)
          }
          val _tmpJumlah: Double?
          if (_stmt.isNull(_columnIndexOfJumlah)) {
            _tmpJumlah = null
          } else {
            _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpKodeAkun: String?
          if (_stmt.isNull(_columnIndexOfKodeAkun)) {
            _tmpKodeAkun = null
          } else {
            _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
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
          _result = BiayaOperasionalEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeBiaya,_tmpNamaBiaya,_tmpJumlah,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpKeterangan,_tmpUserId,_tmpLokasi,_tmpKodeAkun,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // When no row matches, the result is null and no exception is thrown.
          _result = null
        }
        // The block's last expression is what performSuspending returns to the caller.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of rows filtered by search text and an optional tanggal range, newest first,
   * including rows whose isDeleted is set. countFiltered uses the same WHERE clause and gives the
   * total for paging.
   */
  public override suspend fun selectPaged(
    search: String,
    from: String?,
    to: String?,
    limit: Long,
    offset: Long,
  ): List<BiayaOperasionalEntity> {
    // search is wrapped in % on both sides and both sides are lowered, so it matches anywhere in
    // noTrx or namaBiaya without regard to ASCII case. An empty search becomes '%%' and matches
    // every row because noTrx is always present. A row with NULL namaBiaya can still match through
    // noTrx. A % or _ inside search works as a wildcard. Each date bound is inclusive and compared
    // as text.
    val _sql: String =
        "SELECT * FROM BiayaOperasional WHERE (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(namaBiaya) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?) ORDER BY tanggal DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The search text fills two placeholders, one for each column, so it is bound twice, at
        // positions 1 and 2.
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        // from fills both placeholders of '? IS NULL OR tanggal >= ?'. NULL at position 3 makes
        // the first test true and removes the lower bound, while a value makes the second test
        // apply. Both positions must be bound the same way.
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 4
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 5
        // to works the same way at positions 5 and 6 for the upper bound. For example, from null
        // with to set returns every row up to and including to, while rows with NULL tanggal drop
        // out.
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 6
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 7
        // limit and offset are bound as integers at positions 7 and 8. For page p counted from 0
        // with page size n, pass limit n and offset p*n; page 2 of size 20 gives offset 40. In
        // SQLite a negative limit means no limit.
        _stmt.bindLong(_argIndex, limit)
        _argIndex = 8
        _stmt.bindLong(_argIndex, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBiaya: Int = getColumnIndexOrThrow(_stmt, "kodeBiaya")
        val _columnIndexOfNamaBiaya: Int = getColumnIndexOrThrow(_stmt, "namaBiaya")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BiayaOperasionalEntity> = mutableListOf()
        // SQLite has already ordered and limited the rows, so no sorting or filtering happens in
        // Kotlin.
        while (_stmt.step()) {
          val _item: BiayaOperasionalEntity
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
          val _tmpKodeBiaya: String?
          if (_stmt.isNull(_columnIndexOfKodeBiaya)) {
            _tmpKodeBiaya = null
          } else {
            _tmpKodeBiaya = _stmt.getText(_columnIndexOfKodeBiaya)
          }
          val _tmpNamaBiaya: String?
          if (_stmt.isNull(_columnIndexOfNamaBiaya)) {
            _tmpNamaBiaya = null
          } else {
            _tmpNamaBiaya = _stmt.getText(_columnIndexOfNamaBiaya)
          }
          val _tmpJumlah: Double?
          if (_stmt.isNull(_columnIndexOfJumlah)) {
            _tmpJumlah = null
          } else {
            _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpKodeAkun: String?
          if (_stmt.isNull(_columnIndexOfKodeAkun)) {
            _tmpKodeAkun = null
          } else {
            _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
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
          // The row mapping is the same as in selectAll, so any change to the entity's fields has
          // to be made in every copy of this block.
          _item = BiayaOperasionalEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeBiaya,_tmpNamaBiaya,_tmpJumlah,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpKeterangan,_tmpUserId,_tmpLokasi,_tmpKodeAkun,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows matching the same search and date conditions as selectPaged, with no limit or
   * offset and including rows whose isDeleted is set.
   */
  public override suspend fun countFiltered(
    search: String,
    from: String?,
    to: String?,
  ): Long {
    val _sql: String =
        "SELECT COUNT(*) FROM BiayaOperasional WHERE (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(namaBiaya) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Positions 1 to 6 mirror the binding in selectPaged, so the count agrees with the pages
        // it describes.
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 4
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 5
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 6
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        val _result: Long
        // COUNT(*) always returns one row, so the 0L branch only covers a statement that returns
        // none.
        if (_stmt.step()) {
          val _tmp: Long
          // Column 0 holds the single COUNT(*) value.
          _tmp = _stmt.getLong(0)
          _result = _tmp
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
   * Works like selectPaged but returns only rows with isDeleted = 0. countFilteredAktif is the
   * matching count.
   */
  public override suspend fun selectPagedAktif(
    search: String,
    from: String?,
    to: String?,
    limit: Long,
    offset: Long,
  ): List<BiayaOperasionalEntity> {
    // The isDeleted = 0 test is placed first with AND and has no placeholder, so the parameter
    // positions are the same as in selectPaged.
    val _sql: String =
        "SELECT * FROM BiayaOperasional WHERE isDeleted = 0 AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(namaBiaya) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?) ORDER BY tanggal DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The binding order matches selectPaged: search twice, from twice, to twice, then limit
        // and offset.
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 4
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 5
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 6
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 7
        // For example, limit 10 with offset 0 returns the ten active rows with the highest
        // tanggal.
        _stmt.bindLong(_argIndex, limit)
        _argIndex = 8
        _stmt.bindLong(_argIndex, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBiaya: Int = getColumnIndexOrThrow(_stmt, "kodeBiaya")
        val _columnIndexOfNamaBiaya: Int = getColumnIndexOrThrow(_stmt, "namaBiaya")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BiayaOperasionalEntity> = mutableListOf()
        // Each step yields one active row, and at most limit rows are produced.
        while (_stmt.step()) {
          val _item: BiayaOperasionalEntity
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
          val _tmpKodeBiaya: String?
          if (_stmt.isNull(_columnIndexOfKodeBiaya)) {
            _tmpKodeBiaya = null
          } else {
            _tmpKodeBiaya = _stmt.getText(_columnIndexOfKodeBiaya)
          }
          val _tmpNamaBiaya: String?
          if (_stmt.isNull(_columnIndexOfNamaBiaya)) {
            _tmpNamaBiaya = null
          } else {
            _tmpNamaBiaya = _stmt.getText(_columnIndexOfNamaBiaya)
          }
          val _tmpJumlah: Double?
          if (_stmt.isNull(_columnIndexOfJumlah)) {
            _tmpJumlah = null
          } else {
            _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpKodeAkun: String?
          if (_stmt.isNull(_columnIndexOfKodeAkun)) {
            _tmpKodeAkun = null
          } else {
            _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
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
          _item = BiayaOperasionalEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeBiaya,_tmpNamaBiaya,_tmpJumlah,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpKeterangan,_tmpUserId,_tmpLokasi,_tmpKodeAkun,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the total number of active rows for the filter used by selectPagedAktif. Positions 1
   * to 6 are bound the same way.
   */
  public override suspend fun countFilteredAktif(
    search: String,
    from: String?,
    to: String?,
  ): Long {
    val _sql: String =
        "SELECT COUNT(*) FROM BiayaOperasional WHERE isDeleted = 0 AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(namaBiaya) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 4
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 5
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 6
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        val _result: Long
        // The aggregate returns a single row, so 0L is only a fallback.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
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
   * Returns every row whose isSynced is 0, whether deleted or not. The query has no ORDER BY, so
   * the order is not guaranteed. Any isSynced value other than 0 counts as synced here.
   */
  public override suspend fun selectUnsynced(): List<BiayaOperasionalEntity> {
    val _sql: String = "SELECT * FROM BiayaOperasional WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBiaya: Int = getColumnIndexOrThrow(_stmt, "kodeBiaya")
        val _columnIndexOfNamaBiaya: Int = getColumnIndexOrThrow(_stmt, "namaBiaya")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BiayaOperasionalEntity> = mutableListOf()
        // All columns are mapped, so the caller gets complete entities. Reading a row does not
        // mark it synced; only updateSyncStatus or an upsert changes isSynced.
        while (_stmt.step()) {
          val _item: BiayaOperasionalEntity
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
          val _tmpKodeBiaya: String?
          if (_stmt.isNull(_columnIndexOfKodeBiaya)) {
            _tmpKodeBiaya = null
          } else {
            _tmpKodeBiaya = _stmt.getText(_columnIndexOfKodeBiaya)
          }
          val _tmpNamaBiaya: String?
          if (_stmt.isNull(_columnIndexOfNamaBiaya)) {
            _tmpNamaBiaya = null
          } else {
            _tmpNamaBiaya = _stmt.getText(_columnIndexOfNamaBiaya)
          }
          val _tmpJumlah: Double?
          if (_stmt.isNull(_columnIndexOfJumlah)) {
            _tmpJumlah = null
          } else {
            _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpKodeAkun: String?
          if (_stmt.isNull(_columnIndexOfKodeAkun)) {
            _tmpKodeAkun = null
          } else {
            _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          // Once updateSyncStatus sets isSynced to a non-zero value, the row drops out of this
          // query.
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
          _item = BiayaOperasionalEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeBiaya,_tmpNamaBiaya,_tmpJumlah,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpKeterangan,_tmpUserId,_tmpLokasi,_tmpKodeAkun,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion across all rows, deleted ones included, or null when the table
   * is empty.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM BiayaOperasional"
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

  /**
   * Returns the largest noTrx that starts with prefix, compared as text, or null when no noTrx
   * starts with it.
   */
  public override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
    // MAX on text compares character by character, so numeric suffixes compare digit by digit:
    // with 'A9' and 'A10' under prefix 'A', MAX returns 'A9'. LIKE ignores ASCII case, so a
    // lowercase prefix also matches uppercase values, and % or _ in prefix act as wildcards.
    // Deleted rows are included.
    val _sql: String = "SELECT MAX(noTrx) FROM BiayaOperasional WHERE noTrx LIKE ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // An empty prefix becomes '%', which matches every noTrx and returns the overall maximum.
        _stmt.bindText(_argIndex, prefix)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          // The result is null both when nothing matches and when the aggregate row holds NULL.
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
   * Returns rows whose rowVersion is above lastVersion and at least cutoff, in ascending
   * rowVersion order, including rows that are deleted or already synced.
   */
  public override suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<BiayaOperasionalEntity> {
    // The middle clause lets a first pass with lastVersion 0 also pick up rows still at version 0.
    // Traced: lastVersion 0 with cutoff 0 returns every row with rowVersion >= 0. lastVersion 5
    // with cutoff 3 returns rowVersion > 5. lastVersion 2 with cutoff 10 returns rowVersion >= 10,
    // because both conditions must hold. A non-zero lastVersion never returns version-0 rows.
    val _sql: String = "SELECT * FROM BiayaOperasional WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) AND rowVersion >= ? ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // lastVersion fills two placeholders, the > comparison and the '? = 0' test, so it is
        // bound at both 1 and 2. cutoff goes to 3.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 3
        // cutoff is a floor that works independently of lastVersion. With cutoff 0 and
        // non-negative versions, only the lastVersion test has any effect.
        _stmt.bindLong(_argIndex, cutoff)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBiaya: Int = getColumnIndexOrThrow(_stmt, "kodeBiaya")
        val _columnIndexOfNamaBiaya: Int = getColumnIndexOrThrow(_stmt, "namaBiaya")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BiayaOperasionalEntity> = mutableListOf()
        // Rows come in ascending rowVersion order, so the last element holds the highest version
        // returned.
        while (_stmt.step()) {
          val _item: BiayaOperasionalEntity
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
          val _tmpKodeBiaya: String?
          if (_stmt.isNull(_columnIndexOfKodeBiaya)) {
            _tmpKodeBiaya = null
          } else {
            _tmpKodeBiaya = _stmt.getText(_columnIndexOfKodeBiaya)
          }
          val _tmpNamaBiaya: String?
          if (_stmt.isNull(_columnIndexOfNamaBiaya)) {
            _tmpNamaBiaya = null
          } else {
            _tmpNamaBiaya = _stmt.getText(_columnIndexOfNamaBiaya)
          }
          val _tmpJumlah: Double?
          if (_stmt.isNull(_columnIndexOfJumlah)) {
            _tmpJumlah = null
          } else {
            _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpKodeAkun: String?
          if (_stmt.isNull(_columnIndexOfKodeAkun)) {
            _tmpKodeAkun = null
          } else {
            _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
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
          // The mapping matches selectAll, and isDeleted, isSynced and serverId come back as
          // stored.
          _item = BiayaOperasionalEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeBiaya,_tmpNamaBiaya,_tmpJumlah,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpKeterangan,_tmpUserId,_tmpLokasi,_tmpKodeAkun,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the sum of jumlah over rows with isDeleted = 0 whose tanggal falls in the optional
   * inclusive range.
   */
  public override suspend fun sumJumlahByPeriod(from: String?, to: String?): Double {
    // Example: three active rows in range with jumlah 10.5, NULL and 4.5 give 15.0, and with no
    // matching rows COALESCE returns 0.0. Rows with NULL tanggal fail both comparisons and are
    // left out once either bound is set. Only jumlah is summed, not tunai or nonTunai.
    val _sql: String = "SELECT COALESCE(SUM(jumlah), 0.0) FROM BiayaOperasional WHERE isDeleted = 0 AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // There is no search text here, so from and to fill positions 1 to 4. As in the paged
        // queries, each bound is bound twice and NULL turns it off.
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
        if (_stmt.step()) {
          val _tmp: Double
          // COALESCE guarantees a non-NULL value, so getDouble needs no null check.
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
   * Sets one row's sync state and server id inside a write transaction, leaving rowVersion,
   * syncError and every other column unchanged.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    // A null serverId writes NULL over any stored serverId. An id that matches no row changes
    // nothing and raises no error.
    val _sql: String = "UPDATE BiayaOperasional SET isSynced = ?, serverId = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isSynced is widened to Long. A value of 0 puts the row back into selectUnsynced, and any
        // other value takes it out.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        // id is bound last because its placeholder is in the WHERE clause, after the two SET
        // values.
        _stmt.bindText(_argIndex, id)
        // For an UPDATE, step runs the statement to completion, and its Boolean result is ignored
        // since no row comes back. The write marks the table as changed, so collectors of
        // selectAll receive a new list.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * getRequiredConverters returns an empty list because every column maps directly to String,
   * Double, Long or Int, so no type converters are needed.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
