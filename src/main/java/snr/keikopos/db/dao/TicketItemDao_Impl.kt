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
import snr.keikopos.db.entities.TicketItemEntity

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
@Generated("androidx.room.RoomProcessor")
public class TicketItemDao_Impl(
  __db: RoomDatabase,
) : TicketItemDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfTicketItemEntity: EntityUpsertAdapter<TicketItemEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfTicketItemEntity = EntityUpsertAdapter<TicketItemEntity>(object : EntityInsertAdapter<TicketItemEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `TicketItem` (`id`,`noTicket`,`urutan`,`tipeItem`,`kodeBarang`,`varianId`,`unitId`,`noBatch`,`namaItem`,`qty`,`harga`,`subTotal`,`mekanikId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TicketItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTicket)
        statement.bindLong(3, entity.urutan.toLong())
        statement.bindText(4, entity.tipeItem)
        val _tmpKodeBarang: String? = entity.kodeBarang
        if (_tmpKodeBarang == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpKodeBarang)
        }
        val _tmpVarianId: String? = entity.varianId
        if (_tmpVarianId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpVarianId)
        }
        val _tmpUnitId: String? = entity.unitId
        if (_tmpUnitId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUnitId)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpNoBatch)
        }
        val _tmpNamaItem: String? = entity.namaItem
        if (_tmpNamaItem == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNamaItem)
        }
        statement.bindDouble(10, entity.qty)
        statement.bindDouble(11, entity.harga)
        statement.bindDouble(12, entity.subTotal)
        val _tmpMekanikId: String? = entity.mekanikId
        if (_tmpMekanikId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpMekanikId)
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
      }
    }, object : EntityDeleteOrUpdateAdapter<TicketItemEntity>() {
      protected override fun createQuery(): String = "UPDATE `TicketItem` SET `id` = ?,`noTicket` = ?,`urutan` = ?,`tipeItem` = ?,`kodeBarang` = ?,`varianId` = ?,`unitId` = ?,`noBatch` = ?,`namaItem` = ?,`qty` = ?,`harga` = ?,`subTotal` = ?,`mekanikId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TicketItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTicket)
        statement.bindLong(3, entity.urutan.toLong())
        statement.bindText(4, entity.tipeItem)
        val _tmpKodeBarang: String? = entity.kodeBarang
        if (_tmpKodeBarang == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpKodeBarang)
        }
        val _tmpVarianId: String? = entity.varianId
        if (_tmpVarianId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpVarianId)
        }
        val _tmpUnitId: String? = entity.unitId
        if (_tmpUnitId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUnitId)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpNoBatch)
        }
        val _tmpNamaItem: String? = entity.namaItem
        if (_tmpNamaItem == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNamaItem)
        }
        statement.bindDouble(10, entity.qty)
        statement.bindDouble(11, entity.harga)
        statement.bindDouble(12, entity.subTotal)
        val _tmpMekanikId: String? = entity.mekanikId
        if (_tmpMekanikId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpMekanikId)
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
        statement.bindText(19, entity.id)
      }
    })
  }

  public override suspend fun upsert(entity: TicketItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTicketItemEntity.upsert(_connection, entity)
  }

  public override suspend fun upsertAll(list: List<TicketItemEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTicketItemEntity.upsert(_connection, list)
  }

  public override suspend fun selectByTicket(noTicket: String): List<TicketItemEntity> {
    val _sql: String = "SELECT * FROM TicketItem WHERE noTicket = ? AND isDeleted = 0 ORDER BY urutan ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTicket)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfUrutan: Int = getColumnIndexOrThrow(_stmt, "urutan")
        val _columnIndexOfTipeItem: Int = getColumnIndexOrThrow(_stmt, "tipeItem")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfNamaItem: Int = getColumnIndexOrThrow(_stmt, "namaItem")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<TicketItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TicketItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpUrutan: Int
          _tmpUrutan = _stmt.getLong(_columnIndexOfUrutan).toInt()
          val _tmpTipeItem: String
          _tmpTipeItem = _stmt.getText(_columnIndexOfTipeItem)
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpUnitId: String?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
          }
          val _tmpNoBatch: String?
          if (_stmt.isNull(_columnIndexOfNoBatch)) {
            _tmpNoBatch = null
          } else {
            _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          }
          val _tmpNamaItem: String?
          if (_stmt.isNull(_columnIndexOfNamaItem)) {
            _tmpNamaItem = null
          } else {
            _tmpNamaItem = _stmt.getText(_columnIndexOfNamaItem)
          }
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpSubTotal: Double
          _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          val _tmpMekanikId: String?
          if (_stmt.isNull(_columnIndexOfMekanikId)) {
            _tmpMekanikId = null
          } else {
            _tmpMekanikId = _stmt.getText(_columnIndexOfMekanikId)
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
          _item = TicketItemEntity(_tmpId,_tmpNoTicket,_tmpUrutan,_tmpTipeItem,_tmpKodeBarang,_tmpVarianId,_tmpUnitId,_tmpNoBatch,_tmpNamaItem,_tmpQty,_tmpHarga,_tmpSubTotal,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectByTicketTermasukVoid(noTicket: String): List<TicketItemEntity> {
    val _sql: String = "SELECT * FROM TicketItem WHERE noTicket = ? ORDER BY urutan ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTicket)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfUrutan: Int = getColumnIndexOrThrow(_stmt, "urutan")
        val _columnIndexOfTipeItem: Int = getColumnIndexOrThrow(_stmt, "tipeItem")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfNamaItem: Int = getColumnIndexOrThrow(_stmt, "namaItem")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<TicketItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TicketItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpUrutan: Int
          _tmpUrutan = _stmt.getLong(_columnIndexOfUrutan).toInt()
          val _tmpTipeItem: String
          _tmpTipeItem = _stmt.getText(_columnIndexOfTipeItem)
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpUnitId: String?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
          }
          val _tmpNoBatch: String?
          if (_stmt.isNull(_columnIndexOfNoBatch)) {
            _tmpNoBatch = null
          } else {
            _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          }
          val _tmpNamaItem: String?
          if (_stmt.isNull(_columnIndexOfNamaItem)) {
            _tmpNamaItem = null
          } else {
            _tmpNamaItem = _stmt.getText(_columnIndexOfNamaItem)
          }
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpSubTotal: Double
          _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          val _tmpMekanikId: String?
          if (_stmt.isNull(_columnIndexOfMekanikId)) {
            _tmpMekanikId = null
          } else {
            _tmpMekanikId = _stmt.getText(_columnIndexOfMekanikId)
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
          _item = TicketItemEntity(_tmpId,_tmpNoTicket,_tmpUrutan,_tmpTipeItem,_tmpKodeBarang,_tmpVarianId,_tmpUnitId,_tmpNoBatch,_tmpNamaItem,_tmpQty,_tmpHarga,_tmpSubTotal,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM TicketItem"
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

  public override suspend fun selectAfter(version: Long): List<TicketItemEntity> {
    val _sql: String =
        "SELECT * FROM TicketItem WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfUrutan: Int = getColumnIndexOrThrow(_stmt, "urutan")
        val _columnIndexOfTipeItem: Int = getColumnIndexOrThrow(_stmt, "tipeItem")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfNamaItem: Int = getColumnIndexOrThrow(_stmt, "namaItem")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<TicketItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TicketItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpUrutan: Int
          _tmpUrutan = _stmt.getLong(_columnIndexOfUrutan).toInt()
          val _tmpTipeItem: String
          _tmpTipeItem = _stmt.getText(_columnIndexOfTipeItem)
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpUnitId: String?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
          }
          val _tmpNoBatch: String?
          if (_stmt.isNull(_columnIndexOfNoBatch)) {
            _tmpNoBatch = null
          } else {
            _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          }
          val _tmpNamaItem: String?
          if (_stmt.isNull(_columnIndexOfNamaItem)) {
            _tmpNamaItem = null
          } else {
            _tmpNamaItem = _stmt.getText(_columnIndexOfNamaItem)
          }
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpSubTotal: Double
          _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          val _tmpMekanikId: String?
          if (_stmt.isNull(_columnIndexOfMekanikId)) {
            _tmpMekanikId = null
          } else {
            _tmpMekanikId = _stmt.getText(_columnIndexOfMekanikId)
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
          _item = TicketItemEntity(_tmpId,_tmpNoTicket,_tmpUrutan,_tmpTipeItem,_tmpKodeBarang,_tmpVarianId,_tmpUnitId,_tmpNoBatch,_tmpNamaItem,_tmpQty,_tmpHarga,_tmpSubTotal,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectUnsynced(): List<TicketItemEntity> {
    val _sql: String = "SELECT * FROM TicketItem WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfUrutan: Int = getColumnIndexOrThrow(_stmt, "urutan")
        val _columnIndexOfTipeItem: Int = getColumnIndexOrThrow(_stmt, "tipeItem")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfNamaItem: Int = getColumnIndexOrThrow(_stmt, "namaItem")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<TicketItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TicketItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpUrutan: Int
          _tmpUrutan = _stmt.getLong(_columnIndexOfUrutan).toInt()
          val _tmpTipeItem: String
          _tmpTipeItem = _stmt.getText(_columnIndexOfTipeItem)
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpUnitId: String?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
          }
          val _tmpNoBatch: String?
          if (_stmt.isNull(_columnIndexOfNoBatch)) {
            _tmpNoBatch = null
          } else {
            _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          }
          val _tmpNamaItem: String?
          if (_stmt.isNull(_columnIndexOfNamaItem)) {
            _tmpNamaItem = null
          } else {
            _tmpNamaItem = _stmt.getText(_columnIndexOfNamaItem)
          }
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpSubTotal: Double
          _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          val _tmpMekanikId: String?
          if (_stmt.isNull(_columnIndexOfMekanikId)) {
            _tmpMekanikId = null
          } else {
            _tmpMekanikId = _stmt.getText(_columnIndexOfMekanikId)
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
          _item = TicketItemEntity(_tmpId,_tmpNoTicket,_tmpUrutan,_tmpTipeItem,_tmpKodeBarang,_tmpVarianId,_tmpUnitId,_tmpNoBatch,_tmpNamaItem,_tmpQty,_tmpHarga,_tmpSubTotal,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun restoreByNoTicket(noTicket: String, rowVersion: Long): Unit {
    val _sql: String =
        "UPDATE TicketItem SET isDeleted = 0, isSynced = 0, rowVersion = ? WHERE noTicket = ? AND isDeleted = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, noTicket)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByTicket(noTicket: String): Unit {
    val _sql: String = "DELETE FROM TicketItem WHERE noTicket = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTicket)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    error: String?,
  ): Unit {
    val _sql: String = "UPDATE TicketItem SET isSynced = ?, syncError = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, synced.toLong())
        _argIndex = 2
        if (error == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, error)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
