/*
 * Implements the Karyawan data access by preparing SQL directly on a Room connection and turning
 * each result row into a KaryawanEntity by hand. Writes (both upserts, updateSyncStatus and
 * deleteAll) go through performSuspending in write mode inside a transaction, and one-shot reads
 * run read-only without one. selectAll instead returns a Flow that runs its query again whenever
 * the Karyawan table changes. Every query prepares a statement, binds parameters from index 1,
 * finds column indexes by name, steps through the rows and closes the statement in a finally
 * block. List queries hide rows with isDeleted = 1, while selectById, selectUnsynced and
 * selectAfter still return them.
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
import snr.keikopos.db.entities.KaryawanEntity

/**
 * Silences unchecked-cast warnings and the naming warnings raised by the underscore-prefixed
 * locals used throughout.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class KaryawanDao_Impl(
  __db: RoomDatabase,
) : KaryawanDao {
  /**
   * Every method gets its connection from this database, and selectAll's Flow uses it to watch the
   * Karyawan table for changes.
   */
  private val __db: RoomDatabase

  /**
   * Built once and shared by both upsert overloads; it tries an insert and falls back to an update
   * when the insert hits a uniqueness conflict on the key.
   */
  private val __upsertAdapterOfKaryawanEntity: EntityUpsertAdapter<KaryawanEntity>

  /**
   * The constructor parameter has the same name as the field, so the explicit this-qualified
   * assignment is what stores it.
   */
  init {
    this.__db = __db
    // The insert adapter is tried first and the update adapter is only used on conflict, so the
    // order of the two arguments matters.
    this.__upsertAdapterOfKaryawanEntity = EntityUpsertAdapter<KaryawanEntity>(KaryawanInsertAdapter(), KaryawanUpdateAdapter())
  }

  /**
   * Runs in write mode inside a transaction, so if a row with the same key already exists it is
   * updated in place instead of failing with a constraint error.
   */
  public override suspend fun upsert(entity: KaryawanEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfKaryawanEntity.upsert(_connection, entity)
  }

  /**
   * The whole list is written in one transaction, so a failure partway through rolls back the
   * entities already written; an empty list writes nothing.
   */
  public override suspend fun upsert(list: List<KaryawanEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfKaryawanEntity.upsert(_connection, list)
  }

  /**
   * Emits a fresh list of non-deleted employees sorted by nama each time the Karyawan table is
   * written, including writes made through upsert, updateSyncStatus and deleteAll.
   */
  public override fun selectAll(): Flow<List<KaryawanEntity>> {
    val _sql: String = "SELECT * FROM Karyawan WHERE isDeleted = 0 ORDER BY nama ASC"
    // Only the Karyawan table is watched, so writes to other tables do not cause a new emission;
    // the false argument means the query block runs outside a transaction.
    return createFlow(__db, false, arrayOf("Karyawan")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even if column lookup or row mapping throws partway
      // through.
      try {
        // Columns are found by name, not position, so a missing column throws at query time
        // instead of silently reading the wrong value.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNik: Int = getColumnIndexOrThrow(_stmt, "nik")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfJabatan: Int = getColumnIndexOrThrow(_stmt, "jabatan")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfTanggalMasuk: Int = getColumnIndexOrThrow(_stmt, "tanggalMasuk")
        val _columnIndexOfStatusPtkp: Int = getColumnIndexOrThrow(_stmt, "statusPtkp")
        val _columnIndexOfGajiPokok: Int = getColumnIndexOrThrow(_stmt, "gajiPokok")
        val _columnIndexOfAktif: Int = getColumnIndexOrThrow(_stmt, "aktif")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Stays empty when no row matches, so callers get an empty list rather than null.
        val _result: MutableList<KaryawanEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so the loop reads
        // each row exactly once.
        while (_stmt.step()) {
          val _item: KaryawanEntity
          val _tmpId: String
          // id and nama are read without an isNull check because the entity declares them
          // non-null; every other text column below is nullable.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          // Each nullable column is checked with isNull first, so a SQL NULL becomes a Kotlin null
          // rather than an empty string or zero; for example, a row with nik NULL gives _tmpNik =
          // null.
          val _tmpNik: String?
          if (_stmt.isNull(_columnIndexOfNik)) {
            _tmpNik = null
          } else {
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
          val _tmpTanggalMasuk: String?
          if (_stmt.isNull(_columnIndexOfTanggalMasuk)) {
            _tmpTanggalMasuk = null
          } else {
            _tmpTanggalMasuk = _stmt.getText(_columnIndexOfTanggalMasuk)
          }
          val _tmpStatusPtkp: String?
          if (_stmt.isNull(_columnIndexOfStatusPtkp)) {
            _tmpStatusPtkp = null
          } else {
            _tmpStatusPtkp = _stmt.getText(_columnIndexOfStatusPtkp)
          }
          val _tmpGajiPokok: Double?
          if (_stmt.isNull(_columnIndexOfGajiPokok)) {
            _tmpGajiPokok = null
          } else {
            // gajiPokok is read as a floating-point Double, not as an integer.
            _tmpGajiPokok = _stmt.getDouble(_columnIndexOfGajiPokok)
          }
          val _tmpAktif: Int?
          if (_stmt.isNull(_columnIndexOfAktif)) {
            _tmpAktif = null
          } else {
            // The integer flag is read as a Long and narrowed with toInt(), which keeps only the
            // low 32 bits of values outside the Int range.
            _tmpAktif = _stmt.getLong(_columnIndexOfAktif).toInt()
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpRowVersion: Long
          // rowVersion, isDeleted and isSynced are read without null checks because the entity
          // declares them non-null.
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
          // Arguments are passed by position, so this order must follow the KaryawanEntity
          // constructor; if that constructor is reordered, values land in the wrong fields without
          // any error.
          _item = KaryawanEntity(_tmpId,_tmpNama,_tmpNik,_tmpNpwp,_tmpJabatan,_tmpAlamat,_tmpTelepon,_tmpTanggalMasuk,_tmpStatusPtkp,_tmpGajiPokok,_tmpAktif,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list is the value of the block, and performSuspending or createFlow hands it back to
        // the caller.
        _result
      } finally {
        // Closing the statement frees it whether the mapping finished or threw.
        _stmt.close()
      }
    }
  }

  /**
   * Same query and mapping as selectAll, but it returns a single snapshot instead of a Flow that
   * updates.
   */
  public override suspend fun selectAllList(): List<KaryawanEntity> {
    val _sql: String = "SELECT * FROM Karyawan WHERE isDeleted = 0 ORDER BY nama ASC"
    // Read-only mode without a transaction, because the call only reads the table.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNik: Int = getColumnIndexOrThrow(_stmt, "nik")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfJabatan: Int = getColumnIndexOrThrow(_stmt, "jabatan")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfTanggalMasuk: Int = getColumnIndexOrThrow(_stmt, "tanggalMasuk")
        val _columnIndexOfStatusPtkp: Int = getColumnIndexOrThrow(_stmt, "statusPtkp")
        val _columnIndexOfGajiPokok: Int = getColumnIndexOrThrow(_stmt, "gajiPokok")
        val _columnIndexOfAktif: Int = getColumnIndexOrThrow(_stmt, "aktif")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<KaryawanEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: KaryawanEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNik: String?
          if (_stmt.isNull(_columnIndexOfNik)) {
            _tmpNik = null
          } else {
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
          val _tmpTanggalMasuk: String?
          if (_stmt.isNull(_columnIndexOfTanggalMasuk)) {
            _tmpTanggalMasuk = null
          } else {
            _tmpTanggalMasuk = _stmt.getText(_columnIndexOfTanggalMasuk)
          }
          val _tmpStatusPtkp: String?
          if (_stmt.isNull(_columnIndexOfStatusPtkp)) {
            _tmpStatusPtkp = null
          } else {
            _tmpStatusPtkp = _stmt.getText(_columnIndexOfStatusPtkp)
          }
          val _tmpGajiPokok: Double?
          if (_stmt.isNull(_columnIndexOfGajiPokok)) {
            _tmpGajiPokok = null
          } else {
            _tmpGajiPokok = _stmt.getDouble(_columnIndexOfGajiPokok)
          }
          val _tmpAktif: Int?
          if (_stmt.isNull(_columnIndexOfAktif)) {
            _tmpAktif = null
          } else {
            _tmpAktif = _stmt.getLong(_columnIndexOfAktif).toInt()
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
          _item = KaryawanEntity(_tmpId,_tmpNama,_tmpNik,_tmpNpwp,_tmpJabatan,_tmpAlamat,_tmpTelepon,_tmpTanggalMasuk,_tmpStatusPtkp,_tmpGajiPokok,_tmpAktif,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one employee by id with no isDeleted filter, so a tombstoned employee is still
   * returned.
   */
  public override suspend fun selectById(id: String): KaryawanEntity? {
    val _sql: String = "SELECT * FROM Karyawan WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters start at 1, so index 1 binds the single ? in the WHERE clause.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNik: Int = getColumnIndexOrThrow(_stmt, "nik")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfJabatan: Int = getColumnIndexOrThrow(_stmt, "jabatan")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfTanggalMasuk: Int = getColumnIndexOrThrow(_stmt, "tanggalMasuk")
        val _columnIndexOfStatusPtkp: Int = getColumnIndexOrThrow(_stmt, "statusPtkp")
        val _columnIndexOfGajiPokok: Int = getColumnIndexOrThrow(_stmt, "gajiPokok")
        val _columnIndexOfAktif: Int = getColumnIndexOrThrow(_stmt, "aktif")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Null when no row matches; the mapping below only runs when step() finds a row.
        val _result: KaryawanEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNik: String?
          if (_stmt.isNull(_columnIndexOfNik)) {
            _tmpNik = null
          } else {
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
          val _tmpTanggalMasuk: String?
          if (_stmt.isNull(_columnIndexOfTanggalMasuk)) {
            _tmpTanggalMasuk = null
          } else {
            _tmpTanggalMasuk = _stmt.getText(_columnIndexOfTanggalMasuk)
          }
          val _tmpStatusPtkp: String?
          if (_stmt.isNull(_columnIndexOfStatusPtkp)) {
            _tmpStatusPtkp = null
          } else {
            _tmpStatusPtkp = _stmt.getText(_columnIndexOfStatusPtkp)
          }
          val _tmpGajiPokok: Double?
          if (_stmt.isNull(_columnIndexOfGajiPokok)) {
            _tmpGajiPokok = null
          } else {
            _tmpGajiPokok = _stmt.getDouble(_columnIndexOfGajiPokok)
          }
          val _tmpAktif: Int?
          if (_stmt.isNull(_columnIndexOfAktif)) {
            _tmpAktif = null
          } else {
            _tmpAktif = _stmt.getLong(_columnIndexOfAktif).toInt()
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
          _result = KaryawanEntity(_tmpId,_tmpNama,_tmpNik,_tmpNpwp,_tmpJabatan,_tmpAlamat,_tmpTelepon,_tmpTanggalMasuk,_tmpStatusPtkp,_tmpGajiPokok,_tmpAktif,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // No matching row gives null instead of an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isSynced = 0, tombstoned ones included, so deletes also reach the sync
   * step; there is no ORDER BY, so the row order is not fixed.
   */
  public override suspend fun selectUnsynced(): List<KaryawanEntity> {
    val _sql: String = "SELECT * FROM Karyawan WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNik: Int = getColumnIndexOrThrow(_stmt, "nik")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfJabatan: Int = getColumnIndexOrThrow(_stmt, "jabatan")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfTanggalMasuk: Int = getColumnIndexOrThrow(_stmt, "tanggalMasuk")
        val _columnIndexOfStatusPtkp: Int = getColumnIndexOrThrow(_stmt, "statusPtkp")
        val _columnIndexOfGajiPokok: Int = getColumnIndexOrThrow(_stmt, "gajiPokok")
        val _columnIndexOfAktif: Int = getColumnIndexOrThrow(_stmt, "aktif")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<KaryawanEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: KaryawanEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNik: String?
          if (_stmt.isNull(_columnIndexOfNik)) {
            _tmpNik = null
          } else {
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
          val _tmpTanggalMasuk: String?
          if (_stmt.isNull(_columnIndexOfTanggalMasuk)) {
            _tmpTanggalMasuk = null
          } else {
            _tmpTanggalMasuk = _stmt.getText(_columnIndexOfTanggalMasuk)
          }
          val _tmpStatusPtkp: String?
          if (_stmt.isNull(_columnIndexOfStatusPtkp)) {
            _tmpStatusPtkp = null
          } else {
            _tmpStatusPtkp = _stmt.getText(_columnIndexOfStatusPtkp)
          }
          val _tmpGajiPokok: Double?
          if (_stmt.isNull(_columnIndexOfGajiPokok)) {
            _tmpGajiPokok = null
          } else {
            _tmpGajiPokok = _stmt.getDouble(_columnIndexOfGajiPokok)
          }
          val _tmpAktif: Int?
          if (_stmt.isNull(_columnIndexOfAktif)) {
            _tmpAktif = null
          } else {
            _tmpAktif = _stmt.getLong(_columnIndexOfAktif).toInt()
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
          _item = KaryawanEntity(_tmpId,_tmpNama,_tmpNik,_tmpNpwp,_tmpJabatan,_tmpAlamat,_tmpTelepon,_tmpTanggalMasuk,_tmpStatusPtkp,_tmpGajiPokok,_tmpAktif,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets only isSynced and leaves rowVersion unchanged, so marking a row synced does not make
   * selectAfter return it again; an id with no matching row changes nothing and raises no error.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int): Unit {
    val _sql: String = "UPDATE Karyawan SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The binding order must match the ? order in the SQL: isSynced first, then id.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // A single step() runs the UPDATE, and its return value is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion in the table, counting deleted rows; for example, versions 3, 7
   * and 5 give 7.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM Karyawan"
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
          // Only reached if the statement returns no row at all.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Incremental read ordered by rowVersion. For example, with lastVersion 4 and rows at versions
   * 0, 3, 5 and 8, it returns 5 and 8. With lastVersion 0 it returns all four, because rows still
   * at version 0 are only included when lastVersion is 0.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<KaryawanEntity> {
    val _sql: String = "SELECT * FROM Karyawan WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // lastVersion is bound twice because the SQL uses it in two places: once in the
        // greater-than test and once in the "= 0" test.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNik: Int = getColumnIndexOrThrow(_stmt, "nik")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfJabatan: Int = getColumnIndexOrThrow(_stmt, "jabatan")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfTanggalMasuk: Int = getColumnIndexOrThrow(_stmt, "tanggalMasuk")
        val _columnIndexOfStatusPtkp: Int = getColumnIndexOrThrow(_stmt, "statusPtkp")
        val _columnIndexOfGajiPokok: Int = getColumnIndexOrThrow(_stmt, "gajiPokok")
        val _columnIndexOfAktif: Int = getColumnIndexOrThrow(_stmt, "aktif")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<KaryawanEntity> = mutableListOf()
        // Rows come back in ascending rowVersion, so the last item has the highest version
        // returned.
        while (_stmt.step()) {
          val _item: KaryawanEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNik: String?
          if (_stmt.isNull(_columnIndexOfNik)) {
            _tmpNik = null
          } else {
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
          val _tmpTanggalMasuk: String?
          if (_stmt.isNull(_columnIndexOfTanggalMasuk)) {
            _tmpTanggalMasuk = null
          } else {
            _tmpTanggalMasuk = _stmt.getText(_columnIndexOfTanggalMasuk)
          }
          val _tmpStatusPtkp: String?
          if (_stmt.isNull(_columnIndexOfStatusPtkp)) {
            _tmpStatusPtkp = null
          } else {
            _tmpStatusPtkp = _stmt.getText(_columnIndexOfStatusPtkp)
          }
          val _tmpGajiPokok: Double?
          if (_stmt.isNull(_columnIndexOfGajiPokok)) {
            _tmpGajiPokok = null
          } else {
            _tmpGajiPokok = _stmt.getDouble(_columnIndexOfGajiPokok)
          }
          val _tmpAktif: Int?
          if (_stmt.isNull(_columnIndexOfAktif)) {
            _tmpAktif = null
          } else {
            _tmpAktif = _stmt.getLong(_columnIndexOfAktif).toInt()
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
          _item = KaryawanEntity(_tmpId,_tmpNama,_tmpNik,_tmpNpwp,_tmpJabatan,_tmpAlamat,_tmpTelepon,_tmpTanggalMasuk,_tmpStatusPtkp,_tmpGajiPokok,_tmpAktif,_tmpKeterangan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Physically removes every Karyawan row inside a transaction. No tombstones are left, so the
   * removed rows never show up in selectUnsynced or selectAfter.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM Karyawan"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step() runs the DELETE.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list because every column is read and written as a plain String, Long, Int or
   * Double, so no type converters are needed.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
