package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import snr.keikopos.db.entities.DiskonOverrideEntity

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:argument-list-wrapping")
@Generated(value = ["androidx.room.RoomProcessor"])
class DiskonOverrideDao_Impl(
  __db: RoomDatabase,
) : DiskonOverrideDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfDiskonOverrideEntity: EntityUpsertAdapter<DiskonOverrideEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfDiskonOverrideEntity = EntityUpsertAdapter<DiskonOverrideEntity>(object : EntityInsertAdapter<DiskonOverrideEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `DiskonOverride` (`id`,`noTrx`,`kodeBarang`,`namaBarang`,`userId`,`hargaAsli`,`hargaBaru`,`discAsli`,`discBaru`,`selisih`,`alasan`,`createdAt`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`rowVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DiskonOverrideEntity) {
        var _argIndex = 1
        statement.bindText(_argIndex, entity.id)
        _argIndex = 2
        statement.bindText(_argIndex, entity.noTrx)
        _argIndex = 3
        statement.bindText(_argIndex, entity.kodeBarang)
        _argIndex = 4
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(_argIndex)
        } else {
          statement.bindText(_argIndex, _tmpNamaBarang)
        }
        _argIndex = 5
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(_argIndex)
        } else {
          statement.bindText(_argIndex, _tmpUserId)
        }
        _argIndex = 6
        statement.bindDouble(_argIndex, entity.hargaAsli)
        _argIndex = 7
        statement.bindDouble(_argIndex, entity.hargaBaru)
        _argIndex = 8
        statement.bindDouble(_argIndex, entity.discAsli)
        _argIndex = 9
        statement.bindDouble(_argIndex, entity.discBaru)
        _argIndex = 10
        statement.bindDouble(_argIndex, entity.selisih)
        _argIndex = 11
        statement.bindText(_argIndex, entity.alasan)
        _argIndex = 12
        statement.bindText(_argIndex, entity.createdAt)
        _argIndex = 13
        statement.bindLong(_argIndex, entity.isDeleted.toLong())
        _argIndex = 14
        statement.bindLong(_argIndex, entity.isSynced.toLong())
        _argIndex = 15
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(_argIndex)
        } else {
          statement.bindText(_argIndex, _tmpServerId)
        }
        _argIndex = 16
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(_argIndex)
        } else {
          statement.bindText(_argIndex, _tmpSyncError)
        }
        _argIndex = 17
        statement.bindLong(_argIndex, entity.rowVersion)
      }
    }, object : EntityDeleteOrUpdateAdapter<DiskonOverrideEntity>() {
      protected override fun createQuery(): String = "UPDATE `DiskonOverride` SET `id` = ?,`noTrx` = ?,`kodeBarang` = ?,`namaBarang` = ?,`userId` = ?,`hargaAsli` = ?,`hargaBaru` = ?,`discAsli` = ?,`discBaru` = ?,`selisih` = ?,`alasan` = ?,`createdAt` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`rowVersion` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DiskonOverrideEntity) {
        var _argIndex = 1
        statement.bindText(_argIndex, entity.id)
        _argIndex = 2
        statement.bindText(_argIndex, entity.noTrx)
        _argIndex = 3
        statement.bindText(_argIndex, entity.kodeBarang)
        _argIndex = 4
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(_argIndex)
        } else {
          statement.bindText(_argIndex, _tmpNamaBarang)
        }
        _argIndex = 5
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(_argIndex)
        } else {
          statement.bindText(_argIndex, _tmpUserId)
        }
        _argIndex = 6
        statement.bindDouble(_argIndex, entity.hargaAsli)
        _argIndex = 7
        statement.bindDouble(_argIndex, entity.hargaBaru)
        _argIndex = 8
        statement.bindDouble(_argIndex, entity.discAsli)
        _argIndex = 9
        statement.bindDouble(_argIndex, entity.discBaru)
        _argIndex = 10
        statement.bindDouble(_argIndex, entity.selisih)
        _argIndex = 11
        statement.bindText(_argIndex, entity.alasan)
        _argIndex = 12
        statement.bindText(_argIndex, entity.createdAt)
        _argIndex = 13
        statement.bindLong(_argIndex, entity.isDeleted.toLong())
        _argIndex = 14
        statement.bindLong(_argIndex, entity.isSynced.toLong())
        _argIndex = 15
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(_argIndex)
        } else {
          statement.bindText(_argIndex, _tmpServerId)
        }
        _argIndex = 16
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(_argIndex)
        } else {
          statement.bindText(_argIndex, _tmpSyncError)
        }
        _argIndex = 17
        statement.bindLong(_argIndex, entity.rowVersion)
        _argIndex = 18
        statement.bindText(_argIndex, entity.id)
      }
    })
  }

  override suspend fun upsert(override: DiskonOverrideEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDiskonOverrideEntity.upsert(_connection, override)
  }

  override suspend fun upsert(list: List<DiskonOverrideEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDiskonOverrideEntity.upsert(_connection, list)
  }

  override suspend fun selectByPeriod(from: String, to: String): List<DiskonOverrideEntity> {
    val _sql: String = "SELECT * FROM DiskonOverride WHERE isDeleted = 0 AND createdAt >= ? AND createdAt <= ? ORDER BY createdAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, from)
        _argIndex = 2
        _stmt.bindText(_argIndex, to)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfHargaAsli: Int = getColumnIndexOrThrow(_stmt, "hargaAsli")
        val _columnIndexOfHargaBaru: Int = getColumnIndexOrThrow(_stmt, "hargaBaru")
        val _columnIndexOfDiscAsli: Int = getColumnIndexOrThrow(_stmt, "discAsli")
        val _columnIndexOfDiscBaru: Int = getColumnIndexOrThrow(_stmt, "discBaru")
        val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
        val _columnIndexOfAlasan: Int = getColumnIndexOrThrow(_stmt, "alasan")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<DiskonOverrideEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiskonOverrideEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpHargaAsli: Double
          _tmpHargaAsli = _stmt.getDouble(_columnIndexOfHargaAsli)
          val _tmpHargaBaru: Double
          _tmpHargaBaru = _stmt.getDouble(_columnIndexOfHargaBaru)
          val _tmpDiscAsli: Double
          _tmpDiscAsli = _stmt.getDouble(_columnIndexOfDiscAsli)
          val _tmpDiscBaru: Double
          _tmpDiscBaru = _stmt.getDouble(_columnIndexOfDiscBaru)
          val _tmpSelisih: Double
          _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
          val _tmpAlasan: String
          _tmpAlasan = _stmt.getText(_columnIndexOfAlasan)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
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
          _item = DiskonOverrideEntity(_tmpId,_tmpNoTrx,_tmpKodeBarang,_tmpNamaBarang,_tmpUserId,_tmpHargaAsli,_tmpHargaBaru,_tmpDiscAsli,_tmpDiscBaru,_tmpSelisih,_tmpAlasan,_tmpCreatedAt,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpRowVersion)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun selectRecent(): List<DiskonOverrideEntity> {
    val _sql: String = "SELECT * FROM DiskonOverride WHERE isDeleted = 0 ORDER BY createdAt DESC LIMIT 100"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfHargaAsli: Int = getColumnIndexOrThrow(_stmt, "hargaAsli")
        val _columnIndexOfHargaBaru: Int = getColumnIndexOrThrow(_stmt, "hargaBaru")
        val _columnIndexOfDiscAsli: Int = getColumnIndexOrThrow(_stmt, "discAsli")
        val _columnIndexOfDiscBaru: Int = getColumnIndexOrThrow(_stmt, "discBaru")
        val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
        val _columnIndexOfAlasan: Int = getColumnIndexOrThrow(_stmt, "alasan")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<DiskonOverrideEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiskonOverrideEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpHargaAsli: Double
          _tmpHargaAsli = _stmt.getDouble(_columnIndexOfHargaAsli)
          val _tmpHargaBaru: Double
          _tmpHargaBaru = _stmt.getDouble(_columnIndexOfHargaBaru)
          val _tmpDiscAsli: Double
          _tmpDiscAsli = _stmt.getDouble(_columnIndexOfDiscAsli)
          val _tmpDiscBaru: Double
          _tmpDiscBaru = _stmt.getDouble(_columnIndexOfDiscBaru)
          val _tmpSelisih: Double
          _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
          val _tmpAlasan: String
          _tmpAlasan = _stmt.getText(_columnIndexOfAlasan)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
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
          _item = DiskonOverrideEntity(_tmpId,_tmpNoTrx,_tmpKodeBarang,_tmpNamaBarang,_tmpUserId,_tmpHargaAsli,_tmpHargaBaru,_tmpDiscAsli,_tmpDiscBaru,_tmpSelisih,_tmpAlasan,_tmpCreatedAt,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpRowVersion)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun selectUnsynced(): List<DiskonOverrideEntity> {
    val _sql: String = "SELECT * FROM DiskonOverride WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfHargaAsli: Int = getColumnIndexOrThrow(_stmt, "hargaAsli")
        val _columnIndexOfHargaBaru: Int = getColumnIndexOrThrow(_stmt, "hargaBaru")
        val _columnIndexOfDiscAsli: Int = getColumnIndexOrThrow(_stmt, "discAsli")
        val _columnIndexOfDiscBaru: Int = getColumnIndexOrThrow(_stmt, "discBaru")
        val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
        val _columnIndexOfAlasan: Int = getColumnIndexOrThrow(_stmt, "alasan")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<DiskonOverrideEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiskonOverrideEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpHargaAsli: Double
          _tmpHargaAsli = _stmt.getDouble(_columnIndexOfHargaAsli)
          val _tmpHargaBaru: Double
          _tmpHargaBaru = _stmt.getDouble(_columnIndexOfHargaBaru)
          val _tmpDiscAsli: Double
          _tmpDiscAsli = _stmt.getDouble(_columnIndexOfDiscAsli)
          val _tmpDiscBaru: Double
          _tmpDiscBaru = _stmt.getDouble(_columnIndexOfDiscBaru)
          val _tmpSelisih: Double
          _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
          val _tmpAlasan: String
          _tmpAlasan = _stmt.getText(_columnIndexOfAlasan)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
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
          _item = DiskonOverrideEntity(_tmpId,_tmpNoTrx,_tmpKodeBarang,_tmpNamaBarang,_tmpUserId,_tmpHargaAsli,_tmpHargaBaru,_tmpDiscAsli,_tmpDiscBaru,_tmpSelisih,_tmpAlasan,_tmpCreatedAt,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpRowVersion)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    val _sql: String = "UPDATE DiskonOverride SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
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
  }

  override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM DiskonOverride"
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

  override suspend fun selectAfter(lastVersion: Long): List<DiskonOverrideEntity> {
    val _sql: String = "SELECT * FROM DiskonOverride WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfHargaAsli: Int = getColumnIndexOrThrow(_stmt, "hargaAsli")
        val _columnIndexOfHargaBaru: Int = getColumnIndexOrThrow(_stmt, "hargaBaru")
        val _columnIndexOfDiscAsli: Int = getColumnIndexOrThrow(_stmt, "discAsli")
        val _columnIndexOfDiscBaru: Int = getColumnIndexOrThrow(_stmt, "discBaru")
        val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
        val _columnIndexOfAlasan: Int = getColumnIndexOrThrow(_stmt, "alasan")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<DiskonOverrideEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiskonOverrideEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpHargaAsli: Double
          _tmpHargaAsli = _stmt.getDouble(_columnIndexOfHargaAsli)
          val _tmpHargaBaru: Double
          _tmpHargaBaru = _stmt.getDouble(_columnIndexOfHargaBaru)
          val _tmpDiscAsli: Double
          _tmpDiscAsli = _stmt.getDouble(_columnIndexOfDiscAsli)
          val _tmpDiscBaru: Double
          _tmpDiscBaru = _stmt.getDouble(_columnIndexOfDiscBaru)
          val _tmpSelisih: Double
          _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
          val _tmpAlasan: String
          _tmpAlasan = _stmt.getText(_columnIndexOfAlasan)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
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
          _item = DiskonOverrideEntity(_tmpId,_tmpNoTrx,_tmpKodeBarang,_tmpNamaBarang,_tmpUserId,_tmpHargaAsli,_tmpHargaBaru,_tmpDiscAsli,_tmpDiscBaru,_tmpSelisih,_tmpAlasan,_tmpCreatedAt,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpRowVersion)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
