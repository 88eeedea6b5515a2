/*
 * Implements RekananDao over a RoomDatabase for Rekanan rows that carry isDeleted and isSynced
 * flags plus a rowVersion number. Writes (both upserts, deleteAll and updateSyncStatus) run in a
 * write transaction. The one-shot reads use a read-only connection, and selectAll is a Flow that
 * createFlow re-runs whenever the Rekanan table is invalidated. The listing queries hide rows with
 * isDeleted set and sort by nama, whereas selectById, selectUnsynced and selectAfter also return
 * those rows. selectUnsynced and updateSyncStatus read and set isSynced per row, while
 * getMaxRowVersion and selectAfter work through rows by rowVersion.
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
import snr.keikopos.db.entities.RekananEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RekananDao_Impl(
  __db: RoomDatabase,
) : RekananDao {
  /**
   * Every method gets its connection through this database, via performSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Tries the insert first. On a primary key or unique conflict, it runs the same entity through
   * RekananUpdateAdapter instead.
   */
  private val __upsertAdapterOfRekananEntity: EntityUpsertAdapter<RekananEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfRekananEntity = EntityUpsertAdapter<RekananEntity>(RekananInsertAdapter(), RekananUpdateAdapter())
  }

  /**
   * Single-entity upsert in a writable transaction. Whether a row is inserted or updated depends
   * only on whether the insert conflicts.
   */
  public override suspend fun upsert(entity: RekananEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRekananEntity.upsert(_connection, entity)
  }

  /**
   * Batch overload: the whole list goes through the upsert adapter inside one transaction, so an
   * exception part-way rolls back the rows already written in this call. An empty list opens the
   * transaction and writes nothing.
   */
  public override suspend fun upsert(list: List<RekananEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRekananEntity.upsert(_connection, list)
  }

  public override fun selectAll(): Flow<List<RekananEntity>> {
    // Rows with any isDeleted other than 0 are filtered out in SQL, and the rest come back sorted
    // by nama ascending.
    val _sql: String = "SELECT * FROM Rekanan WHERE isDeleted = 0 ORDER BY nama ASC"
    // Re-runs the query whenever the Rekanan table is invalidated. An upsert, updateSyncStatus or
    // deleteAll therefore makes collectors receive a fresh sorted list.
    return createFlow(__db, false, arrayOf("Rekanan")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are looked up by name once per run, before stepping.
        // getColumnIndexOrThrow throws if any of the eleven columns is absent.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfKontak: Int = getColumnIndexOrThrow(_stmt, "kontak")
        val _columnIndexOfJenisProses: Int = getColumnIndexOrThrow(_stmt, "jenisProses")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<RekananEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RekananEntity
          val _tmpId: String
          // id and nama are read as non-null text. The six optional text columns from alamat to
          // keterangan are checked with isNull, so SQL NULL becomes Kotlin null.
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
          val _tmpKontak: String?
          if (_stmt.isNull(_columnIndexOfKontak)) {
            _tmpKontak = null
          } else {
            _tmpKontak = _stmt.getText(_columnIndexOfKontak)
          }
          val _tmpJenisProses: String?
          if (_stmt.isNull(_columnIndexOfJenisProses)) {
            _tmpJenisProses = null
          } else {
            _tmpJenisProses = _stmt.getText(_columnIndexOfJenisProses)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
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
          // isDeleted and isSynced are integer flags, read as 64-bit values and narrowed to Int.
          // The queries in this class treat 0 as the unset state for both.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // Arguments follow the entity's constructor order: id, nama, the six optional fields,
          // rowVersion, isDeleted, isSynced.
          _item = RekananEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpKontak,_tmpJenisProses,_tmpNpwp,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, so a failed lookup or read never leaves the statement open.
        _stmt.close()
      }
    }
  }

  public override suspend fun selectAllList(): List<RekananEntity> {
    // Same filter and ordering as selectAll, but taken as a single snapshot on a read-only
    // connection that does not follow later changes.
    val _sql: String = "SELECT * FROM Rekanan WHERE isDeleted = 0 ORDER BY nama ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfKontak: Int = getColumnIndexOrThrow(_stmt, "kontak")
        val _columnIndexOfJenisProses: Int = getColumnIndexOrThrow(_stmt, "jenisProses")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<RekananEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RekananEntity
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
          val _tmpKontak: String?
          if (_stmt.isNull(_columnIndexOfKontak)) {
            _tmpKontak = null
          } else {
            _tmpKontak = _stmt.getText(_columnIndexOfKontak)
          }
          val _tmpJenisProses: String?
          if (_stmt.isNull(_columnIndexOfJenisProses)) {
            _tmpJenisProses = null
          } else {
            _tmpJenisProses = _stmt.getText(_columnIndexOfJenisProses)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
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
          _item = RekananEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpKontak,_tmpJenisProses,_tmpNpwp,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectById(id: String): RekananEntity? {
    // Only the first row is read, and if no row has this id the result is null. Unlike the listing
    // queries there is no isDeleted filter, so a row with isDeleted set is still returned.
    val _sql: String = "SELECT * FROM Rekanan WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfKontak: Int = getColumnIndexOrThrow(_stmt, "kontak")
        val _columnIndexOfJenisProses: Int = getColumnIndexOrThrow(_stmt, "jenisProses")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: RekananEntity?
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
          val _tmpKontak: String?
          if (_stmt.isNull(_columnIndexOfKontak)) {
            _tmpKontak = null
          } else {
            _tmpKontak = _stmt.getText(_columnIndexOfKontak)
          }
          val _tmpJenisProses: String?
          if (_stmt.isNull(_columnIndexOfJenisProses)) {
            _tmpJenisProses = null
          } else {
            _tmpJenisProses = _stmt.getText(_columnIndexOfJenisProses)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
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
          _result = RekananEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpKontak,_tmpJenisProses,_tmpNpwp,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    // Deletes every row, whatever its isDeleted or isSynced value, in one write transaction. Open
    // selectAll flows then emit an empty list.
    val _sql: String = "DELETE FROM Rekanan"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectUnsynced(): List<RekananEntity> {
    // Selects every row whose isSynced is 0 regardless of isDeleted, so rows with isDeleted set
    // that have not been synced are included. Without ORDER BY, the rows come back in no
    // guaranteed order.
    val _sql: String = "SELECT * FROM Rekanan WHERE isSynced = 0"
    // The whole result is read into the list before the statement closes, so callers may keep the
    // list after the connection is released.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfKontak: Int = getColumnIndexOrThrow(_stmt, "kontak")
        val _columnIndexOfJenisProses: Int = getColumnIndexOrThrow(_stmt, "jenisProses")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<RekananEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RekananEntity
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
          val _tmpKontak: String?
          if (_stmt.isNull(_columnIndexOfKontak)) {
            _tmpKontak = null
          } else {
            _tmpKontak = _stmt.getText(_columnIndexOfKontak)
          }
          val _tmpJenisProses: String?
          if (_stmt.isNull(_columnIndexOfJenisProses)) {
            _tmpJenisProses = null
          } else {
            _tmpJenisProses = _stmt.getText(_columnIndexOfJenisProses)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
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
          _item = RekananEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpKontak,_tmpJenisProses,_tmpNpwp,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced to whatever Int is passed, although the queries in this class only test it
   * against 0.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int): Unit {
    // Changes only isSynced and leaves rowVersion and the other columns as they are. An id with no
    // row changes nothing and raises no error.
    val _sql: String = "UPDATE Rekanan SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The flag is widened to Long for binding and goes to position 1 for SET. The id goes to
        // position 2 for WHERE, matching the order of the placeholders.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion in the table, counting rows with isDeleted set, or null when
   * the table is empty.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // MAX over an empty table still yields one row whose value is NULL, so an empty table gives
    // null rather than 0.
    val _sql: String = "SELECT MAX(rowVersion) FROM Rekanan"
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
   * Returns rows newer than lastVersion, oldest first. The second condition admits rows still at
   * rowVersion 0 only when lastVersion is 0. With lastVersion 0, rows at 0 and above come back;
   * with lastVersion 5, only rows at 6 and above do, and rows at 0 are skipped.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<RekananEntity> {
    // trimMargin strips each line up to and including its | marker and drops the blank first and
    // last lines, leaving a plain SQL string.
    val _sql: String = """
        |
        |        SELECT * FROM Rekanan
        |        WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))
        |        ORDER BY rowVersion ASC
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // lastVersion fills both placeholders: position 1 for the greater-than test and position 2
        // for the test against 0.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfKontak: Int = getColumnIndexOrThrow(_stmt, "kontak")
        val _columnIndexOfJenisProses: Int = getColumnIndexOrThrow(_stmt, "jenisProses")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<RekananEntity> = mutableListOf()
        // Rows arrive in ascending rowVersion, so the last element carries the highest version
        // returned. Rows with equal versions have no defined order among themselves.
        while (_stmt.step()) {
          val _item: RekananEntity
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
          val _tmpKontak: String?
          if (_stmt.isNull(_columnIndexOfKontak)) {
            _tmpKontak = null
          } else {
            _tmpKontak = _stmt.getText(_columnIndexOfKontak)
          }
          val _tmpJenisProses: String?
          if (_stmt.isNull(_columnIndexOfJenisProses)) {
            _tmpJenisProses = null
          } else {
            _tmpJenisProses = _stmt.getText(_columnIndexOfJenisProses)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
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
          _item = RekananEntity(_tmpId,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpKontak,_tmpJenisProses,_tmpNpwp,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty, because every column maps directly to String, Long or Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
