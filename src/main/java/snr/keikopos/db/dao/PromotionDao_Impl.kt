/*
 * Implements PromotionDao over a RoomDatabase with one-shot suspend calls only; nothing here
 * returns a Flow. getAll and getByKodePromo read Promotion rows on a read-only connection and map
 * each to a PromotionEntity. upsert and deleteByKodePromo run in a write transaction. upsert hands
 * the entity to an EntityUpsertAdapter built from PromotionInsertAdapter and
 * PromotionUpdateAdapter.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.PromotionEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PromotionDao_Impl(
  __db: RoomDatabase,
) : PromotionDao {
  private val __db: RoomDatabase

  /**
   * The insert adapter turns an id of 0 into NULL, so an entity with id 0 takes the insert path
   * and receives a new id. A non-zero id that already exists conflicts, and the entity falls
   * through to the update.
   */
  private val __upsertAdapterOfPromotionEntity: EntityUpsertAdapter<PromotionEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfPromotionEntity = EntityUpsertAdapter<PromotionEntity>(PromotionInsertAdapter(), PromotionUpdateAdapter())
  }

  public override suspend fun getAll(): List<PromotionEntity> {
    val _sql: String = "SELECT * FROM Promotion"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodePromo: Int = getColumnIndexOrThrow(_stmt, "kodePromo")
        val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
        val _columnIndexOfMulai: Int = getColumnIndexOrThrow(_stmt, "mulai")
        val _columnIndexOfBerakhir: Int = getColumnIndexOrThrow(_stmt, "berakhir")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<PromotionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PromotionEntity
          val _tmpId: Int
          // id is stored as a 64-bit integer and narrowed here to the entity's Int field.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpKodePromo: String
          _tmpKodePromo = _stmt.getText(_columnIndexOfKodePromo)
          val _tmpTipe: String
          _tmpTipe = _stmt.getText(_columnIndexOfTipe)
          val _tmpMulai: String
          _tmpMulai = _stmt.getText(_columnIndexOfMulai)
          val _tmpBerakhir: String
          _tmpBerakhir = _stmt.getText(_columnIndexOfBerakhir)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          // mulai and berakhir are kept as the raw stored text; nothing here parses them.
          _item = PromotionEntity(_tmpId,_tmpKodePromo,_tmpTipe,_tmpMulai,_tmpBerakhir,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByKodePromo(kodePromo: String): PromotionEntity? {
    // LIMIT 1 with no ORDER BY returns one matching row. If several rows share the code, which one
    // SQLite returns is not fixed.
    val _sql: String = "SELECT * FROM Promotion WHERE kodePromo = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodePromo)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodePromo: Int = getColumnIndexOrThrow(_stmt, "kodePromo")
        val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
        val _columnIndexOfMulai: Int = getColumnIndexOrThrow(_stmt, "mulai")
        val _columnIndexOfBerakhir: Int = getColumnIndexOrThrow(_stmt, "berakhir")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: PromotionEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpKodePromo: String
          _tmpKodePromo = _stmt.getText(_columnIndexOfKodePromo)
          val _tmpTipe: String
          _tmpTipe = _stmt.getText(_columnIndexOfTipe)
          val _tmpMulai: String
          _tmpMulai = _stmt.getText(_columnIndexOfMulai)
          val _tmpBerakhir: String
          _tmpBerakhir = _stmt.getText(_columnIndexOfBerakhir)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _result = PromotionEntity(_tmpId,_tmpKodePromo,_tmpTipe,_tmpMulai,_tmpBerakhir,_tmpCreatedAt)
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
   * Writable and transactional, so the insert attempt and any fallback update commit or roll back
   * together.
   */
  public override suspend fun upsert(promo: PromotionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPromotionEntity.upsert(_connection, promo)
  }

  /**
   * Deletes every row with this kodePromo. If no row matches, nothing changes and no error is
   * raised.
   */
  public override suspend fun deleteByKodePromo(kodePromo: String): Unit {
    val _sql: String = "DELETE FROM Promotion WHERE kodePromo = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodePromo)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty, because all columns map directly to Int, String or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
