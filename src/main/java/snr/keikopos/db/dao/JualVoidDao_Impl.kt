/*
 * Stores and reads JualVoidEntity rows in the JualVoid table of a RoomDatabase, as the
 * implementation of JualVoidDao. All writes of whole entities go through one upsert adapter built
 * in init. That adapter pairs a plain INSERT with an UPDATE keyed on id, and both bind the same 22
 * columns in the same order. Each read prepares SQL on a connection lent by performSuspending or
 * createFlow, looks up column indexes by name, and steps row by row. It rebuilds each entity
 * through one positional constructor call and closes the statement in a finally block. selectAll
 * is a Flow that re-queries whenever JualVoid changes. The other methods are one-shot suspend
 * calls, and several of them work on the sync columns isSynced, serverId and rowVersion.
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
import snr.keikopos.db.entities.JualVoidEntity

/**
 * Holds only the database and the upsert adapter, both set once in init and never reassigned.
 * Every method borrows a connection from the database per call, so no statement or cursor outlives
 * a single call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class JualVoidDao_Impl(
  __db: RoomDatabase,
) : JualVoidDao {
  /**
   * Every performSuspending and createFlow call receives this database. It lends the connection,
   * opens any transaction the call asks for, and decides which tables a Flow observes.
   */
  private val __db: RoomDatabase

  /**
   * Room's EntityUpsertAdapter runs the insert first and, when that fails on a primary-key or
   * unique conflict, runs the update for the same entity instead. Both upsert overloads share this
   * one instance.
   */
  private val __upsertAdapterOfJualVoidEntity: EntityUpsertAdapter<JualVoidEntity>
  /**
   * The constructor parameter has the same name as the field, so the assignments use this. to
   * write the field rather than the parameter.
   */
  init {
    this.__db = __db
    // The first anonymous adapter supplies the insert path and the second the update path. If a
    // column is added to JualVoidEntity, both SQL strings and both bind methods must gain it at
    // matching positions.
    this.__upsertAdapterOfJualVoidEntity = EntityUpsertAdapter<JualVoidEntity>(object :
        EntityInsertAdapter<JualVoidEntity>() {
      // There are 22 columns and 22 placeholders, with no OR REPLACE clause. A row whose id
      // already exists therefore raises a conflict, and the upsert adapter turns that conflict
      // into the update below. trimMargin removes the indentation up to the leading '|'.
      protected override fun createQuery(): String = """
        |INSERT INTO `JualVoid` (`id`,`voidType`,`noTrx`,`tanggalJual`,`total`,`totalItem`,`tunai`,`nonTunai`,`discAkhir`,`charge`,`customer`,`namaCustomer`,`userIdJual`,`userIdVoid`,`voidReason`,`voidAt`,`cartSnapshot`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`rowVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()
      // Placeholder indexes are 1-based and follow the column list above: id is 1 and rowVersion
      // is 22. Shifting one index would silently store a value in the wrong column whenever the
      // types are compatible.
      protected override fun bind(statement: SQLiteStatement, entity: JualVoidEntity) {
        // id, voidType and noTrx are non-null properties, so they are bound as text without a null
        // check.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.voidType)
        statement.bindText(3, entity.noTrx)
        // tanggalJual is nullable. A null is bound as SQL NULL rather than as text, so the
        // readers' isNull check later gives back null.
        val _tmpTanggalJual: String? = entity.tanggalJual
        if (_tmpTanggalJual == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTanggalJual)
        }
        // total is a non-null Double. totalItem is an Int widened to Long because the statement
        // only offers a 64-bit integer binding.
        statement.bindDouble(5, entity.total)
        statement.bindLong(6, entity.totalItem.toLong())
        // tunai, nonTunai, discAkhir and charge are nullable Doubles. Binding NULL keeps "no
        // value" apart from a stored 0.0, which the readers rely on.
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
        val _tmpDiscAkhir: Double? = entity.discAkhir
        if (_tmpDiscAkhir == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpDiscAkhir)
        }
        val _tmpCharge: Double? = entity.charge
        if (_tmpCharge == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpCharge)
        }
        // customer, namaCustomer, userIdJual and userIdVoid are nullable text, bound as NULL when
        // absent.
        val _tmpCustomer: String? = entity.customer
        if (_tmpCustomer == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCustomer)
        }
        val _tmpNamaCustomer: String? = entity.namaCustomer
        if (_tmpNamaCustomer == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpNamaCustomer)
        }
        val _tmpUserIdJual: String? = entity.userIdJual
        if (_tmpUserIdJual == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpUserIdJual)
        }
        val _tmpUserIdVoid: String? = entity.userIdVoid
        if (_tmpUserIdVoid == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpUserIdVoid)
        }
        // voidReason and voidAt are non-null and are bound as text. The queries below order and
        // filter on voidAt, so they compare these strings.
        statement.bindText(15, entity.voidReason)
        statement.bindText(16, entity.voidAt)
        val _tmpCartSnapshot: String? = entity.cartSnapshot
        if (_tmpCartSnapshot == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpCartSnapshot)
        }
        // isDeleted and isSynced are Ints stored as integers. The queries test them against 0, so
        // any nonzero value counts as deleted or synced.
        statement.bindLong(18, entity.isDeleted.toLong())
        statement.bindLong(19, entity.isSynced.toLong())
        // serverId and syncError are nullable text. updateSyncStatus can later overwrite serverId
        // on its own.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSyncError)
        }
        // rowVersion is already a Long and is written exactly as the entity holds it. Nothing in
        // this method assigns or increments it.
        statement.bindLong(22, entity.rowVersion)
      }
    }, object : EntityDeleteOrUpdateAdapter<JualVoidEntity>() {
      // All 22 columns are reassigned, including id itself, and a 23rd placeholder selects the row
      // by id. The update therefore overwrites every field of the matched row with the entity's
      // values, nulls included.
      protected override fun createQuery(): String = """
        |UPDATE `JualVoid` SET `id` = ?,`voidType` = ?,`noTrx` = ?,`tanggalJual` = ?,`total` = ?,`totalItem` = ?,`tunai` = ?,`nonTunai` = ?,`discAkhir` = ?,`charge` = ?,`customer` = ?,`namaCustomer` = ?,`userIdJual` = ?,`userIdVoid` = ?,`voidReason` = ?,`voidAt` = ?,`cartSnapshot` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`rowVersion` = ? WHERE `id` = ?
        """.trimMargin()
      // Indexes 1 to 22 bind exactly as in the insert adapter, so the two bind methods must be
      // changed together.
      protected override fun bind(statement: SQLiteStatement, entity: JualVoidEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.voidType)
        statement.bindText(3, entity.noTrx)
        val _tmpTanggalJual: String? = entity.tanggalJual
        if (_tmpTanggalJual == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTanggalJual)
        }
        statement.bindDouble(5, entity.total)
        statement.bindLong(6, entity.totalItem.toLong())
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
        val _tmpDiscAkhir: Double? = entity.discAkhir
        if (_tmpDiscAkhir == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpDiscAkhir)
        }
        val _tmpCharge: Double? = entity.charge
        if (_tmpCharge == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpCharge)
        }
        val _tmpCustomer: String? = entity.customer
        if (_tmpCustomer == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCustomer)
        }
        val _tmpNamaCustomer: String? = entity.namaCustomer
        if (_tmpNamaCustomer == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpNamaCustomer)
        }
        val _tmpUserIdJual: String? = entity.userIdJual
        if (_tmpUserIdJual == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpUserIdJual)
        }
        val _tmpUserIdVoid: String? = entity.userIdVoid
        if (_tmpUserIdVoid == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpUserIdVoid)
        }
        statement.bindText(15, entity.voidReason)
        statement.bindText(16, entity.voidAt)
        val _tmpCartSnapshot: String? = entity.cartSnapshot
        if (_tmpCartSnapshot == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpCartSnapshot)
        }
        statement.bindLong(18, entity.isDeleted.toLong())
        statement.bindLong(19, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSyncError)
        }
        statement.bindLong(22, entity.rowVersion)
        // The WHERE placeholder gets the same id as index 1. The matched row keeps its id while
        // every other column is replaced.
        statement.bindText(23, entity.id)
      }
    })
  }

  /**
   * The two flags ask for a writable connection inside a transaction. The insert attempt and any
   * fallback update for this entity run as one unit.
   */
  public override suspend fun upsert(entity: JualVoidEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfJualVoidEntity.upsert(_connection, entity)
  }

  /**
   * The whole list is upserted inside one transaction, each entity taking the insert-or-update
   * path in list order. If two entries share an id, the later one's values are the ones left in
   * the row. An empty list issues no statements.
   */
  public override suspend fun upsert(list: List<JualVoidEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfJualVoidEntity.upsert(_connection, list)
  }

  /**
   * Returns every row whose isDeleted is 0, newest voidAt first. voidAt is compared as text, so
   * the order is string order. A soft-deleted row disappears from the list while staying in the
   * table.
   */
  public override fun selectAll(): Flow<List<JualVoidEntity>> {
    val _sql: String = "SELECT * FROM JualVoid WHERE isDeleted = 0 ORDER BY voidAt DESC"
    // createFlow watches the table named JualVoid and re-runs this block after each change to it,
    // emitting a new list each time. A write through upsert or updateSyncStatus therefore reaches
    // collectors as a fresh full list.
    return createFlow(__db, false, arrayOf("JualVoid")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally makes sure the prepared statement is closed even if reading a column
      // throws.
      try {
        // Each index is looked up once, before stepping, instead of once per row.
        // getColumnIndexOrThrow throws when a name is absent from the result, so a table missing a
        // column fails before any row is built.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVoidType: Int = getColumnIndexOrThrow(_stmt, "voidType")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggalJual: Int = getColumnIndexOrThrow(_stmt, "tanggalJual")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfCharge: Int = getColumnIndexOrThrow(_stmt, "charge")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfUserIdJual: Int = getColumnIndexOrThrow(_stmt, "userIdJual")
        val _columnIndexOfUserIdVoid: Int = getColumnIndexOrThrow(_stmt, "userIdVoid")
        val _columnIndexOfVoidReason: Int = getColumnIndexOrThrow(_stmt, "voidReason")
        val _columnIndexOfVoidAt: Int = getColumnIndexOrThrow(_stmt, "voidAt")
        val _columnIndexOfCartSnapshot: Int = getColumnIndexOrThrow(_stmt, "cartSnapshot")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        // The list starts empty, and a table with no matching rows yields an empty list rather
        // than null.
        val _result: MutableList<JualVoidEntity> = mutableListOf()
        // step moves to the next row and returns false once the rows are used up, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: JualVoidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVoidType: String
          _tmpVoidType = _stmt.getText(_columnIndexOfVoidType)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          // Nullable columns are checked with isNull before reading. getText or getDouble on a
          // NULL would give a default value instead of Kotlin null. For example, a NULL tunai
          // would read as 0.0 and look the same as a stored zero.
          val _tmpTanggalJual: String?
          if (_stmt.isNull(_columnIndexOfTanggalJual)) {
            _tmpTanggalJual = null
          } else {
            _tmpTanggalJual = _stmt.getText(_columnIndexOfTanggalJual)
          }
          val _tmpTotal: Double
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpTotalItem: Int
          // totalItem is read as a Long and narrowed with toInt, which keeps only the low 32 bits.
          // A stored 4294967297 would come back as 1.
          _tmpTotalItem = _stmt.getLong(_columnIndexOfTotalItem).toInt()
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
          val _tmpDiscAkhir: Double?
          if (_stmt.isNull(_columnIndexOfDiscAkhir)) {
            _tmpDiscAkhir = null
          } else {
            _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          }
          val _tmpCharge: Double?
          if (_stmt.isNull(_columnIndexOfCharge)) {
            _tmpCharge = null
          } else {
            _tmpCharge = _stmt.getDouble(_columnIndexOfCharge)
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
          val _tmpUserIdJual: String?
          if (_stmt.isNull(_columnIndexOfUserIdJual)) {
            _tmpUserIdJual = null
          } else {
            _tmpUserIdJual = _stmt.getText(_columnIndexOfUserIdJual)
          }
          val _tmpUserIdVoid: String?
          if (_stmt.isNull(_columnIndexOfUserIdVoid)) {
            _tmpUserIdVoid = null
          } else {
            _tmpUserIdVoid = _stmt.getText(_columnIndexOfUserIdVoid)
          }
          val _tmpVoidReason: String
          _tmpVoidReason = _stmt.getText(_columnIndexOfVoidReason)
          val _tmpVoidAt: String
          _tmpVoidAt = _stmt.getText(_columnIndexOfVoidAt)
          val _tmpCartSnapshot: String?
          if (_stmt.isNull(_columnIndexOfCartSnapshot)) {
            _tmpCartSnapshot = null
          } else {
            _tmpCartSnapshot = _stmt.getText(_columnIndexOfCartSnapshot)
          }
          // isDeleted and isSynced are narrowed to Int the same way, matching the types the bind
          // methods widened.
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          // The arguments are positional and must follow the order of JualVoidEntity's
          // constructor. Two neighbouring String or Double fields swapped here would still compile
          // but fill the wrong properties.
          _item =
              JualVoidEntity(_tmpId,_tmpVoidType,_tmpNoTrx,_tmpTanggalJual,_tmpTotal,_tmpTotalItem,_tmpTunai,_tmpNonTunai,_tmpDiscAkhir,_tmpCharge,_tmpCustomer,_tmpNamaCustomer,_tmpUserIdJual,_tmpUserIdVoid,_tmpVoidReason,_tmpVoidAt,_tmpCartSnapshot,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpRowVersion)
          _result.add(_item)
        }
        // The list is the last expression of the try block, so it becomes the block's result after
        // finally has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of the non-deleted rows whose voidAt lies between from and to, with both ends
   * included, newest first. The bounds compare strings. With to = "X", a row with voidAt "X" is
   * included, but one with "X1" sorts after "X" and is left out.
   */
  public override suspend fun selectByPeriod(from: String, to: String): List<JualVoidEntity> {
    val _sql: String =
        "SELECT * FROM JualVoid WHERE isDeleted = 0 AND voidAt >= ? AND voidAt <= ? ORDER BY voidAt DESC"
    // The flags ask for a read-only connection without a transaction, which is enough for a single
    // SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // from fills the first placeholder and to the second, following their order in the SQL.
        // Swapping them returns nothing unless from equals to.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, from)
        _argIndex = 2
        _stmt.bindText(_argIndex, to)
        // From here on, rows are read exactly as in selectAll. A change to the column mapping must
        // be repeated in every reader of this class.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVoidType: Int = getColumnIndexOrThrow(_stmt, "voidType")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggalJual: Int = getColumnIndexOrThrow(_stmt, "tanggalJual")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfCharge: Int = getColumnIndexOrThrow(_stmt, "charge")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfUserIdJual: Int = getColumnIndexOrThrow(_stmt, "userIdJual")
        val _columnIndexOfUserIdVoid: Int = getColumnIndexOrThrow(_stmt, "userIdVoid")
        val _columnIndexOfVoidReason: Int = getColumnIndexOrThrow(_stmt, "voidReason")
        val _columnIndexOfVoidAt: Int = getColumnIndexOrThrow(_stmt, "voidAt")
        val _columnIndexOfCartSnapshot: Int = getColumnIndexOrThrow(_stmt, "cartSnapshot")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        // When from sorts after to, no row can satisfy both bounds and this list stays empty.
        val _result: MutableList<JualVoidEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JualVoidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVoidType: String
          _tmpVoidType = _stmt.getText(_columnIndexOfVoidType)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggalJual: String?
          if (_stmt.isNull(_columnIndexOfTanggalJual)) {
            _tmpTanggalJual = null
          } else {
            _tmpTanggalJual = _stmt.getText(_columnIndexOfTanggalJual)
          }
          val _tmpTotal: Double
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpTotalItem: Int
          _tmpTotalItem = _stmt.getLong(_columnIndexOfTotalItem).toInt()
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
          val _tmpDiscAkhir: Double?
          if (_stmt.isNull(_columnIndexOfDiscAkhir)) {
            _tmpDiscAkhir = null
          } else {
            _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          }
          val _tmpCharge: Double?
          if (_stmt.isNull(_columnIndexOfCharge)) {
            _tmpCharge = null
          } else {
            _tmpCharge = _stmt.getDouble(_columnIndexOfCharge)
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
          val _tmpUserIdJual: String?
          if (_stmt.isNull(_columnIndexOfUserIdJual)) {
            _tmpUserIdJual = null
          } else {
            _tmpUserIdJual = _stmt.getText(_columnIndexOfUserIdJual)
          }
          val _tmpUserIdVoid: String?
          if (_stmt.isNull(_columnIndexOfUserIdVoid)) {
            _tmpUserIdVoid = null
          } else {
            _tmpUserIdVoid = _stmt.getText(_columnIndexOfUserIdVoid)
          }
          val _tmpVoidReason: String
          _tmpVoidReason = _stmt.getText(_columnIndexOfVoidReason)
          val _tmpVoidAt: String
          _tmpVoidAt = _stmt.getText(_columnIndexOfVoidAt)
          val _tmpCartSnapshot: String?
          if (_stmt.isNull(_columnIndexOfCartSnapshot)) {
            _tmpCartSnapshot = null
          } else {
            _tmpCartSnapshot = _stmt.getText(_columnIndexOfCartSnapshot)
          }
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          // Same positional constructor order as in selectAll.
          _item =
              JualVoidEntity(_tmpId,_tmpVoidType,_tmpNoTrx,_tmpTanggalJual,_tmpTotal,_tmpTotalItem,_tmpTunai,_tmpNonTunai,_tmpDiscAkhir,_tmpCharge,_tmpCustomer,_tmpNamaCustomer,_tmpUserIdJual,_tmpUserIdVoid,_tmpVoidReason,_tmpVoidAt,_tmpCartSnapshot,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpRowVersion)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows that are not soft-deleted. Because of the isDeleted filter, this count can be
   * smaller than the number of rows selectUnsynced or selectAfter see.
   */
  public override suspend fun countAll(): Int {
    val _sql: String = "SELECT COUNT(*) FROM JualVoid WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always produces one row, even on an empty table, so the else branch only guards
        // against step finding nothing and returns 0.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is the only result column, at index 0, and it is narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose isSynced is 0, without an ORDER BY, so the order is whatever SQLite
   * produces. There is no isDeleted filter, so a soft-deleted row that has not been synced is
   * returned too.
   */
  public override suspend fun selectUnsynced(): List<JualVoidEntity> {
    val _sql: String = "SELECT * FROM JualVoid WHERE isSynced = 0"
    // Read-only connection and no transaction, like the other one-shot queries.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are resolved and rows built exactly as in selectAll. Only the WHERE clause
        // differs.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVoidType: Int = getColumnIndexOrThrow(_stmt, "voidType")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggalJual: Int = getColumnIndexOrThrow(_stmt, "tanggalJual")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfCharge: Int = getColumnIndexOrThrow(_stmt, "charge")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfUserIdJual: Int = getColumnIndexOrThrow(_stmt, "userIdJual")
        val _columnIndexOfUserIdVoid: Int = getColumnIndexOrThrow(_stmt, "userIdVoid")
        val _columnIndexOfVoidReason: Int = getColumnIndexOrThrow(_stmt, "voidReason")
        val _columnIndexOfVoidAt: Int = getColumnIndexOrThrow(_stmt, "voidAt")
        val _columnIndexOfCartSnapshot: Int = getColumnIndexOrThrow(_stmt, "cartSnapshot")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<JualVoidEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JualVoidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVoidType: String
          _tmpVoidType = _stmt.getText(_columnIndexOfVoidType)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggalJual: String?
          if (_stmt.isNull(_columnIndexOfTanggalJual)) {
            _tmpTanggalJual = null
          } else {
            _tmpTanggalJual = _stmt.getText(_columnIndexOfTanggalJual)
          }
          val _tmpTotal: Double
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpTotalItem: Int
          _tmpTotalItem = _stmt.getLong(_columnIndexOfTotalItem).toInt()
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
          val _tmpDiscAkhir: Double?
          if (_stmt.isNull(_columnIndexOfDiscAkhir)) {
            _tmpDiscAkhir = null
          } else {
            _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          }
          val _tmpCharge: Double?
          if (_stmt.isNull(_columnIndexOfCharge)) {
            _tmpCharge = null
          } else {
            _tmpCharge = _stmt.getDouble(_columnIndexOfCharge)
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
          val _tmpUserIdJual: String?
          if (_stmt.isNull(_columnIndexOfUserIdJual)) {
            _tmpUserIdJual = null
          } else {
            _tmpUserIdJual = _stmt.getText(_columnIndexOfUserIdJual)
          }
          val _tmpUserIdVoid: String?
          if (_stmt.isNull(_columnIndexOfUserIdVoid)) {
            _tmpUserIdVoid = null
          } else {
            _tmpUserIdVoid = _stmt.getText(_columnIndexOfUserIdVoid)
          }
          val _tmpVoidReason: String
          _tmpVoidReason = _stmt.getText(_columnIndexOfVoidReason)
          val _tmpVoidAt: String
          _tmpVoidAt = _stmt.getText(_columnIndexOfVoidAt)
          val _tmpCartSnapshot: String?
          if (_stmt.isNull(_columnIndexOfCartSnapshot)) {
            _tmpCartSnapshot = null
          } else {
            _tmpCartSnapshot = _stmt.getText(_columnIndexOfCartSnapshot)
          }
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          // Same positional constructor order as in the other readers.
          _item =
              JualVoidEntity(_tmpId,_tmpVoidType,_tmpNoTrx,_tmpTanggalJual,_tmpTotal,_tmpTotalItem,_tmpTunai,_tmpNonTunai,_tmpDiscAkhir,_tmpCharge,_tmpCustomer,_tmpNamaCustomer,_tmpUserIdJual,_tmpUserIdVoid,_tmpVoidReason,_tmpVoidAt,_tmpCartSnapshot,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpRowVersion)
          _result.add(_item)
        }
        // An empty list means no row currently has isSynced equal to 0.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion over all rows, deleted ones included. On an empty table MAX
   * yields a single row holding NULL, and that becomes null here rather than 0.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM JualVoid"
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
   * Returns the rows with rowVersion greater than lastVersion, in ascending rowVersion order,
   * deleted rows included. The second clause only matters when lastVersion is 0. With lastVersion
   * = 0, rows at 0 and above are returned. With lastVersion = 5, "5 = 0" is false, so only rows
   * above 5 are returned. A negative rowVersion is never returned for lastVersion 0.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<JualVoidEntity> {
    val _sql: String =
        "SELECT * FROM JualVoid WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The SQL uses two positional placeholders for the same value, so lastVersion is bound
        // twice: once for the comparison and once for the "? = 0" test.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        // Columns are resolved and rows built exactly as in selectAll. The ascending order is set
        // by the ORDER BY, not by this loop.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVoidType: Int = getColumnIndexOrThrow(_stmt, "voidType")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggalJual: Int = getColumnIndexOrThrow(_stmt, "tanggalJual")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfCharge: Int = getColumnIndexOrThrow(_stmt, "charge")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfUserIdJual: Int = getColumnIndexOrThrow(_stmt, "userIdJual")
        val _columnIndexOfUserIdVoid: Int = getColumnIndexOrThrow(_stmt, "userIdVoid")
        val _columnIndexOfVoidReason: Int = getColumnIndexOrThrow(_stmt, "voidReason")
        val _columnIndexOfVoidAt: Int = getColumnIndexOrThrow(_stmt, "voidAt")
        val _columnIndexOfCartSnapshot: Int = getColumnIndexOrThrow(_stmt, "cartSnapshot")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<JualVoidEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JualVoidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVoidType: String
          _tmpVoidType = _stmt.getText(_columnIndexOfVoidType)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggalJual: String?
          if (_stmt.isNull(_columnIndexOfTanggalJual)) {
            _tmpTanggalJual = null
          } else {
            _tmpTanggalJual = _stmt.getText(_columnIndexOfTanggalJual)
          }
          val _tmpTotal: Double
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpTotalItem: Int
          _tmpTotalItem = _stmt.getLong(_columnIndexOfTotalItem).toInt()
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
          val _tmpDiscAkhir: Double?
          if (_stmt.isNull(_columnIndexOfDiscAkhir)) {
            _tmpDiscAkhir = null
          } else {
            _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          }
          val _tmpCharge: Double?
          if (_stmt.isNull(_columnIndexOfCharge)) {
            _tmpCharge = null
          } else {
            _tmpCharge = _stmt.getDouble(_columnIndexOfCharge)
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
          val _tmpUserIdJual: String?
          if (_stmt.isNull(_columnIndexOfUserIdJual)) {
            _tmpUserIdJual = null
          } else {
            _tmpUserIdJual = _stmt.getText(_columnIndexOfUserIdJual)
          }
          val _tmpUserIdVoid: String?
          if (_stmt.isNull(_columnIndexOfUserIdVoid)) {
            _tmpUserIdVoid = null
          } else {
            _tmpUserIdVoid = _stmt.getText(_columnIndexOfUserIdVoid)
          }
          val _tmpVoidReason: String
          _tmpVoidReason = _stmt.getText(_columnIndexOfVoidReason)
          val _tmpVoidAt: String
          _tmpVoidAt = _stmt.getText(_columnIndexOfVoidAt)
          val _tmpCartSnapshot: String?
          if (_stmt.isNull(_columnIndexOfCartSnapshot)) {
            _tmpCartSnapshot = null
          } else {
            _tmpCartSnapshot = _stmt.getText(_columnIndexOfCartSnapshot)
          }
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          // Same positional constructor order as in the other readers.
          _item =
              JualVoidEntity(_tmpId,_tmpVoidType,_tmpNoTrx,_tmpTanggalJual,_tmpTotal,_tmpTotalItem,_tmpTunai,_tmpNonTunai,_tmpDiscAkhir,_tmpCharge,_tmpCustomer,_tmpNamaCustomer,_tmpUserIdJual,_tmpUserIdVoid,_tmpVoidReason,_tmpVoidAt,_tmpCartSnapshot,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpRowVersion)
          _result.add(_item)
        }
        // The rows stay in ascending rowVersion order, so the last element, if any, has the
        // largest rowVersion returned.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and serverId on the row with the given id and leaves every other column alone,
   * including rowVersion and syncError. Because JualVoid changes, a collector of selectAll gets a
   * new list.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    // The WHERE clause matches on id only. An id with no row updates nothing and raises no error.
    val _sql: String = "UPDATE JualVoid SET isSynced = ?, serverId = ? WHERE id = ?"
    // Runs on a writable connection inside a transaction, like the upserts.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isSynced is widened to Long for binding. Whatever Int is passed is stored as given, and
        // the queries treat any nonzero value as synced.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is bound as SQL NULL, so this call also clears a previously stored
        // serverId.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        // id fills the third placeholder, the one in the WHERE clause.
        _stmt.bindText(_argIndex, id)
        // A single step executes the UPDATE. Its outcome, including how many rows changed, is not
        // returned to the caller.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * getRequiredConverters returns an empty list. The entity's fields are all String, Double, Int
   * or Long and are bound and read directly, so no type converter classes are involved.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
