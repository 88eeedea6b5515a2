/*
 * Implements ExpedisiDao on a Room database by turning each DAO call into a prepared SQLite
 * statement, run on a connection that Room lends out. Reads run either through performSuspending
 * as read-only work without a transaction, or through createFlow for the observable list. Each
 * read maps rows to ExpedisiEntity after looking up column indices by name. Writes run through
 * performSuspending inside a write transaction. No method here deletes a row: softDelete and
 * restore flip isDeleted, stamp a rowVersion supplied by the caller and reset isSynced to 0, and
 * that is how changed rows later show up in selectUnsynced and, when the new version is high
 * enough, in selectAfter.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ExpedisiEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ExpedisiDao_Impl(
  __db: RoomDatabase,
) : ExpedisiDao {
  /**
   * This database comes from the constructor. Every method passes it to createFlow or
   * performSuspending, which obtain the connection and, for writes, open the transaction around
   * the block.
   */
  private val __db: RoomDatabase

  /**
   * This adapter pairs an insert adapter with an update adapter. Room's upsert tries the insert
   * first and runs the update when the insert fails on a unique-constraint conflict, so an
   * existing id is overwritten in place instead of duplicated.
   */
  private val __upsertAdapterOfExpedisiEntity: EntityUpsertAdapter<ExpedisiEntity>

  init {
    this.__db = __db
    // Both adapters are built once per DAO instance and shared by the two upsert overloads.
    this.__upsertAdapterOfExpedisiEntity = EntityUpsertAdapter<ExpedisiEntity>(ExpedisiInsertAdapter(), ExpedisiUpdateAdapter())
  }

  /**
   * Emits the live rows (isDeleted = 0), sorted by nama, as an observable list. createFlow watches
   * the Expedisi table and re-runs this block after Room sees that table invalidated, emitting a
   * fresh list each time. The false argument means the query is not wrapped in a transaction.
   */
  public override fun selectAllFlow(): Flow<List<ExpedisiEntity>> {
    val _sql: String = "SELECT * FROM Expedisi WHERE isDeleted = 0 ORDER BY nama ASC"
    return createFlow(__db, false, arrayOf("Expedisi")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name because SELECT * returns columns in table order.
        // getColumnIndexOrThrow throws when a name is absent, so a schema without one of these
        // columns fails here instead of reading the wrong slot.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfNoRekening: Int = getColumnIndexOrThrow(_stmt, "noRekening")
        val _columnIndexOfNamaRekening: Int = getColumnIndexOrThrow(_stmt, "namaRekening")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ExpedisiEntity> = mutableListOf()
        // Each step advances to the next row and returns false after the last one, so an empty
        // table yields an empty list.
        while (_stmt.step()) {
          val _item: ExpedisiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          // Nullable columns are tested with isNull before getText. id, nama, rowVersion,
          // isDeleted and isSynced are read directly, matching the entity's non-null parameters.
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpNoRekening: String?
          if (_stmt.isNull(_columnIndexOfNoRekening)) {
            _tmpNoRekening = null
          } else {
            _tmpNoRekening = _stmt.getText(_columnIndexOfNoRekening)
          }
          val _tmpNamaRekening: String?
          if (_stmt.isNull(_columnIndexOfNamaRekening)) {
            _tmpNamaRekening = null
          } else {
            _tmpNamaRekening = _stmt.getText(_columnIndexOfNamaRekening)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // isDeleted and isSynced are read as Long and narrowed to Int to fit the entity's Int
          // fields.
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
          // Arguments are positional and must follow the entity constructor's parameter order.
          // Swapping two String? values, such as bank and noRekening, would still compile and
          // silently mix up the fields.
          _item = ExpedisiEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpNpwp,_tmpBank,_tmpNoRekening,_tmpNamaRekening,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot version of selectAllFlow with the same filter and order. performSuspending(db,
   * true, false) runs it as read-only work with no transaction and returns the list once, with no
   * re-emission on later writes.
   */
  public override suspend fun selectAllList(): List<ExpedisiEntity> {
    val _sql: String = "SELECT * FROM Expedisi WHERE isDeleted = 0 ORDER BY nama ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfNoRekening: Int = getColumnIndexOrThrow(_stmt, "noRekening")
        val _columnIndexOfNamaRekening: Int = getColumnIndexOrThrow(_stmt, "namaRekening")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ExpedisiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExpedisiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpNoRekening: String?
          if (_stmt.isNull(_columnIndexOfNoRekening)) {
            _tmpNoRekening = null
          } else {
            _tmpNoRekening = _stmt.getText(_columnIndexOfNoRekening)
          }
          val _tmpNamaRekening: String?
          if (_stmt.isNull(_columnIndexOfNamaRekening)) {
            _tmpNamaRekening = null
          } else {
            _tmpNamaRekening = _stmt.getText(_columnIndexOfNamaRekening)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = ExpedisiEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpNpwp,_tmpBank,_tmpNoRekening,_tmpNamaRekening,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike selectAllList, this query has no isDeleted filter, so soft-deleted rows are returned
   * too, mixed in by nama order.
   */
  public override suspend fun selectRiwayat(): List<ExpedisiEntity> {
    val _sql: String = "SELECT * FROM Expedisi ORDER BY nama ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfNoRekening: Int = getColumnIndexOrThrow(_stmt, "noRekening")
        val _columnIndexOfNamaRekening: Int = getColumnIndexOrThrow(_stmt, "namaRekening")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ExpedisiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExpedisiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpNoRekening: String?
          if (_stmt.isNull(_columnIndexOfNoRekening)) {
            _tmpNoRekening = null
          } else {
            _tmpNoRekening = _stmt.getText(_columnIndexOfNoRekening)
          }
          val _tmpNamaRekening: String?
          if (_stmt.isNull(_columnIndexOfNamaRekening)) {
            _tmpNamaRekening = null
          } else {
            _tmpNamaRekening = _stmt.getText(_columnIndexOfNamaRekening)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = ExpedisiEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpNpwp,_tmpBank,_tmpNoRekening,_tmpNamaRekening,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a row by id whatever its isDeleted value, so a soft-deleted row is still returned.
   * Returns null when no row has this id.
   */
  public override suspend fun selectById(id: String): ExpedisiEntity? {
    val _sql: String = "SELECT * FROM Expedisi WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single id argument goes into placeholder 1; SQLite placeholder indices start at 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfNoRekening: Int = getColumnIndexOrThrow(_stmt, "noRekening")
        val _columnIndexOfNamaRekening: Int = getColumnIndexOrThrow(_stmt, "namaRekening")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: ExpedisiEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpNoRekening: String?
          if (_stmt.isNull(_columnIndexOfNoRekening)) {
            _tmpNoRekening = null
          } else {
            _tmpNoRekening = _stmt.getText(_columnIndexOfNoRekening)
          }
          val _tmpNamaRekening: String?
          if (_stmt.isNull(_columnIndexOfNamaRekening)) {
            _tmpNamaRekening = null
          } else {
            _tmpNamaRekening = _stmt.getText(_columnIndexOfNamaRekening)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _result = ExpedisiEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpNpwp,_tmpBank,_tmpNoRekening,_tmpNamaRekening,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Finds a live row whose nama equals the argument. LIMIT 1 has no ORDER BY, so when several live
   * rows share a name, which one comes back is not fixed.
   */
  public override suspend fun selectByNama(nama: String): ExpedisiEntity? {
    val _sql: String = "SELECT * FROM Expedisi WHERE nama = ? AND isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, nama)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfNoRekening: Int = getColumnIndexOrThrow(_stmt, "noRekening")
        val _columnIndexOfNamaRekening: Int = getColumnIndexOrThrow(_stmt, "namaRekening")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: ExpedisiEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpNoRekening: String?
          if (_stmt.isNull(_columnIndexOfNoRekening)) {
            _tmpNoRekening = null
          } else {
            _tmpNoRekening = _stmt.getText(_columnIndexOfNoRekening)
          }
          val _tmpNamaRekening: String?
          if (_stmt.isNull(_columnIndexOfNamaRekening)) {
            _tmpNamaRekening = null
          } else {
            _tmpNamaRekening = _stmt.getText(_columnIndexOfNamaRekening)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _result = ExpedisiEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpNpwp,_tmpBank,_tmpNoRekening,_tmpNamaRekening,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Writes one entity inside a write transaction: performSuspending(db, false, true) means not
   * read-only, in a transaction. The combined adapter inserts a new id and updates an existing
   * one.
   */
  public override suspend fun upsert(expedisi: ExpedisiEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfExpedisiEntity.upsert(_connection, expedisi)
  }

  /**
   * The whole list goes through one transaction, so an exception on any element rolls back the
   * rows written before it. An empty list writes nothing.
   */
  public override suspend fun upsert(list: List<ExpedisiEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfExpedisiEntity.upsert(_connection, list)
  }

  /**
   * Marks the row deleted instead of removing it, stamps the caller's rowVersion and sets isSynced
   * = 0, so selectUnsynced returns the change. An unknown id matches no row and changes nothing,
   * without an error.
   */
  public override suspend fun softDelete(id: String, rowVersion: Long): Unit {
    val _sql: String = "UPDATE Expedisi SET isDeleted = 1, rowVersion = ?, isSynced = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind order follows the SQL text: rowVersion fills placeholder 1, and id, in the WHERE
        // clause, fills placeholder 2.
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // A single step executes the UPDATE. The count of changed rows is not reported back, so
        // the caller cannot tell a miss from a hit.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The mirror of softDelete, setting isDeleted back to 0. The row appears again in selectAllFlow,
   * selectAllList, selectByNama and count, and is flagged unsynced with the new rowVersion.
   */
  public override suspend fun restore(id: String, rowVersion: Long): Unit {
    val _sql: String = "UPDATE Expedisi SET isDeleted = 0, rowVersion = ?, isSynced = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts live rows only, using the same filter as selectAllList and not the unfiltered one in
   * selectRiwayat.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM Expedisi WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always returns exactly one row, even on an empty table, so the else branch is
        // only a fallback that yields 0.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only result column. The Long count is narrowed to Int.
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
   * Returns every row with isSynced = 0, including soft-deleted ones, since softDelete and restore
   * both clear the flag. The SQL sets no order, so row order is not guaranteed.
   */
  public override suspend fun selectUnsynced(): List<ExpedisiEntity> {
    val _sql: String = "SELECT * FROM Expedisi WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfNoRekening: Int = getColumnIndexOrThrow(_stmt, "noRekening")
        val _columnIndexOfNamaRekening: Int = getColumnIndexOrThrow(_stmt, "namaRekening")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ExpedisiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExpedisiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpNoRekening: String?
          if (_stmt.isNull(_columnIndexOfNoRekening)) {
            _tmpNoRekening = null
          } else {
            _tmpNoRekening = _stmt.getText(_columnIndexOfNoRekening)
          }
          val _tmpNamaRekening: String?
          if (_stmt.isNull(_columnIndexOfNamaRekening)) {
            _tmpNamaRekening = null
          } else {
            _tmpNamaRekening = _stmt.getText(_columnIndexOfNamaRekening)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = ExpedisiEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpNpwp,_tmpBank,_tmpNoRekening,_tmpNamaRekening,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and serverId on one row by id. rowVersion, isDeleted and syncError are left
   * unchanged, and an unknown id updates nothing.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit {
    val _sql: String = "UPDATE Expedisi SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is bound as SQL NULL, which overwrites any serverId already stored on
        // the row.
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
  }

  /**
   * Returns the highest rowVersion across all rows, soft-deleted ones included, or null when the
   * table has no rows.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM Expedisi"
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
   * Returns rows whose version is past a mark, including deleted and unsynced ones. With version
   * 5, only rows with rowVersion > 5 match. With version 0, the second clause also admits
   * rowVersion = 0, so every row with rowVersion >= 0 is returned.
   */
  public override suspend fun selectAfter(version: Long): List<ExpedisiEntity> {
    val _sql: String = "SELECT * FROM Expedisi WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value is bound twice because the SQL has two placeholders, one in each clause
        // of the OR.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfNoRekening: Int = getColumnIndexOrThrow(_stmt, "noRekening")
        val _columnIndexOfNamaRekening: Int = getColumnIndexOrThrow(_stmt, "namaRekening")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ExpedisiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExpedisiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpNoRekening: String?
          if (_stmt.isNull(_columnIndexOfNoRekening)) {
            _tmpNoRekening = null
          } else {
            _tmpNoRekening = _stmt.getText(_columnIndexOfNoRekening)
          }
          val _tmpNamaRekening: String?
          if (_stmt.isNull(_columnIndexOfNamaRekening)) {
            _tmpNamaRekening = null
          } else {
            _tmpNamaRekening = _stmt.getText(_columnIndexOfNamaRekening)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = ExpedisiEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpNpwp,_tmpBank,_tmpNoRekening,_tmpNamaRekening,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Room calls this to learn which type converters the DAO needs. The list is empty because every
   * column here is read and bound directly as text or an integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
