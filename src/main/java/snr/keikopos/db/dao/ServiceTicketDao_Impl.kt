/*
 * Implements ServiceTicketDao on a Room database, turning ServiceTicketEntity objects into rows of
 * the 20-column ServiceTicket table and back again. All full-row writes go through one upsert
 * adapter, built once in init, which pairs an INSERT of every column with an UPDATE of every
 * column keyed on id. Two narrow UPDATE methods change only the status or only the two sync
 * columns. Each read prepares a SELECT, looks up every column index by name, steps through the
 * rows, rebuilds entities field by field and closes the statement in a finally block. Every call
 * goes through performSuspending, with reads flagged read-only and writes run inside a
 * transaction. The isDeleted, rowVersion and isSynced columns let queries hide deleted tickets,
 * pick rows above a version, or list rows whose isSynced is 0.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.ServiceTicketEntity

/**
 * The class holds only the database handle and the adapter built in init and keeps no per-call
 * state between methods. Every method prepares its own statement on the connection that
 * performSuspending supplies and closes it before returning.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NAME_SHADOWING")
public class ServiceTicketDao_Impl(
  __db: RoomDatabase,
) : ServiceTicketDao {
  /**
   * Database handle passed to performSuspending by every method. It is set once in init and never
   * reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Shared by upsert and upsertAll, so both write paths bind columns through the same
   * insert/update pair.
   */
  private val __upsertAdapterOfServiceTicketEntity: EntityUpsertAdapter<ServiceTicketEntity>
  /**
   * init first copies the constructor argument into the field and then builds the adapter. The
   * adapter's bind functions only read the entity handed to them and never touch __db.
   */
  init {
    this.__db = __db
    // EntityUpsertAdapter gets the insert adapter first and the update adapter second. For each
    // entity it runs the INSERT, and when SQLite reports a unique-key conflict it runs the UPDATE
    // instead, so a ticket whose id already exists is overwritten in place rather than duplicated.
    this.__upsertAdapterOfServiceTicketEntity = EntityUpsertAdapter<ServiceTicketEntity>(object : EntityInsertAdapter<ServiceTicketEntity>() {
      // This is a plain INSERT with no conflict clause. A duplicate primary key makes it fail, and
      // that failure is what sends the adapter to the UPDATE path. The column order in this list
      // fixes the placeholder indexes 1 to 20 used by bind below, so adding or reordering a column
      // means changing the string and every bind index together.
      protected override fun createQuery(): String = "INSERT INTO `ServiceTicket` (`id`,`noTicket`,`deviceId`,`status`,`estimasiBiaya`,`estimasiSelesai`,`totalPart`,`totalJasa`,`totalBiaya`,`teknisi`,`catatan`,`tglMasuk`,`tglSelesai`,`noTrx`,`mekanikId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the 20 placeholders in the order of the column list. Non-null properties are bound
      // directly. Each nullable property is copied to a local and then bound either as SQL NULL or
      // as its value, so a null property writes NULL into the column.
      protected override fun bind(statement: SQLiteStatement, entity: ServiceTicketEntity) {
        // id and noTicket are non-null properties, so they are always bound as text. The id is the
        // value the upsert conflicts on.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTicket)
        // The local copy lets the null check smart-cast the value before binding. A null device id
        // is stored as NULL, which selectByDevice's equality test can never match.
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDeviceId)
        }
        // status is non-null and stored as given. This DAO checks no set of allowed values, either
        // here or in updateStatus.
        statement.bindText(4, entity.status)
        // estimasiBiaya is the only nullable Double. A null stays NULL in the column instead of
        // becoming 0.0, and the readers turn NULL back into null.
        val _tmpEstimasiBiaya: Double? = entity.estimasiBiaya
        if (_tmpEstimasiBiaya == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpEstimasiBiaya)
        }
        // The estimate date, like tglMasuk and tglSelesai below, is stored as plain text. No
        // format is checked or converted anywhere in this class.
        val _tmpEstimasiSelesai: String? = entity.estimasiSelesai
        if (_tmpEstimasiSelesai == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEstimasiSelesai)
        }
        // The three totals are non-null and are written exactly as the entity holds them. Nothing
        // here computes totalBiaya from totalPart and totalJasa, so whatever the caller set is
        // what gets stored.
        statement.bindDouble(7, entity.totalPart)
        statement.bindDouble(8, entity.totalJasa)
        statement.bindDouble(9, entity.totalBiaya)
        val _tmpTeknisi: String? = entity.teknisi
        if (_tmpTeknisi == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpTeknisi)
        }
        val _tmpCatatan: String? = entity.catatan
        if (_tmpCatatan == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCatatan)
        }
        val _tmpTglMasuk: String? = entity.tglMasuk
        if (_tmpTglMasuk == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTglMasuk)
        }
        val _tmpTglSelesai: String? = entity.tglSelesai
        if (_tmpTglSelesai == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTglSelesai)
        }
        val _tmpNoTrx: String? = entity.noTrx
        if (_tmpNoTrx == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpNoTrx)
        }
        val _tmpMekanikId: String? = entity.mekanikId
        if (_tmpMekanikId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpMekanikId)
        }
        // rowVersion is written exactly as the entity holds it, and this adapter never increments
        // it. A caller that wants selectAfter to pick up a change must put a higher value in the
        // entity before upserting.
        statement.bindLong(16, entity.rowVersion)
        // isDeleted and isSynced are Int properties widened to Long for the integer bind. The
        // readers narrow them back with toInt(), so a value such as 1 comes back unchanged.
        statement.bindLong(17, entity.isDeleted.toLong())
        statement.bindLong(18, entity.isSynced.toLong())
        // serverId is stored as NULL when the entity has none. No method in this class fills it in
        // on its own.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpServerId)
        }
        // syncError is written by a full upsert as well as by updateSyncStatus. A full upsert with
        // a null syncError therefore clears any stored message.
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ServiceTicketEntity>() {
      // This is the full-row update run when the INSERT conflicts. It rewrites all 20 columns, so
      // any field left null in the entity overwrites the stored value with NULL. The 21st
      // placeholder is the WHERE key.
      protected override fun createQuery(): String = "UPDATE `ServiceTicket` SET `id` = ?,`noTicket` = ?,`deviceId` = ?,`status` = ?,`estimasiBiaya` = ?,`estimasiSelesai` = ?,`totalPart` = ?,`totalJasa` = ?,`totalBiaya` = ?,`teknisi` = ?,`catatan` = ?,`tglMasuk` = ?,`tglSelesai` = ?,`noTrx` = ?,`mekanikId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Binds indexes 1 to 20 exactly as the insert adapter does. The two bind bodies must stay in
      // step with their query strings, or values land in the wrong columns on one of the two
      // paths.
      protected override fun bind(statement: SQLiteStatement, entity: ServiceTicketEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTicket)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDeviceId)
        }
        statement.bindText(4, entity.status)
        val _tmpEstimasiBiaya: Double? = entity.estimasiBiaya
        if (_tmpEstimasiBiaya == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpEstimasiBiaya)
        }
        val _tmpEstimasiSelesai: String? = entity.estimasiSelesai
        if (_tmpEstimasiSelesai == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEstimasiSelesai)
        }
        // On the update path the totals are replaced outright, not added to the stored amounts.
        // Upserting a ticket with totalPart 0.0 sets the column to 0.0.
        statement.bindDouble(7, entity.totalPart)
        statement.bindDouble(8, entity.totalJasa)
        statement.bindDouble(9, entity.totalBiaya)
        val _tmpTeknisi: String? = entity.teknisi
        if (_tmpTeknisi == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpTeknisi)
        }
        val _tmpCatatan: String? = entity.catatan
        if (_tmpCatatan == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCatatan)
        }
        val _tmpTglMasuk: String? = entity.tglMasuk
        if (_tmpTglMasuk == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTglMasuk)
        }
        val _tmpTglSelesai: String? = entity.tglSelesai
        if (_tmpTglSelesai == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTglSelesai)
        }
        val _tmpNoTrx: String? = entity.noTrx
        if (_tmpNoTrx == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpNoTrx)
        }
        val _tmpMekanikId: String? = entity.mekanikId
        if (_tmpMekanikId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpMekanikId)
        }
        // rowVersion is taken from the entity here too. An update that keeps the old version
        // leaves the row invisible to a selectAfter call made with that same version.
        statement.bindLong(16, entity.rowVersion)
        statement.bindLong(17, entity.isDeleted.toLong())
        statement.bindLong(18, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSyncError)
        }
        // Index 21 feeds WHERE id = ?. Because index 1 sets id to the same value, an update never
        // changes a row's key. For example, an entity with id "A" binds "A" at both 1 and 21.
        statement.bindText(21, entity.id)
      }
    })
  }

  /**
   * Single-entity upsert. It is run with read-only false and transaction true, so the insert
   * attempt and any fallback update happen on a writable connection inside one transaction.
   */
  public override suspend fun upsert(entity: ServiceTicketEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfServiceTicketEntity.upsert(_connection, entity)
  }

  /**
   * Upserts the list one entity at a time inside a single transaction, so the rows are written
   * together. If any entity throws something other than the key conflict the adapter handles, the
   * exception leaves the block and the transaction is not committed. An empty list writes nothing.
   */
  public override suspend fun upsertAll(list: List<ServiceTicketEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfServiceTicketEntity.upsert(_connection, list)
  }

  /**
   * Returns the tickets not marked deleted, highest rowid first. An empty table, or one holding
   * only deleted rows, gives an empty list and never null.
   */
  public override suspend fun selectAll(): List<ServiceTicketEntity> {
    // isDeleted = 0 hides soft-deleted rows. ORDER BY rowid DESC sorts by SQLite's internal row
    // number. The UPDATE path of an upsert keeps a row's rowid, so editing a ticket does not move
    // it in this order.
    val _sql: String = "SELECT * FROM ServiceTicket WHERE isDeleted = 0 ORDER BY rowid DESC"
    // Read-only flag true and no transaction. The query is a single statement and changes nothing,
    // so it does not open a transaction of its own.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally below closes the prepared statement whether the loop finishes or a column
      // lookup or read throws. This keeps a failing read from leaving a statement open on the
      // connection.
      try {
        // Columns are found by name in the SELECT * result rather than by fixed position.
        // getColumnIndexOrThrow throws if a name is absent, so a renamed or dropped column fails
        // here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfEstimasiBiaya: Int = getColumnIndexOrThrow(_stmt, "estimasiBiaya")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfTotalPart: Int = getColumnIndexOrThrow(_stmt, "totalPart")
        val _columnIndexOfTotalJasa: Int = getColumnIndexOrThrow(_stmt, "totalJasa")
        val _columnIndexOfTotalBiaya: Int = getColumnIndexOrThrow(_stmt, "totalBiaya")
        val _columnIndexOfTeknisi: Int = getColumnIndexOrThrow(_stmt, "teknisi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTglMasuk: Int = getColumnIndexOrThrow(_stmt, "tglMasuk")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        // The index for rowVersion is found by name like the others. The rowVersion value itself
        // is read later as a Long, matching the bindLong used on write.
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Items are added in step order, so the list keeps the ORDER BY sort of the query.
        val _result: MutableList<ServiceTicketEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one. When no rows match,
        // the loop body never runs and the list stays empty.
        while (_stmt.step()) {
          val _item: ServiceTicketEntity
          val _tmpId: String
          // Columns behind non-null properties, such as id, noTicket and status, are read directly
          // with no isNull check. This relies on those columns holding a value in every row.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          // Each nullable column is tested with isNull first, so SQL NULL maps to Kotlin null
          // instead of going through getText.
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpEstimasiBiaya: Double?
          if (_stmt.isNull(_columnIndexOfEstimasiBiaya)) {
            _tmpEstimasiBiaya = null
          } else {
            // getDouble is reached only for non-NULL values. A stored 0.0 therefore comes back as
            // 0.0 and a NULL as null, and the two stay distinct.
            _tmpEstimasiBiaya = _stmt.getDouble(_columnIndexOfEstimasiBiaya)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpTotalPart: Double
          // The totals are read with getDouble and no isNull check, because the matching entity
          // properties are non-null Doubles.
          _tmpTotalPart = _stmt.getDouble(_columnIndexOfTotalPart)
          val _tmpTotalJasa: Double
          _tmpTotalJasa = _stmt.getDouble(_columnIndexOfTotalJasa)
          val _tmpTotalBiaya: Double
          _tmpTotalBiaya = _stmt.getDouble(_columnIndexOfTotalBiaya)
          val _tmpTeknisi: String?
          if (_stmt.isNull(_columnIndexOfTeknisi)) {
            _tmpTeknisi = null
          } else {
            _tmpTeknisi = _stmt.getText(_columnIndexOfTeknisi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTglMasuk: String?
          if (_stmt.isNull(_columnIndexOfTglMasuk)) {
            _tmpTglMasuk = null
          } else {
            _tmpTglMasuk = _stmt.getText(_columnIndexOfTglMasuk)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpMekanikId: String?
          if (_stmt.isNull(_columnIndexOfMekanikId)) {
            _tmpMekanikId = null
          } else {
            _tmpMekanikId = _stmt.getText(_columnIndexOfMekanikId)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // isDeleted is read as a 64-bit integer and narrowed to Int to match the property.
          // Values written by this DAO started as an Int, so the narrowing loses nothing for them.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpServerId: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getText(_columnIndexOfServerId)
          }
          // syncError comes back as stored, or null when updateSyncStatus or an upsert last wrote
          // NULL.
          val _tmpSyncError: String?
          if (_stmt.isNull(_columnIndexOfSyncError)) {
            _tmpSyncError = null
          } else {
            _tmpSyncError = _stmt.getText(_columnIndexOfSyncError)
          }
          // The arguments are positional and must follow the entity constructor's parameter order.
          // Swapping two String fields, such as teknisi and catatan, would still compile and would
          // silently misplace the values.
          _item = ServiceTicketEntity(_tmpId,_tmpNoTicket,_tmpDeviceId,_tmpStatus,_tmpEstimasiBiaya,_tmpEstimasiSelesai,_tmpTotalPart,_tmpTotalJasa,_tmpTotalBiaya,_tmpTeknisi,_tmpCatatan,_tmpTglMasuk,_tmpTglSelesai,_tmpNoTrx,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list is the lambda's last expression, so it becomes the value performSuspending
        // returns from this method.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike selectAll, this returns every ticket, including soft-deleted ones, still highest rowid
   * first. Each row keeps its stored isDeleted value, so the caller can tell the two kinds apart.
   */
  public override suspend fun selectRiwayat(): List<ServiceTicketEntity> {
    // There is no WHERE clause, so the whole table is read into one in-memory list whose size
    // grows with the table.
    val _sql: String = "SELECT * FROM ServiceTicket ORDER BY rowid DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The column indexes are looked up once per call, before stepping, and reused for every
        // row of the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfEstimasiBiaya: Int = getColumnIndexOrThrow(_stmt, "estimasiBiaya")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfTotalPart: Int = getColumnIndexOrThrow(_stmt, "totalPart")
        val _columnIndexOfTotalJasa: Int = getColumnIndexOrThrow(_stmt, "totalJasa")
        val _columnIndexOfTotalBiaya: Int = getColumnIndexOrThrow(_stmt, "totalBiaya")
        val _columnIndexOfTeknisi: Int = getColumnIndexOrThrow(_stmt, "teknisi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTglMasuk: Int = getColumnIndexOrThrow(_stmt, "tglMasuk")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ServiceTicketEntity> = mutableListOf()
        // Each row produces a new entity object, and nothing is cached between calls, so two calls
        // return separate objects.
        while (_stmt.step()) {
          val _item: ServiceTicketEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpEstimasiBiaya: Double?
          if (_stmt.isNull(_columnIndexOfEstimasiBiaya)) {
            _tmpEstimasiBiaya = null
          } else {
            _tmpEstimasiBiaya = _stmt.getDouble(_columnIndexOfEstimasiBiaya)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpTotalPart: Double
          _tmpTotalPart = _stmt.getDouble(_columnIndexOfTotalPart)
          val _tmpTotalJasa: Double
          _tmpTotalJasa = _stmt.getDouble(_columnIndexOfTotalJasa)
          val _tmpTotalBiaya: Double
          _tmpTotalBiaya = _stmt.getDouble(_columnIndexOfTotalBiaya)
          val _tmpTeknisi: String?
          if (_stmt.isNull(_columnIndexOfTeknisi)) {
            _tmpTeknisi = null
          } else {
            _tmpTeknisi = _stmt.getText(_columnIndexOfTeknisi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTglMasuk: String?
          if (_stmt.isNull(_columnIndexOfTglMasuk)) {
            _tmpTglMasuk = null
          } else {
            _tmpTglMasuk = _stmt.getText(_columnIndexOfTglMasuk)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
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
          // The entity carries isDeleted exactly as stored, because this query does not filter on
          // it.
          _item = ServiceTicketEntity(_tmpId,_tmpNoTicket,_tmpDeviceId,_tmpStatus,_tmpEstimasiBiaya,_tmpEstimasiSelesai,_tmpTotalPart,_tmpTotalJasa,_tmpTotalBiaya,_tmpTeknisi,_tmpCatatan,_tmpTglMasuk,_tmpTglSelesai,_tmpNoTrx,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one ticket by id that is not marked deleted. A missing id and a soft-deleted one both
   * give null, so the result alone cannot tell those cases apart.
   */
  public override suspend fun selectById(id: String): ServiceTicketEntity? {
    // Because of the isDeleted = 0 filter, a ticket that still exists in the table is reported as
    // absent once it is flagged deleted.
    val _sql: String = "SELECT * FROM ServiceTicket WHERE id = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as the only parameter, at index 1, before the column lookup. Binding
        // through the statement keeps the value out of the SQL text.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfEstimasiBiaya: Int = getColumnIndexOrThrow(_stmt, "estimasiBiaya")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfTotalPart: Int = getColumnIndexOrThrow(_stmt, "totalPart")
        val _columnIndexOfTotalJasa: Int = getColumnIndexOrThrow(_stmt, "totalJasa")
        val _columnIndexOfTotalBiaya: Int = getColumnIndexOrThrow(_stmt, "totalBiaya")
        val _columnIndexOfTeknisi: Int = getColumnIndexOrThrow(_stmt, "teknisi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTglMasuk: Int = getColumnIndexOrThrow(_stmt, "tglMasuk")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: ServiceTicketEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpEstimasiBiaya: Double?
          if (_stmt.isNull(_columnIndexOfEstimasiBiaya)) {
            _tmpEstimasiBiaya = null
          } else {
            _tmpEstimasiBiaya = _stmt.getDouble(_columnIndexOfEstimasiBiaya)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpTotalPart: Double
          _tmpTotalPart = _stmt.getDouble(_columnIndexOfTotalPart)
          val _tmpTotalJasa: Double
          _tmpTotalJasa = _stmt.getDouble(_columnIndexOfTotalJasa)
          val _tmpTotalBiaya: Double
          _tmpTotalBiaya = _stmt.getDouble(_columnIndexOfTotalBiaya)
          val _tmpTeknisi: String?
          if (_stmt.isNull(_columnIndexOfTeknisi)) {
            _tmpTeknisi = null
          } else {
            _tmpTeknisi = _stmt.getText(_columnIndexOfTeknisi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTglMasuk: String?
          if (_stmt.isNull(_columnIndexOfTglMasuk)) {
            _tmpTglMasuk = null
          } else {
            _tmpTglMasuk = _stmt.getText(_columnIndexOfTglMasuk)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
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
          _result = ServiceTicketEntity(_tmpId,_tmpNoTicket,_tmpDeviceId,_tmpStatus,_tmpEstimasiBiaya,_tmpEstimasiSelesai,_tmpTotalPart,_tmpTotalJasa,_tmpTotalBiaya,_tmpTeknisi,_tmpCatatan,_tmpTglMasuk,_tmpTglSelesai,_tmpNoTrx,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          _result = null
        }
        // _result is assigned on both branches before this line, so the method always returns
        // either an entity or null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the tickets not marked deleted for one device id, highest rowid first. A device with no
   * such tickets gives an empty list.
   */
  public override suspend fun selectByDevice(deviceId: String): List<ServiceTicketEntity> {
    // deviceId = ? never matches rows whose deviceId is NULL, since comparing NULL with a value is
    // not true in SQL. Tickets stored with no device therefore never appear in this result.
    val _sql: String = "SELECT * FROM ServiceTicket WHERE deviceId = ? AND isDeleted = 0 ORDER BY rowid DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The deviceId parameter is a non-null String, so the bound value is always text and never
        // NULL.
        _stmt.bindText(_argIndex, deviceId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfEstimasiBiaya: Int = getColumnIndexOrThrow(_stmt, "estimasiBiaya")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfTotalPart: Int = getColumnIndexOrThrow(_stmt, "totalPart")
        val _columnIndexOfTotalJasa: Int = getColumnIndexOrThrow(_stmt, "totalJasa")
        val _columnIndexOfTotalBiaya: Int = getColumnIndexOrThrow(_stmt, "totalBiaya")
        val _columnIndexOfTeknisi: Int = getColumnIndexOrThrow(_stmt, "teknisi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTglMasuk: Int = getColumnIndexOrThrow(_stmt, "tglMasuk")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ServiceTicketEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ServiceTicketEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpEstimasiBiaya: Double?
          if (_stmt.isNull(_columnIndexOfEstimasiBiaya)) {
            _tmpEstimasiBiaya = null
          } else {
            _tmpEstimasiBiaya = _stmt.getDouble(_columnIndexOfEstimasiBiaya)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpTotalPart: Double
          _tmpTotalPart = _stmt.getDouble(_columnIndexOfTotalPart)
          val _tmpTotalJasa: Double
          _tmpTotalJasa = _stmt.getDouble(_columnIndexOfTotalJasa)
          val _tmpTotalBiaya: Double
          _tmpTotalBiaya = _stmt.getDouble(_columnIndexOfTotalBiaya)
          val _tmpTeknisi: String?
          if (_stmt.isNull(_columnIndexOfTeknisi)) {
            _tmpTeknisi = null
          } else {
            _tmpTeknisi = _stmt.getText(_columnIndexOfTeknisi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTglMasuk: String?
          if (_stmt.isNull(_columnIndexOfTglMasuk)) {
            _tmpTglMasuk = null
          } else {
            _tmpTglMasuk = _stmt.getText(_columnIndexOfTglMasuk)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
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
          // Each matching row is mapped field by field exactly as in selectAll. Only the WHERE
          // clause differs between the two methods.
          _item = ServiceTicketEntity(_tmpId,_tmpNoTicket,_tmpDeviceId,_tmpStatus,_tmpEstimasiBiaya,_tmpEstimasiSelesai,_tmpTotalPart,_tmpTotalJasa,_tmpTotalBiaya,_tmpTeknisi,_tmpCatatan,_tmpTglMasuk,_tmpTglSelesai,_tmpNoTrx,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds one ticket by its ticket number, skipping deleted rows. The query has no ORDER BY, so if
   * several active rows shared a number, which one comes back is not fixed by this code. Only the
   * first row stepped is mapped.
   */
  public override suspend fun selectByNoTicket(noTicket: String): ServiceTicketEntity? {
    val _sql: String = "SELECT * FROM ServiceTicket WHERE noTicket = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The ticket number is bound as text at index 1, the only placeholder in the query.
        _stmt.bindText(_argIndex, noTicket)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfEstimasiBiaya: Int = getColumnIndexOrThrow(_stmt, "estimasiBiaya")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfTotalPart: Int = getColumnIndexOrThrow(_stmt, "totalPart")
        val _columnIndexOfTotalJasa: Int = getColumnIndexOrThrow(_stmt, "totalJasa")
        val _columnIndexOfTotalBiaya: Int = getColumnIndexOrThrow(_stmt, "totalBiaya")
        val _columnIndexOfTeknisi: Int = getColumnIndexOrThrow(_stmt, "teknisi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTglMasuk: Int = getColumnIndexOrThrow(_stmt, "tglMasuk")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: ServiceTicketEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpEstimasiBiaya: Double?
          if (_stmt.isNull(_columnIndexOfEstimasiBiaya)) {
            _tmpEstimasiBiaya = null
          } else {
            _tmpEstimasiBiaya = _stmt.getDouble(_columnIndexOfEstimasiBiaya)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpTotalPart: Double
          _tmpTotalPart = _stmt.getDouble(_columnIndexOfTotalPart)
          val _tmpTotalJasa: Double
          _tmpTotalJasa = _stmt.getDouble(_columnIndexOfTotalJasa)
          val _tmpTotalBiaya: Double
          _tmpTotalBiaya = _stmt.getDouble(_columnIndexOfTotalBiaya)
          val _tmpTeknisi: String?
          if (_stmt.isNull(_columnIndexOfTeknisi)) {
            _tmpTeknisi = null
          } else {
            _tmpTeknisi = _stmt.getText(_columnIndexOfTeknisi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTglMasuk: String?
          if (_stmt.isNull(_columnIndexOfTglMasuk)) {
            _tmpTglMasuk = null
          } else {
            _tmpTglMasuk = _stmt.getText(_columnIndexOfTglMasuk)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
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
          _result = ServiceTicketEntity(_tmpId,_tmpNoTicket,_tmpDeviceId,_tmpStatus,_tmpEstimasiBiaya,_tmpEstimasiSelesai,_tmpTotalPart,_tmpTotalJasa,_tmpTotalBiaya,_tmpTeknisi,_tmpCatatan,_tmpTglMasuk,_tmpTglSelesai,_tmpNoTrx,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Lists the tickets not marked deleted whose status matches the given value, highest rowid
   * first. It matches by equality, not by prefix or pattern, and no matching rows gives an empty
   * list.
   */
  public override suspend fun selectByStatus(status: String): List<ServiceTicketEntity> {
    val _sql: String = "SELECT * FROM ServiceTicket WHERE isDeleted = 0 AND (status = ? || '') ORDER BY rowid DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The status is bound as text at index 1, the only argument the query takes.
        _stmt.bindText(_argIndex, status)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfEstimasiBiaya: Int = getColumnIndexOrThrow(_stmt, "estimasiBiaya")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfTotalPart: Int = getColumnIndexOrThrow(_stmt, "totalPart")
        val _columnIndexOfTotalJasa: Int = getColumnIndexOrThrow(_stmt, "totalJasa")
        val _columnIndexOfTotalBiaya: Int = getColumnIndexOrThrow(_stmt, "totalBiaya")
        val _columnIndexOfTeknisi: Int = getColumnIndexOrThrow(_stmt, "teknisi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTglMasuk: Int = getColumnIndexOrThrow(_stmt, "tglMasuk")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ServiceTicketEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ServiceTicketEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpEstimasiBiaya: Double?
          if (_stmt.isNull(_columnIndexOfEstimasiBiaya)) {
            _tmpEstimasiBiaya = null
          } else {
            _tmpEstimasiBiaya = _stmt.getDouble(_columnIndexOfEstimasiBiaya)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpTotalPart: Double
          _tmpTotalPart = _stmt.getDouble(_columnIndexOfTotalPart)
          val _tmpTotalJasa: Double
          _tmpTotalJasa = _stmt.getDouble(_columnIndexOfTotalJasa)
          val _tmpTotalBiaya: Double
          _tmpTotalBiaya = _stmt.getDouble(_columnIndexOfTotalBiaya)
          val _tmpTeknisi: String?
          if (_stmt.isNull(_columnIndexOfTeknisi)) {
            _tmpTeknisi = null
          } else {
            _tmpTeknisi = _stmt.getText(_columnIndexOfTeknisi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTglMasuk: String?
          if (_stmt.isNull(_columnIndexOfTglMasuk)) {
            _tmpTglMasuk = null
          } else {
            _tmpTglMasuk = _stmt.getText(_columnIndexOfTglMasuk)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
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
          // Mapping is the same as in the other list queries, so every field, including status,
          // comes back as stored.
          _item = ServiceTicketEntity(_tmpId,_tmpNoTicket,_tmpDeviceId,_tmpStatus,_tmpEstimasiBiaya,_tmpEstimasiSelesai,_tmpTotalPart,_tmpTotalJasa,_tmpTotalBiaya,_tmpTeknisi,_tmpCatatan,_tmpTglMasuk,_tmpTglSelesai,_tmpNoTrx,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion in the table, or null when the table is empty. Deleted rows
   * count too, because the query has no isDeleted filter. For example, rows with versions 3, 7 and
   * 0 give 7.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // MAX is an aggregate, so SQLite returns one row even for an empty table, and that row's value
    // is NULL.
    val _sql: String = "SELECT MAX(rowVersion) FROM ServiceTicket"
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
          // This branch is defensive only: it covers a result with no row at all, which the
          // aggregate query does not produce.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose rowVersion is above the given version, including deleted and unsynced ones.
   * When version is 0 it also returns rows still at rowVersion 0. For example, version 5 returns
   * rows at 6 and 9 but not 5, while version 0 returns rows at 0, 4 and 9.
   */
  public override suspend fun selectAfter(version: Long): List<ServiceTicketEntity> {
    // The same value fills both placeholders. The first is the lower bound, and the second only
    // switches on the rowVersion = 0 clause when the caller passes 0. Without that clause, version
    // 0 would skip rows still at 0, because 0 > 0 is false.
    val _sql: String = "SELECT * FROM ServiceTicket WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        // Index 2 must get the same version as index 1. Binding a different value would separate
        // the lower bound from the zero check.
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfEstimasiBiaya: Int = getColumnIndexOrThrow(_stmt, "estimasiBiaya")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfTotalPart: Int = getColumnIndexOrThrow(_stmt, "totalPart")
        val _columnIndexOfTotalJasa: Int = getColumnIndexOrThrow(_stmt, "totalJasa")
        val _columnIndexOfTotalBiaya: Int = getColumnIndexOrThrow(_stmt, "totalBiaya")
        val _columnIndexOfTeknisi: Int = getColumnIndexOrThrow(_stmt, "teknisi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTglMasuk: Int = getColumnIndexOrThrow(_stmt, "tglMasuk")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ServiceTicketEntity> = mutableListOf()
        // There is no ORDER BY, so the list follows whatever order SQLite scans the table in. The
        // last item is not guaranteed to hold the highest rowVersion.
        while (_stmt.step()) {
          val _item: ServiceTicketEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpEstimasiBiaya: Double?
          if (_stmt.isNull(_columnIndexOfEstimasiBiaya)) {
            _tmpEstimasiBiaya = null
          } else {
            _tmpEstimasiBiaya = _stmt.getDouble(_columnIndexOfEstimasiBiaya)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpTotalPart: Double
          _tmpTotalPart = _stmt.getDouble(_columnIndexOfTotalPart)
          val _tmpTotalJasa: Double
          _tmpTotalJasa = _stmt.getDouble(_columnIndexOfTotalJasa)
          val _tmpTotalBiaya: Double
          _tmpTotalBiaya = _stmt.getDouble(_columnIndexOfTotalBiaya)
          val _tmpTeknisi: String?
          if (_stmt.isNull(_columnIndexOfTeknisi)) {
            _tmpTeknisi = null
          } else {
            _tmpTeknisi = _stmt.getText(_columnIndexOfTeknisi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTglMasuk: String?
          if (_stmt.isNull(_columnIndexOfTglMasuk)) {
            _tmpTglMasuk = null
          } else {
            _tmpTglMasuk = _stmt.getText(_columnIndexOfTglMasuk)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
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
          _item = ServiceTicketEntity(_tmpId,_tmpNoTicket,_tmpDeviceId,_tmpStatus,_tmpEstimasiBiaya,_tmpEstimasiSelesai,_tmpTotalPart,_tmpTotalJasa,_tmpTotalBiaya,_tmpTeknisi,_tmpCatatan,_tmpTglMasuk,_tmpTglSelesai,_tmpNoTrx,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isSynced = 0, including soft-deleted ones, so deletions are listed as
   * well. Only the value 0 counts, and a row holding any non-zero isSynced is left out.
   */
  public override suspend fun selectUnsynced(): List<ServiceTicketEntity> {
    // There is no ORDER BY, so rows come back in the order SQLite reads them, not by rowid or
    // version.
    val _sql: String = "SELECT * FROM ServiceTicket WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfEstimasiBiaya: Int = getColumnIndexOrThrow(_stmt, "estimasiBiaya")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfTotalPart: Int = getColumnIndexOrThrow(_stmt, "totalPart")
        val _columnIndexOfTotalJasa: Int = getColumnIndexOrThrow(_stmt, "totalJasa")
        val _columnIndexOfTotalBiaya: Int = getColumnIndexOrThrow(_stmt, "totalBiaya")
        val _columnIndexOfTeknisi: Int = getColumnIndexOrThrow(_stmt, "teknisi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTglMasuk: Int = getColumnIndexOrThrow(_stmt, "tglMasuk")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfMekanikId: Int = getColumnIndexOrThrow(_stmt, "mekanikId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ServiceTicketEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ServiceTicketEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpEstimasiBiaya: Double?
          if (_stmt.isNull(_columnIndexOfEstimasiBiaya)) {
            _tmpEstimasiBiaya = null
          } else {
            _tmpEstimasiBiaya = _stmt.getDouble(_columnIndexOfEstimasiBiaya)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpTotalPart: Double
          _tmpTotalPart = _stmt.getDouble(_columnIndexOfTotalPart)
          val _tmpTotalJasa: Double
          _tmpTotalJasa = _stmt.getDouble(_columnIndexOfTotalJasa)
          val _tmpTotalBiaya: Double
          _tmpTotalBiaya = _stmt.getDouble(_columnIndexOfTotalBiaya)
          val _tmpTeknisi: String?
          if (_stmt.isNull(_columnIndexOfTeknisi)) {
            _tmpTeknisi = null
          } else {
            _tmpTeknisi = _stmt.getText(_columnIndexOfTeknisi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTglMasuk: String?
          if (_stmt.isNull(_columnIndexOfTglMasuk)) {
            _tmpTglMasuk = null
          } else {
            _tmpTglMasuk = _stmt.getText(_columnIndexOfTglMasuk)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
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
          // The entities keep their stored syncError, so a caller sees any message left by an
          // earlier updateSyncStatus call.
          _item = ServiceTicketEntity(_tmpId,_tmpNoTicket,_tmpDeviceId,_tmpStatus,_tmpEstimasiBiaya,_tmpEstimasiSelesai,_tmpTotalPart,_tmpTotalJasa,_tmpTotalBiaya,_tmpTeknisi,_tmpCatatan,_tmpTglMasuk,_tmpTglSelesai,_tmpNoTrx,_tmpMekanikId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only the status column of the row with the given id. rowVersion, isSynced and the
   * other fields are left as they are, and the row is updated whether or not it is flagged
   * deleted.
   */
  public override suspend fun updateStatus(id: String, status: String) {
    val _sql: String = "UPDATE ServiceTicket SET status = ? WHERE id = ?"
    // Runs on a writable connection inside a transaction, like the upserts.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, status)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // A single step() executes the UPDATE. An id that matches no row changes nothing and
        // raises no error, and the method does not report how many rows changed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and syncError together for one id and leaves every other column untouched,
   * including rowVersion. For example, synced 1 with a null error marks the row and clears any
   * earlier message, while synced 0 with an error text keeps the row in selectUnsynced's result
   * and stores the text.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    error: String?,
  ) {
    val _sql: String = "UPDATE ServiceTicket SET isSynced = ?, syncError = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, synced.toLong())
        _argIndex = 2
        // A null error binds SQL NULL, so the stored message is cleared rather than kept.
        if (error == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, error)
        }
        _argIndex = 3
        // The id is bound last, at index 3, to match WHERE id = ?. The order of the placeholders
        // in the SQL fixes these indexes.
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column is a String, Double, Long or Int that the bind
     * and get calls handle directly. No type converter class is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
