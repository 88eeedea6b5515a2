/*
 * Stores and reads supplier down-payment records in the SQLite table UangMukaSupplier through
 * Room, on connections borrowed from the RoomDatabase passed to the constructor. Writes go one of
 * two ways. Whole entities go through an upsert adapter that tries an INSERT and falls back to an
 * UPDATE keyed by id. Targeted UPDATE statements change the usage amounts, the deletion flag and
 * the sync fields. Every read prepares a statement, resolves column indexes by name, steps through
 * the rows, builds entities in one fixed constructor order and closes the statement in a finally
 * block. The rowVersion and isSynced columns connect these calls to a sync cycle: callers pass a
 * new rowVersion into most mutators, and selectUnsynced, getMaxRowVersion and selectAfter read
 * those markers back.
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
import snr.keikopos.db.entities.UangMukaSupplierEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class UangMukaSupplierDao_Impl(
  __db: RoomDatabase,
) : UangMukaSupplierDao {
  /**
   * Kept for every performSuspending and createFlow call, which take a connection from this
   * database for the length of one block.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter. Room's EntityUpsertAdapter runs the INSERT
   * first and, when it fails on a unique-key conflict, runs the UPDATE with the same entity, so an
   * existing id is overwritten instead of raising an error.
   */
  private val __upsertAdapterOfUangMukaSupplierEntity: EntityUpsertAdapter<UangMukaSupplierEntity>
      = EntityUpsertAdapter<UangMukaSupplierEntity>(object : EntityInsertAdapter<UangMukaSupplierEntity>() {
    // The 18 columns here set the parameter order that bind below must follow one for one. Adding
    // or reordering an entity field means changing this text, both bind methods and every read
    // loop together.
    protected override fun createQuery(): String = "INSERT INTO `UangMukaSupplier` (`id`,`supplier`,`namaSupplier`,`tanggal`,`jumlah`,`metodeBayar`,`noRef`,`keterangan`,`sudahDigunakan`,`sisa`,`noTrx`,`lunas`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds each field to its 1-based placeholder. Non-null text, numbers and flags are bound
    // directly. Nullable strings go through a local copy so the null check and the bind see the
    // same value, and a null is written as SQL NULL.
    protected override fun bind(statement: SQLiteStatement, entity: UangMukaSupplierEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.supplier)
      // namaSupplier is optional, so a missing name is stored as NULL rather than as text.
      val _tmpNamaSupplier: String? = entity.namaSupplier
      if (_tmpNamaSupplier == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpNamaSupplier)
      }
      // tanggal is bound as plain text. The ORDER BY tanggal clauses in the reads therefore sort
      // by text comparison, not by any date type.
      statement.bindText(4, entity.tanggal)
      // jumlah, sudahDigunakan and sisa are stored as REAL through bindDouble, so fractional
      // amounts keep their decimals.
      statement.bindDouble(5, entity.jumlah)
      statement.bindText(6, entity.metodeBayar)
      // noRef and keterangan follow the same null-or-text rule as namaSupplier.
      val _tmpNoRef: String? = entity.noRef
      if (_tmpNoRef == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpNoRef)
      }
      val _tmpKeterangan: String? = entity.keterangan
      if (_tmpKeterangan == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpKeterangan)
      }
      statement.bindDouble(9, entity.sudahDigunakan)
      statement.bindDouble(10, entity.sisa)
      // noTrx stays NULL until usage links the row to a transaction. selectByNoTrx and
      // revertPenggunaanByNoTrx match on this column, and a NULL never equals a bound value, so
      // unlinked rows are never touched by them.
      val _tmpNoTrx: String? = entity.noTrx
      if (_tmpNoTrx == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpNoTrx)
      }
      // The Boolean lunas has no SQLite type of its own and is stored as 1 or 0. The read loops
      // turn any nonzero value back into true.
      val _tmp: Int = if (entity.lunas) 1 else 0
      statement.bindLong(12, _tmp.toLong())
      val _tmpUserId: String? = entity.userId
      if (_tmpUserId == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpUserId)
      }
      // rowVersion is written exactly as the entity holds it. Nothing in this class increments it;
      // callers supply the next value.
      statement.bindLong(14, entity.rowVersion)
      // isDeleted and isSynced are already Int in the entity and are only widened to Long, so any
      // integer the caller sets is stored unchanged. The queries here only ever compare them with
      // 0 or 1.
      statement.bindLong(15, entity.isDeleted.toLong())
      statement.bindLong(16, entity.isSynced.toLong())
      // serverId and syncError are optional sync fields and are written as NULL when absent.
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
  }, object : EntityDeleteOrUpdateAdapter<UangMukaSupplierEntity>() {
    // The update half of the upsert rewrites all 18 columns and selects the row by its current id,
    // through a 19th placeholder in the WHERE clause.
    protected override fun createQuery(): String = "UPDATE `UangMukaSupplier` SET `id` = ?,`supplier` = ?,`namaSupplier` = ?,`tanggal` = ?,`jumlah` = ?,`metodeBayar` = ?,`noRef` = ?,`keterangan` = ?,`sudahDigunakan` = ?,`sisa` = ?,`noTrx` = ?,`lunas` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    // Binds parameters 1 to 18 in the same order as the insert binding, so both halves of the
    // upsert write identical values.
    protected override fun bind(statement: SQLiteStatement, entity: UangMukaSupplierEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.supplier)
      val _tmpNamaSupplier: String? = entity.namaSupplier
      if (_tmpNamaSupplier == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpNamaSupplier)
      }
      statement.bindText(4, entity.tanggal)
      statement.bindDouble(5, entity.jumlah)
      statement.bindText(6, entity.metodeBayar)
      val _tmpNoRef: String? = entity.noRef
      if (_tmpNoRef == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpNoRef)
      }
      val _tmpKeterangan: String? = entity.keterangan
      if (_tmpKeterangan == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpKeterangan)
      }
      statement.bindDouble(9, entity.sudahDigunakan)
      statement.bindDouble(10, entity.sisa)
      val _tmpNoTrx: String? = entity.noTrx
      if (_tmpNoTrx == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpNoTrx)
      }
      val _tmp: Int = if (entity.lunas) 1 else 0
      statement.bindLong(12, _tmp.toLong())
      val _tmpUserId: String? = entity.userId
      if (_tmpUserId == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpUserId)
      }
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
      // The id is bound a second time as the WHERE key. Because the same value also fills the SET
      // id placeholder at index 1, the key itself never changes during an upsert update.
      statement.bindText(19, entity.id)
    }
  })

  /**
   * Assigns the constructor argument to the field before any method can run a query.
   */
  init {
    this.__db = __db
  }

  /**
   * The flags passed to performSuspending mean not read-only and inside a transaction, so the
   * insert and any fallback update commit together.
   */
  public override suspend fun upsert(uangMuka: UangMukaSupplierEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfUangMukaSupplierEntity.upsert(_connection, uangMuka)
  }

  /**
   * Upserts the whole list inside one transaction. An exception on any element propagates out of
   * the block, so the transaction does not commit and earlier elements are not kept. An empty list
   * writes nothing.
   */
  public override suspend fun upsert(list: List<UangMukaSupplierEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfUangMukaSupplierEntity.upsert(_connection, list)
  }

  /**
   * Returns a Flow that runs the query when collected. Room registers the table name given to
   * createFlow, so every write to UangMukaSupplier through this database causes a new list to be
   * emitted.
   */
  public override fun selectAllFlow(): Flow<List<UangMukaSupplierEntity>> {
    // Soft-deleted rows (isDeleted = 1) are hidden. Newest tanggal text comes first.
    val _sql: String = "SELECT * FROM UangMukaSupplier WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The false argument runs the query without a transaction. The lambda's last expression
    // becomes each emitted value.
    return createFlow(__db, false, arrayOf("UangMukaSupplier")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement even when a column lookup or the mapping
      // throws, so a failed read does not leave the statement open.
      try {
        // Indexes are found by column name because SELECT * returns the table's columns in table
        // order, not in entity order. A renamed or dropped column makes this throw before any row
        // is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSudahDigunakan: Int = getColumnIndexOrThrow(_stmt, "sudahDigunakan")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Stays empty when no row matches, so collectors get an empty list rather than null.
        val _result: MutableList<UangMukaSupplierEntity> = mutableListOf()
        // step moves to the next result row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: UangMukaSupplierEntity
          val _tmpId: String
          // id, supplier, tanggal and metodeBayar are read without a null check, matching their
          // non-null entity types.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSupplier: String
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          // Nullable text columns are checked with isNull first, so a stored NULL becomes Kotlin
          // null.
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpSudahDigunakan: Double
          _tmpSudahDigunakan = _stmt.getDouble(_columnIndexOfSudahDigunakan)
          val _tmpSisa: Double
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpLunas: Boolean
          val _tmp: Int
          // lunas is read as an integer. Only 0 gives false, so a stored 2 would also read as
          // true.
          _tmp = _stmt.getLong(_columnIndexOfLunas).toInt()
          _tmpLunas = _tmp != 0
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpRowVersion: Long
          // rowVersion is read as Long, the same width it was bound with, so large values
          // round-trip without loss.
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // isDeleted and isSynced are narrowed from Long to Int, which mirrors the toLong() used
          // when binding.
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
          // Arguments are positional and must match the entity constructor order. Swapping two
          // fields of the same type, such as sudahDigunakan and sisa, would compile and silently
          // mix up the values.
          _item = UangMukaSupplierEntity(_tmpId,_tmpSupplier,_tmpNamaSupplier,_tmpTanggal,_tmpJumlah,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpSudahDigunakan,_tmpSisa,_tmpNoTrx,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The finished list is the lambda's result, handed back through createFlow.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot version of selectAllFlow, with the same filter and order. The flags mean read-only
   * and no transaction.
   */
  public override suspend fun selectAllList(): List<UangMukaSupplierEntity> {
    // Duplicates the text in selectAllFlow, so a change to the filter has to be made in both
    // places.
    val _sql: String = "SELECT * FROM UangMukaSupplier WHERE isDeleted = 0 ORDER BY tanggal DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSudahDigunakan: Int = getColumnIndexOrThrow(_stmt, "sudahDigunakan")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<UangMukaSupplierEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UangMukaSupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSupplier: String
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpSudahDigunakan: Double
          _tmpSudahDigunakan = _stmt.getDouble(_columnIndexOfSudahDigunakan)
          val _tmpSisa: Double
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpLunas: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLunas).toInt()
          _tmpLunas = _tmp != 0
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
          _item = UangMukaSupplierEntity(_tmpId,_tmpSupplier,_tmpNamaSupplier,_tmpTanggal,_tmpJumlah,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpSudahDigunakan,_tmpSisa,_tmpNoTrx,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No isDeleted filter here. Soft-deleted rows are returned alongside active ones, newest tanggal
   * first.
   */
  public override suspend fun selectRiwayat(): List<UangMukaSupplierEntity> {
    val _sql: String = "SELECT * FROM UangMukaSupplier ORDER BY tanggal DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSudahDigunakan: Int = getColumnIndexOrThrow(_stmt, "sudahDigunakan")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<UangMukaSupplierEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UangMukaSupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSupplier: String
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpSudahDigunakan: Double
          _tmpSudahDigunakan = _stmt.getDouble(_columnIndexOfSudahDigunakan)
          val _tmpSisa: Double
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpLunas: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLunas).toInt()
          _tmpLunas = _tmp != 0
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
          _item = UangMukaSupplierEntity(_tmpId,_tmpSupplier,_tmpNamaSupplier,_tmpTanggal,_tmpJumlah,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpSudahDigunakan,_tmpSisa,_tmpNoTrx,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists only the records of one supplier that still have an open balance. Oldest tanggal comes
   * first, so callers going through the list use up the earliest payments first.
   */
  public override suspend fun selectBySupplier(supplier: String): List<UangMukaSupplierEntity> {
    // The rows must be active and have sisa above zero. For example, rows with sisa 0.0, 50.0 and
    // 25.0 return only the last two; a fully used row or one with a negative sisa is left out.
    val _sql: String = "SELECT * FROM UangMukaSupplier WHERE supplier = ? AND isDeleted = 0 AND sisa > 0 ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the one placeholder. The match is exact text equality on supplier.
        _stmt.bindText(_argIndex, supplier)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSudahDigunakan: Int = getColumnIndexOrThrow(_stmt, "sudahDigunakan")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<UangMukaSupplierEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UangMukaSupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSupplier: String
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpSudahDigunakan: Double
          _tmpSudahDigunakan = _stmt.getDouble(_columnIndexOfSudahDigunakan)
          val _tmpSisa: Double
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpLunas: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLunas).toInt()
          _tmpLunas = _tmp != 0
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
          _item = UangMukaSupplierEntity(_tmpId,_tmpSupplier,_tmpNamaSupplier,_tmpTanggal,_tmpJumlah,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpSudahDigunakan,_tmpSisa,_tmpNoTrx,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a single row by id and returns null when none matches. Soft-deleted rows are not
   * filtered out, so a deleted record can still be fetched here, for example before restore.
   */
  public override suspend fun selectById(id: String): UangMukaSupplierEntity? {
    val _sql: String = "SELECT * FROM UangMukaSupplier WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the id to the only placeholder in the WHERE clause.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSudahDigunakan: Int = getColumnIndexOrThrow(_stmt, "sudahDigunakan")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Only the first row is read. A second row with the same id would be ignored, though the
        // upsert keyed by id keeps ids distinct.
        val _result: UangMukaSupplierEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSupplier: String
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpSudahDigunakan: Double
          _tmpSudahDigunakan = _stmt.getDouble(_columnIndexOfSudahDigunakan)
          val _tmpSisa: Double
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpLunas: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLunas).toInt()
          _tmpLunas = _tmp != 0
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
          _result = UangMukaSupplierEntity(_tmpId,_tmpSupplier,_tmpNamaSupplier,_tmpTanggal,_tmpJumlah,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpSudahDigunakan,_tmpSisa,_tmpNoTrx,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // step returned false, so no row has this id.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the active rows linked to one transaction number. Rows with a NULL noTrx never match,
   * because NULL = value is not true in SQL. Order is unspecified.
   */
  public override suspend fun selectByNoTrx(noTrx: String): List<UangMukaSupplierEntity> {
    val _sql: String = "SELECT * FROM UangMukaSupplier WHERE noTrx = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the transaction number to the only placeholder.
        _stmt.bindText(_argIndex, noTrx)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSudahDigunakan: Int = getColumnIndexOrThrow(_stmt, "sudahDigunakan")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<UangMukaSupplierEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UangMukaSupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSupplier: String
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpSudahDigunakan: Double
          _tmpSudahDigunakan = _stmt.getDouble(_columnIndexOfSudahDigunakan)
          val _tmpSisa: Double
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpLunas: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLunas).toInt()
          _tmpLunas = _tmp != 0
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
          _item = UangMukaSupplierEntity(_tmpId,_tmpSupplier,_tmpNamaSupplier,_tmpTanggal,_tmpJumlah,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpSudahDigunakan,_tmpSisa,_tmpNoTrx,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds up the open balance of one supplier over active rows with sisa above zero. For example,
   * sisa values 30.0, 20.5 and 0.0 give 50.5. With no matching rows, SQL SUM returns NULL, which
   * comes back as null rather than 0.
   */
  public override suspend fun sumSisaBySupplier(supplier: String): Double? {
    val _sql: String = "SELECT SUM(sisa) FROM UangMukaSupplier WHERE supplier = ? AND isDeleted = 0 AND sisa > 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the supplier to the only placeholder of the aggregate query.
        _stmt.bindText(_argIndex, supplier)
        val _result: Double?
        if (_stmt.step()) {
          // The aggregate has a single unnamed result column, so it is read at index 0 instead of
          // by name.
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(0)
          }
          _result = _tmp
        } else {
          // Reached only if step finds no row at all. An aggregate without GROUP BY normally
          // returns one row, and an empty match shows up as the NULL case above.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose isSynced is 0, including soft-deleted ones, so deletions and restores
   * marked unsynced are picked up as well. A row with isSynced set to any nonzero value is treated
   * as synced.
   */
  public override suspend fun selectUnsynced(): List<UangMukaSupplierEntity> {
    val _sql: String = "SELECT * FROM UangMukaSupplier WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSudahDigunakan: Int = getColumnIndexOrThrow(_stmt, "sudahDigunakan")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<UangMukaSupplierEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UangMukaSupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSupplier: String
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpSudahDigunakan: Double
          _tmpSudahDigunakan = _stmt.getDouble(_columnIndexOfSudahDigunakan)
          val _tmpSisa: Double
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpLunas: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLunas).toInt()
          _tmpLunas = _tmp != 0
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
          _item = UangMukaSupplierEntity(_tmpId,_tmpSupplier,_tmpNamaSupplier,_tmpTanggal,_tmpJumlah,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpSudahDigunakan,_tmpSisa,_tmpNoTrx,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion in the table, counting soft-deleted rows too. Returns null when
   * the table is empty, because MAX over no rows is NULL.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM UangMukaSupplier"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // The single aggregate column is read at index 0 as Long.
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
   * Returns rows changed after a version mark, including soft-deleted ones. With version 5, only
   * rows whose rowVersion is above 5 come back. With version 0, rows above 0 and also rows whose
   * rowVersion is still 0 come back, so a first pass from 0 includes rows that were never given a
   * version.
   */
  public override suspend fun selectAfter(version: Long): List<UangMukaSupplierEntity> {
    // The second placeholder exists only to switch on the rowVersion = 0 branch when the caller
    // passes 0. For any other version, the OR part is false for every row.
    val _sql: String = "SELECT * FROM UangMukaSupplier WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same version is bound to both placeholders, since SQLite parameters are numbered
        // separately even when they carry one value.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSudahDigunakan: Int = getColumnIndexOrThrow(_stmt, "sudahDigunakan")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<UangMukaSupplierEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UangMukaSupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSupplier: String
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpSudahDigunakan: Double
          _tmpSudahDigunakan = _stmt.getDouble(_columnIndexOfSudahDigunakan)
          val _tmpSisa: Double
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpLunas: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLunas).toInt()
          _tmpLunas = _tmp != 0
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
          _item = UangMukaSupplierEntity(_tmpId,_tmpSupplier,_tmpNamaSupplier,_tmpTanggal,_tmpJumlah,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpSudahDigunakan,_tmpSisa,_tmpNoTrx,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the soft-delete flag, stamps the caller's rowVersion and marks the row unsynced, so
   * selectUnsynced and selectAfter will report it. The flags mean a write inside a transaction. An
   * unknown id updates nothing and raises no error.
   */
  public override suspend fun restore(id: String, rowVersion: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE UangMukaSupplier SET isDeleted = 0, rowVersion = ?, isSynced = 0 WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, rowVersion)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      // A single step runs the UPDATE. The changed-row count is not read, so the caller cannot
      // tell whether a row matched.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Records how much of a down payment has been used. The caller computes sudahDigunakan, sisa and
   * lunas; this statement only stores them with the new rowVersion. For example, jumlah 100.0 with
   * 60.0 used would be passed as sudahDigunakan 60.0, sisa 40.0 and lunas false. isSynced is left
   * unchanged.
   */
  public override suspend fun updatePenggunaan(
    id: String,
    sudahDigunakan: Double,
    sisa: Double,
    noTrx: String?,
    lunas: Boolean,
    rowVersion: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE UangMukaSupplier SET sudahDigunakan = ?, sisa = ?, noTrx = ?, lunas = ?, rowVersion = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindDouble(_argIndex, sudahDigunakan)
      _argIndex = 2
      _stmt.bindDouble(_argIndex, sisa)
      _argIndex = 3
      // A null noTrx writes SQL NULL and unlinks the row from any transaction, which also removes
      // it from selectByNoTrx results.
      if (noTrx == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, noTrx)
      }
      _argIndex = 4
      // lunas uses the same 1/0 mapping as the entity binding, so reads turn it back into the same
      // Boolean.
      val _tmp: Int = if (lunas) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 5
      _stmt.bindLong(_argIndex, rowVersion)
      _argIndex = 6
      // The id is the last parameter because it belongs to the WHERE clause after the five SET
      // values.
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Undoes usage for every active row linked to one transaction. Each matched row gets back its
   * full amount and loses the link. For example, jumlah 100.0, sudahDigunakan 60.0 and sisa 40.0
   * become 0.0, 100.0 and NULL noTrx, with lunas cleared and isSynced set to 0.
   */
  public override suspend fun revertPenggunaanByNoTrx(noTrx: String, rowVersion: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE UangMukaSupplier SET sudahDigunakan = 0.0, sisa = jumlah, noTrx = NULL, lunas = 0, isSynced = 0, rowVersion = ? WHERE noTrx = ? AND isDeleted = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The rowVersion comes first because it is the only placeholder in the SET list. The noTrx
      // follows for the WHERE clause.
      _stmt.bindLong(_argIndex, rowVersion)
      _argIndex = 2
      _stmt.bindText(_argIndex, noTrx)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Marks the row deleted instead of removing it, stamps the new rowVersion and sets isSynced to
   * 0. The row drops out of the active reads but still appears in selectRiwayat, selectById,
   * selectUnsynced and selectAfter, which lets the deletion be synced.
   */
  public override suspend fun softDelete(id: String, rowVersion: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE UangMukaSupplier SET isDeleted = 1, rowVersion = ?, isSynced = 0 WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, rowVersion)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      // Runs the UPDATE once. A missing id changes nothing and is not reported.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Stores the sync outcome for one row. Unlike the other mutators it leaves rowVersion as it is,
   * so a row already recorded does not look changed again to selectAfter. A null serverId writes
   * NULL over any earlier value.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE UangMukaSupplier SET isSynced = ?, serverId = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // isSynced is written as given, so the caller decides which value counts as synced; the
      // reads only test for 0.
      _stmt.bindLong(_argIndex, isSynced.toLong())
      _argIndex = 2
      if (serverId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, serverId)
      }
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The empty converter list tells Room that every entity field maps straight to a SQLite type, so
   * no TypeConverter has to be supplied for this DAO.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
