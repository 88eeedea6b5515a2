package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.BarangUnitEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class BarangUnitDao_Impl(
  __db: RoomDatabase,
) : BarangUnitDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfBarangUnitEntity: EntityUpsertAdapter<BarangUnitEntity>
  init {
    this.__db = __db
    // Room's upsert adapter first runs the INSERT; if it fails on a unique constraint, it runs the
    // UPDATE for the same entity instead. Both queries must therefore keep the same column list
    // and binding order.
    this.__upsertAdapterOfBarangUnitEntity = EntityUpsertAdapter<BarangUnitEntity>(object :
        EntityInsertAdapter<BarangUnitEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `BarangUnit` (`id`,`kodeBarang`,`kodeProduksi`,`barcode`,`kategori`,`namaBarang`,`warna`,`size`,`harga_min`,`harga_max`,`namaSmall`,`originalSize`,`isCustomKodeProduksi`,`hargaBeliSatuan`,`hargaJual`,`stok`,`satuan`,`noTrxBeli`,`noDo`,`tglDibuat`,`status`,`lokasi`,`tokoAsal`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BarangUnitEntity) {
        // Placeholder indexes are 1-based and follow the column order in createQuery. A shifted
        // index would silently write a value into the wrong column.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.kodeProduksi)
        statement.bindText(4, entity.barcode)
        statement.bindText(5, entity.kategori)
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNamaBarang)
        }
        val _tmpWarna: String? = entity.warna
        if (_tmpWarna == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpWarna)
        }
        val _tmpSize: String? = entity.size
        if (_tmpSize == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSize)
        }
        statement.bindLong(9, entity.hargaMin)
        statement.bindLong(10, entity.hargaMax)
        val _tmpNamaSmall: String? = entity.namaSmall
        if (_tmpNamaSmall == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpNamaSmall)
        }
        val _tmpOriginalSize: String? = entity.originalSize
        if (_tmpOriginalSize == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpOriginalSize)
        }
        // Booleans are stored as 1 or 0. The queries rely on this when they filter with isDeleted
        // = 0 and isSynced = 0.
        val _tmp: Int = if (entity.isCustomKodeProduksi) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        statement.bindLong(14, entity.hargaBeliSatuan)
        statement.bindLong(15, entity.hargaJual)
        // stok is the only REAL column, so fractional quantities are kept. The price columns are
        // bound as whole Long values.
        statement.bindDouble(16, entity.stok)
        statement.bindText(17, entity.satuan)
        val _tmpNoTrxBeli: String? = entity.noTrxBeli
        if (_tmpNoTrxBeli == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpNoTrxBeli)
        }
        val _tmpNoDo: String? = entity.noDo
        if (_tmpNoDo == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpNoDo)
        }
        // tglDibuat is bound as a raw Long with no converter, which is why getRequiredConverters
        // is empty.
        statement.bindLong(20, entity.tglDibuat)
        statement.bindText(21, entity.status)
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpLokasi)
        }
        statement.bindText(23, entity.tokoAsal)
        statement.bindLong(24, entity.rowVersion)
        // Soft delete: the row stays in the table with this flag set to 1. Most selects then skip
        // it.
        val _tmp_1: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(25, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(26, _tmp_2.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpServerId)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<BarangUnitEntity>() {
      // This binds 28 parameters. Parameters 1 to 27 mirror the INSERT column order, and the 28th
      // is the WHERE key. Adding a column means updating both queries and both bind methods.
      protected override fun createQuery(): String = "UPDATE `BarangUnit` SET `id` = ?,`kodeBarang` = ?,`kodeProduksi` = ?,`barcode` = ?,`kategori` = ?,`namaBarang` = ?,`warna` = ?,`size` = ?,`harga_min` = ?,`harga_max` = ?,`namaSmall` = ?,`originalSize` = ?,`isCustomKodeProduksi` = ?,`hargaBeliSatuan` = ?,`hargaJual` = ?,`stok` = ?,`satuan` = ?,`noTrxBeli` = ?,`noDo` = ?,`tglDibuat` = ?,`status` = ?,`lokasi` = ?,`tokoAsal` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BarangUnitEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.kodeProduksi)
        statement.bindText(4, entity.barcode)
        statement.bindText(5, entity.kategori)
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNamaBarang)
        }
        val _tmpWarna: String? = entity.warna
        if (_tmpWarna == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpWarna)
        }
        val _tmpSize: String? = entity.size
        if (_tmpSize == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSize)
        }
        statement.bindLong(9, entity.hargaMin)
        statement.bindLong(10, entity.hargaMax)
        val _tmpNamaSmall: String? = entity.namaSmall
        if (_tmpNamaSmall == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpNamaSmall)
        }
        val _tmpOriginalSize: String? = entity.originalSize
        if (_tmpOriginalSize == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpOriginalSize)
        }
        val _tmp: Int = if (entity.isCustomKodeProduksi) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        statement.bindLong(14, entity.hargaBeliSatuan)
        statement.bindLong(15, entity.hargaJual)
        statement.bindDouble(16, entity.stok)
        statement.bindText(17, entity.satuan)
        val _tmpNoTrxBeli: String? = entity.noTrxBeli
        if (_tmpNoTrxBeli == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpNoTrxBeli)
        }
        val _tmpNoDo: String? = entity.noDo
        if (_tmpNoDo == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpNoDo)
        }
        statement.bindLong(20, entity.tglDibuat)
        statement.bindText(21, entity.status)
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpLokasi)
        }
        statement.bindText(23, entity.tokoAsal)
        statement.bindLong(24, entity.rowVersion)
        val _tmp_1: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(25, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(26, _tmp_2.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpServerId)
        }
        // The existing id is bound again as the WHERE key. Parameter 1 writes the same value back,
        // so an upsert never moves a row to another id.
        statement.bindText(28, entity.id)
      }
    })
  }

  /**
   * The arguments are read-only = false and in-transaction = true. The insert attempt and the
   * fallback update therefore commit or roll back together.
   */
  public override suspend fun upsert(unit: BarangUnitEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfBarangUnitEntity.upsert(_connection, unit)
  }

  /**
   * The whole list is upserted in one transaction. A failure on any element rolls back the earlier
   * ones as well.
   */
  public override suspend fun upsert(list: List<BarangUnitEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfBarangUnitEntity.upsert(_connection, list)
  }

  public override suspend fun selectByBarang(kode: String): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE kodeBarang = ? AND isDeleted = 0"
    // Reads run with read-only = true and no transaction.
    return performSuspending(__db, true, false) { _connection ->
      selectByBarangLambda0(_sql, kode, _connection)
    }
  }

  public override suspend fun selectByKodeList(kodes: List<String>): List<BarangUnitEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // COLLATE NOCASE makes the kode match ignore ASCII case only, unlike the exact match in
    // selectByBarang. Rows with isDeleted = 1 are excluded.
    _stringBuilder.append("SELECT * FROM BarangUnit WHERE isDeleted = 0 AND kodeBarang COLLATE NOCASE IN (")
    val _inputSize: Int = kodes.size
    // One "?" is added per element of kodes. An empty list yields "IN ()", which SQLite accepts
    // and which matches no rows. SQLite also limits the number of host parameters, so a very long
    // list can fail.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      selectByKodeListLambda0(_sql, kodes, _connection)
    }
  }

  public override suspend fun selectByKodeProduksi(kodeProduksi: String): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE kodeProduksi = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByKodeProduksiLambda0(_sql, kodeProduksi, _connection)
    }
  }

  public override suspend fun selectById(id: String): BarangUnitEntity? {
    // With LIMIT 1, the first matching row is returned, or null when none match.
    val _sql: String = "SELECT * FROM BarangUnit WHERE id = ? AND isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      selectByIdLambda0(_sql, id, _connection)
    }
  }

  public override suspend fun selectByBarcode(barcode: String): BarangUnitEntity? {
    // Several units may share a barcode. Only one non-deleted row comes back, and which one is not
    // defined because there is no ORDER BY.
    val _sql: String = "SELECT * FROM BarangUnit WHERE barcode = ? AND isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      selectByBarcodeLambda0(_sql, barcode, _connection)
    }
  }

  public override suspend fun selectByBarcodeIncludeDeleted(barcode: String): BarangUnitEntity? {
    // Unlike selectByBarcode, soft-deleted rows are matched too. This lets a deleted unit be found
    // by its barcode again.
    val _sql: String = "SELECT * FROM BarangUnit WHERE barcode = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      selectByBarcodeIncludeDeletedLambda0(_sql, barcode, _connection)
    }
  }

  public override suspend fun selectByStatus(status: String): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE status = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByStatusLambda0(_sql, status, _connection)
    }
  }

  public override suspend fun selectByBarangAndLokasi(kode: String, lokasi: String):
      List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE kodeBarang = ? AND lokasi = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByBarangAndLokasiLambda0(_sql, kode, lokasi, _connection)
    }
  }

  public override suspend fun selectByBarangAndStatus(kode: String, status: String):
      List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE kodeBarang = ? AND status = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByBarangAndStatusLambda0(_sql, kode, status, _connection)
    }
  }

  public override suspend fun selectByNoDo(noDo: String): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE noDo = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByNoDoLambda0(_sql, noDo, _connection)
    }
  }

  public override suspend fun selectByNoTrxBeli(noTrx: String): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE noTrxBeli = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByNoTrxBeliLambda0(_sql, noTrx, _connection)
    }
  }

  public override suspend fun selectByNoTrxBeliAndKode(noTrx: String, kode: String):
      List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE noTrxBeli = ? AND kodeBarang = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByNoTrxBeliAndKodeLambda0(_sql, noTrx, kode, _connection)
    }
  }

  public override suspend fun selectByNoTrxBeliIncludeDeleted(noTrx: String):
      List<BarangUnitEntity> {
    // Soft-deleted rows are included, so every unit ever recorded for the transaction is returned.
    val _sql: String = "SELECT * FROM BarangUnit WHERE noTrxBeli = ?"
    return performSuspending(__db, true, false) { _connection ->
      selectByNoTrxBeliIncludeDeletedLambda0(_sql, noTrx, _connection)
    }
  }

  public override suspend fun selectAllList(): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectAllListLambda0(_sql, _connection)
    }
  }

  public override suspend fun searchUnits(
    q: String,
    kodeBarang: String,
    limit: Int,
  ): List<BarangUnitEntity> {
    // An empty kodeBarang matches units of every barang.
    val _sql: String = """
        |
        |        SELECT * FROM BarangUnit
        |        WHERE isDeleted = 0
        |          AND (? = '' OR kodeBarang = ?)
        |          AND (barcode LIKE '%' || ? || '%'
        |               OR nama LIKE '%' || ? || '%'
        |               OR kodeProduksi LIKE '%' || ? || '%'
        |               OR id LIKE '%' || ? || '%')
        |        ORDER BY barcode
        |        LIMIT ?
        |    
        """.trimMargin()
    // The arguments are passed as kodeBarang, q, limit. The lambda must bind them in the order the
    // "?" placeholders appear in _sql.
    return performSuspending(__db, true, false) { _connection ->
      searchUnitsLambda0(_sql, kodeBarang, q, limit, _connection)
    }
  }

  public override suspend fun getMaxRowVersion(): Long? {
    // MAX yields NULL on an empty table, so the result is null rather than 0.
    val _sql: String = "SELECT MAX(rowVersion) FROM BarangUnit"
    return performSuspending(__db, true, false) { _connection ->
      getMaxRowVersionLambda0(_sql, _connection)
    }
  }

  public override suspend fun selectAfter(version: Long): List<BarangUnitEntity> {
    // With version 0, rows whose rowVersion is still 0 are returned as well.
    val _sql: String = "SELECT * FROM BarangUnit WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      selectAfterLambda0(_sql, version, _connection)
    }
  }

  public override suspend fun selectUnsynced(): List<BarangUnitEntity> {
    // Soft-deleted rows are included on purpose. A deletion that has not been pushed still counts
    // as unsynced.
    val _sql: String = "SELECT * FROM BarangUnit WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectUnsyncedLambda0(_sql, _connection)
    }
  }

  public override suspend fun updateStatus(
    id: String,
    status: String,
    rowVersion: Long,
  ): Unit {
    // Each field update also stamps the caller's rowVersion and clears isSynced. The row is then
    // returned by selectUnsynced and selectAfter. No other columns change.
    val _sql: String = "UPDATE BarangUnit SET status = ?, rowVersion = ?, isSynced = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      updateStatusLambda0(_sql, status, rowVersion, id, _connection)
    }
  }

  public override suspend fun updateStok(
    id: String,
    stok: Double,
    rowVersion: Long,
  ): Unit {
    // stok is replaced, not incremented. Callers must compute the new total themselves.
    val _sql: String = "UPDATE BarangUnit SET stok = ?, rowVersion = ?, isSynced = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      updateStokLambda0(_sql, stok, rowVersion, id, _connection)
    }
  }

  public override suspend fun updateLokasi(
    id: String,
    lokasi: String,
    rowVersion: Long,
  ): Unit {
    val _sql: String = "UPDATE BarangUnit SET lokasi = ?, rowVersion = ?, isSynced = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      updateLokasiLambda0(_sql, lokasi, rowVersion, id, _connection)
    }
  }

  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    serverId: String?,
  ): Unit {
    // rowVersion is left unchanged, so marking a row synced does not make it look like a new
    // change to selectAfter. A null serverId writes NULL.
    val _sql: String = "UPDATE BarangUnit SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      updateSyncStatusLambda0(_sql, synced, serverId, id, _connection)
    }
  }

  public override suspend fun deleteById(id: String): Unit {
    // This is a hard delete. The row disappears, and selectUnsynced never reports it, unlike a
    // soft delete through isDeleted.
    val _sql: String = "DELETE FROM BarangUnit WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteByIdLambda0(_sql, id, _connection)
    }
  }

  public companion object {
    /**
     * This DAO needs no type converters, because every column is bound directly as text, long or
     * double.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
