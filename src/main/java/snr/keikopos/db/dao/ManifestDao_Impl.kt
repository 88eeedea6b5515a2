/*
 * Reads and writes id/value rows of the Manifest table. getManifest fetches the value column for
 * one id, and upsert writes a whole ManifestEntity through an insert-then-update adapter inside a
 * transaction.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.ManifestEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ManifestDao_Impl(
  __db: RoomDatabase,
) : ManifestDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfManifestEntity: EntityUpsertAdapter<ManifestEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfManifestEntity = EntityUpsertAdapter<ManifestEntity>(ManifestInsertAdapter(), ManifestUpdateAdapter())
  }

  /**
   * Returns null both when no row has this id and when the stored value is NULL, so a caller
   * cannot tell the two apart; only the first matching row is read.
   */
  public override suspend fun getManifest(id: String): String? {
    val _sql: String = "SELECT value FROM Manifest WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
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
   * Writable and inside a transaction; when the id exists, the update adapter replaces the row
   * instead of failing.
   */
  public override suspend fun upsert(manifest: ManifestEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfManifestEntity.upsert(_connection, manifest)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
