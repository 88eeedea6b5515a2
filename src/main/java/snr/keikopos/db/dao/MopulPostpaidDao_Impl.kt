/*
 * Stores and reads MopulPostpaid rows in SQLite through Room, serving both an on-screen list and a
 * sync process that tracks each row with isSynced, rowVersion, serverId and syncError.
 * Whole-entity writes go through one upsert adapter built in init: it inserts the entity and
 * switches to an update by id when that id already exists. Three plain UPDATE or DELETE statements
 * handle targeted changes. Reads turn each result row back into a MopulPostpaidEntity column by
 * column, with a null check on every nullable column. selectAll is the only reactive read; the
 * sync reads return one snapshot and filter on isSynced and rowVersion, which tandaiPerluKirim and
 * updateSyncStatus change.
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
import snr.keikopos.db.entities.MopulPostpaidEntity

/**
 * The suppressed warnings are lint categories only and do not change how any query runs.
 */
@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class MopulPostpaidDao_Impl(
  __db: RoomDatabase,
) : MopulPostpaidDao {
  /**
   * Database handle shared by every method. Each call obtains its connection through it, so the
   * class keeps no open connection or statement between calls.
   */
  private val __db: RoomDatabase

  /**
   * Single adapter behind upsert. It pairs the INSERT half with the UPDATE half defined below, so
   * one call covers both new and existing ids.
   */
  private val __upsertAdapterOfMopulPostpaidEntity: EntityUpsertAdapter<MopulPostpaidEntity>
  init {
    // The constructor parameter has the same name as the field, so this.__db is needed to assign
    // the field rather than the parameter to itself.
    this.__db = __db
    // Room's EntityUpsertAdapter runs the insert first. If the insert fails on a unique-key
    // conflict, it runs the update with the same entity. Other failures are thrown to the caller.
    this.__upsertAdapterOfMopulPostpaidEntity = EntityUpsertAdapter<MopulPostpaidEntity>(object : EntityInsertAdapter<MopulPostpaidEntity>() {
      // The 23 column names fix the placeholder positions that bind must follow: position 1 is id,
      // 19 is rowVersion and 23 is syncError. Adding or reordering a column means changing this
      // list, both bind methods and every reader together. There is no OR REPLACE or OR IGNORE
      // clause, so a duplicate id makes this statement fail, and that failure is what lets the
      // adapter switch to the update.
      protected override fun createQuery(): String = "INSERT INTO `MopulPostpaid` (`id`,`tr_id`,`code`,`hp`,`tr_name`,`period`,`nominal`,`admin`,`denda`,`ref_id`,`response_code`,`message`,`price`,`selling_price`,`lembar_tagihan`,`tgl_bayar`,`noref`,`tgl_inquiry`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds every entity field by position, one for one with the column list above. A nullable
      // field binds SQL NULL when it is null, not an empty string or zero.
      protected override fun bind(statement: SQLiteStatement, entity: MopulPostpaidEntity) {
        // id and tr_id have non-null types in the entity, so they are bound with no null branch.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.tr_id)
        // Each nullable text field follows the same pattern. It is copied to a local so the null
        // check and the bind see one value, then bound with bindNull or bindText. For example,
        // code = null binds NULL at position 3, and code = "A" binds the text "A" there.
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCode)
        }
        val _tmpHp: String? = entity.hp
        if (_tmpHp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHp)
        }
        val _tmpTr_name: String? = entity.tr_name
        if (_tmpTr_name == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTr_name)
        }
        val _tmpPeriod: String? = entity.period
        if (_tmpPeriod == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPeriod)
        }
        // nominal, admin, denda, price and selling_price are Double? and bind as REAL, or as NULL
        // when absent. A value of 0.0 is stored as 0.0, so readers can tell it apart from a
        // missing value.
        val _tmpNominal: Double? = entity.nominal
        if (_tmpNominal == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpNominal)
        }
        val _tmpAdmin: Double? = entity.admin
        if (_tmpAdmin == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpAdmin)
        }
        val _tmpDenda: Double? = entity.denda
        if (_tmpDenda == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpDenda)
        }
        val _tmpRef_id: String? = entity.ref_id
        if (_tmpRef_id == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRef_id)
        }
        val _tmpResponse_code: String? = entity.response_code
        if (_tmpResponse_code == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpResponse_code)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpMessage)
        }
        val _tmpPrice: Double? = entity.price
        if (_tmpPrice == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpPrice)
        }
        val _tmpSelling_price: Double? = entity.selling_price
        if (_tmpSelling_price == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpSelling_price)
        }
        val _tmpLembar_tagihan: String? = entity.lembar_tagihan
        if (_tmpLembar_tagihan == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpLembar_tagihan)
        }
        val _tmpTgl_bayar: String? = entity.tgl_bayar
        if (_tmpTgl_bayar == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTgl_bayar)
        }
        val _tmpNoref: String? = entity.noref
        if (_tmpNoref == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpNoref)
        }
        val _tmpTgl_inquiry: String? = entity.tgl_inquiry
        if (_tmpTgl_inquiry == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpTgl_inquiry)
        }
        // rowVersion is a non-null Long bound as an integer. selectAfter and getMaxRowVersion
        // compare it numerically, so it has to stay an integer column.
        statement.bindLong(19, entity.rowVersion)
        // isDeleted and isSynced are Ints stored as integers. The readers convert them back with
        // toInt, and the queries test them against 0 and 1; for example, isSynced = 0 puts the row
        // into selectUnsynced.
        statement.bindLong(20, entity.isDeleted.toLong())
        statement.bindLong(21, entity.isSynced.toLong())
        // A null serverId stores NULL. updateSyncStatus can overwrite it later without touching
        // the rest of the row.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpServerId)
        }
        // syncError fills the last placeholder, 23, which must line up with the 23 question marks
        // in the INSERT.
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpSyncError)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<MopulPostpaidEntity>() {
      // Uses the same column list as the insert plus a WHERE on id, so placeholder 24 is the id
      // again. Setting id to the value it already matches leaves the key as it was. If no row has
      // this id, the statement changes nothing.
      protected override fun createQuery(): String = "UPDATE `MopulPostpaid` SET `id` = ?,`tr_id` = ?,`code` = ?,`hp` = ?,`tr_name` = ?,`period` = ?,`nominal` = ?,`admin` = ?,`denda` = ?,`ref_id` = ?,`response_code` = ?,`message` = ?,`price` = ?,`selling_price` = ?,`lembar_tagihan` = ?,`tgl_bayar` = ?,`noref` = ?,`tgl_inquiry` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Binds positions 1 to 23 exactly as the insert does, then the key for the WHERE. Keeping
      // positions 1 to 23 identical in both bind methods is what makes upsert store the same
      // values whichever branch runs.
      protected override fun bind(statement: SQLiteStatement, entity: MopulPostpaidEntity) {
        // Position 1 here feeds SET `id`; the WHERE uses position 24, bound at the end.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.tr_id)
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCode)
        }
        val _tmpHp: String? = entity.hp
        if (_tmpHp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHp)
        }
        val _tmpTr_name: String? = entity.tr_name
        if (_tmpTr_name == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTr_name)
        }
        val _tmpPeriod: String? = entity.period
        if (_tmpPeriod == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPeriod)
        }
        val _tmpNominal: Double? = entity.nominal
        if (_tmpNominal == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpNominal)
        }
        val _tmpAdmin: Double? = entity.admin
        if (_tmpAdmin == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpAdmin)
        }
        val _tmpDenda: Double? = entity.denda
        if (_tmpDenda == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpDenda)
        }
        val _tmpRef_id: String? = entity.ref_id
        if (_tmpRef_id == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRef_id)
        }
        val _tmpResponse_code: String? = entity.response_code
        if (_tmpResponse_code == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpResponse_code)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpMessage)
        }
        val _tmpPrice: Double? = entity.price
        if (_tmpPrice == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpPrice)
        }
        val _tmpSelling_price: Double? = entity.selling_price
        if (_tmpSelling_price == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpSelling_price)
        }
        val _tmpLembar_tagihan: String? = entity.lembar_tagihan
        if (_tmpLembar_tagihan == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpLembar_tagihan)
        }
        val _tmpTgl_bayar: String? = entity.tgl_bayar
        if (_tmpTgl_bayar == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTgl_bayar)
        }
        val _tmpNoref: String? = entity.noref
        if (_tmpNoref == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpNoref)
        }
        val _tmpTgl_inquiry: String? = entity.tgl_inquiry
        if (_tmpTgl_inquiry == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpTgl_inquiry)
        }
        statement.bindLong(19, entity.rowVersion)
        statement.bindLong(20, entity.isDeleted.toLong())
        statement.bindLong(21, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpSyncError)
        }
        // This extra binding fills WHERE `id` = ?. Without it the parameter would stay NULL, the
        // comparison would never be true, and the update would match no row.
        statement.bindText(24, entity.id)
      }
    }
    )
  }

  /**
   * Runs with read-only false and transaction true. The insert, and the update if the insert hits
   * an existing id, execute inside one write transaction, so a thrown failure leaves the table
   * unchanged. The call suspends instead of blocking the caller's thread.
   */
  public override suspend fun upsert(postpaid: MopulPostpaidEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMopulPostpaidEntity.upsert(_connection, postpaid)
  }

  /**
   * Returns a Flow that runs the query when collected and again after each change to the
   * MopulPostpaid table, emitting a fresh list each time. Rows with isDeleted other than 0 are
   * filtered out here, but none of the sync reads filter on isDeleted.
   */
  public override fun selectAll(): Flow<List<MopulPostpaidEntity>> {
    // The two-argument MAX is SQLite's scalar max, not the aggregate, so each row gets its own
    // sort key: the larger of tgl_bayar and tgl_inquiry. COALESCE is needed because scalar max
    // returns NULL if any argument is NULL, which would throw away the other column. For example,
    // tgl_bayar NULL and tgl_inquiry 'B' give the key 'B'; both NULL give '', which sorts last
    // under DESC. Keys compare as text, so the order follows time only when both columns hold
    // strings that sort that way.
    val _sql: String = "SELECT * FROM MopulPostpaid WHERE isDeleted = 0 ORDER BY MAX(COALESCE(tgl_bayar, ''), COALESCE(tgl_inquiry, '')) DESC"
    // The second argument (false) means the query runs outside a transaction. The table-name array
    // decides when the Flow re-runs: upsert, updateSyncStatus, tandaiPerluKirim and deleteAll all
    // write to MopulPostpaid, so each of them triggers a new emission.
    return createFlow(__db, false, arrayOf("MopulPostpaid")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the statement after every emission, including when a column lookup
      // or the mapping throws.
      try {
        // Indices are looked up by name because SELECT * returns columns in table order, not in
        // entity order. getColumnIndexOrThrow throws if a column is missing, so a schema mismatch
        // fails loudly instead of reading the wrong column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrId: Int = getColumnIndexOrThrow(_stmt, "tr_id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfHp: Int = getColumnIndexOrThrow(_stmt, "hp")
        val _columnIndexOfTrName: Int = getColumnIndexOrThrow(_stmt, "tr_name")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfAdmin: Int = getColumnIndexOrThrow(_stmt, "admin")
        val _columnIndexOfDenda: Int = getColumnIndexOrThrow(_stmt, "denda")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _columnIndexOfResponseCode: Int = getColumnIndexOrThrow(_stmt, "response_code")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "selling_price")
        val _columnIndexOfLembarTagihan: Int = getColumnIndexOrThrow(_stmt, "lembar_tagihan")
        val _columnIndexOfTglBayar: Int = getColumnIndexOrThrow(_stmt, "tgl_bayar")
        val _columnIndexOfNoref: Int = getColumnIndexOrThrow(_stmt, "noref")
        val _columnIndexOfTglInquiry: Int = getColumnIndexOrThrow(_stmt, "tgl_inquiry")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Starts empty, so a table with no visible rows emits an empty list rather than null.
        val _result: MutableList<MopulPostpaidEntity> = mutableListOf<MopulPostpaidEntity>()
        // step() moves to the next row and returns false after the last one, so each pass builds
        // exactly one entity.
        while (_stmt.step()) {
          val _item: MopulPostpaidEntity
          val _tmpId: String
          // id and tr_id are read with getText and no isNull check, to match their non-null types
          // in the entity.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTr_id: String
          _tmpTr_id = _stmt.getText(_columnIndexOfTrId)
          // Each nullable column is checked with isNull before it is read, so a stored NULL
          // becomes Kotlin null. For the Double columns this keeps a missing value apart from 0.0,
          // which getDouble alone could not do.
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpHp: String?
          if (_stmt.isNull(_columnIndexOfHp)) {
            _tmpHp = null
          } else {
            _tmpHp = _stmt.getText(_columnIndexOfHp)
          }
          val _tmpTr_name: String?
          if (_stmt.isNull(_columnIndexOfTrName)) {
            _tmpTr_name = null
          } else {
            _tmpTr_name = _stmt.getText(_columnIndexOfTrName)
          }
          val _tmpPeriod: String?
          if (_stmt.isNull(_columnIndexOfPeriod)) {
            _tmpPeriod = null
          } else {
            _tmpPeriod = _stmt.getText(_columnIndexOfPeriod)
          }
          val _tmpNominal: Double?
          if (_stmt.isNull(_columnIndexOfNominal)) {
            _tmpNominal = null
          } else {
            _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          }
          val _tmpAdmin: Double?
          if (_stmt.isNull(_columnIndexOfAdmin)) {
            _tmpAdmin = null
          } else {
            _tmpAdmin = _stmt.getDouble(_columnIndexOfAdmin)
          }
          val _tmpDenda: Double?
          if (_stmt.isNull(_columnIndexOfDenda)) {
            _tmpDenda = null
          } else {
            _tmpDenda = _stmt.getDouble(_columnIndexOfDenda)
          }
          val _tmpRef_id: String?
          if (_stmt.isNull(_columnIndexOfRefId)) {
            _tmpRef_id = null
          } else {
            _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          }
          val _tmpResponse_code: String?
          if (_stmt.isNull(_columnIndexOfResponseCode)) {
            _tmpResponse_code = null
          } else {
            _tmpResponse_code = _stmt.getText(_columnIndexOfResponseCode)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpSelling_price: Double?
          if (_stmt.isNull(_columnIndexOfSellingPrice)) {
            _tmpSelling_price = null
          } else {
            _tmpSelling_price = _stmt.getDouble(_columnIndexOfSellingPrice)
          }
          val _tmpLembar_tagihan: String?
          if (_stmt.isNull(_columnIndexOfLembarTagihan)) {
            _tmpLembar_tagihan = null
          } else {
            _tmpLembar_tagihan = _stmt.getText(_columnIndexOfLembarTagihan)
          }
          val _tmpTgl_bayar: String?
          if (_stmt.isNull(_columnIndexOfTglBayar)) {
            _tmpTgl_bayar = null
          } else {
            _tmpTgl_bayar = _stmt.getText(_columnIndexOfTglBayar)
          }
          val _tmpNoref: String?
          if (_stmt.isNull(_columnIndexOfNoref)) {
            _tmpNoref = null
          } else {
            _tmpNoref = _stmt.getText(_columnIndexOfNoref)
          }
          val _tmpTgl_inquiry: String?
          if (_stmt.isNull(_columnIndexOfTglInquiry)) {
            _tmpTgl_inquiry = null
          } else {
            _tmpTgl_inquiry = _stmt.getText(_columnIndexOfTglInquiry)
          }
          val _tmpRowVersion: Long
          // rowVersion is read without a null check because it is always written from a non-null
          // Long.
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // Integer flags come back as Long and are narrowed to Int to match the entity. Values
          // that were written from an Int always fit, so the narrowing loses nothing.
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
          // The constructor arguments are positional and in the entity's field order. If that
          // order changes, same-typed neighbours such as price and selling_price would be swapped
          // with no error, so this call has to be kept in step with the entity.
          _item = MopulPostpaidEntity(_tmpId,_tmpTr_id,_tmpCode,_tmpHp,_tmpTr_name,_tmpPeriod,_tmpNominal,_tmpAdmin,_tmpDenda,_tmpRef_id,_tmpResponse_code,_tmpMessage,_tmpPrice,_tmpSelling_price,_tmpLembar_tagihan,_tmpTgl_bayar,_tmpNoref,_tmpTgl_inquiry,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list is the lambda's value, and createFlow emits it as one snapshot.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of every row whose isSynced is 0, with no isDeleted filter, so soft-deleted rows
   * still reach the sync process. The result does not change later when the table does.
   */
  public override suspend fun selectUnsynced(): List<MopulPostpaidEntity> {
    // A row enters this set when tandaiPerluKirim runs on it or when upsert writes an entity
    // carrying isSynced 0. It leaves the set when updateSyncStatus stores 1. There is no ORDER BY,
    // so callers get no guaranteed row order.
    val _sql: String = "SELECT * FROM MopulPostpaid WHERE isSynced = 0"
    // Runs with read-only true and no transaction, on a connection suited to reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrId: Int = getColumnIndexOrThrow(_stmt, "tr_id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfHp: Int = getColumnIndexOrThrow(_stmt, "hp")
        val _columnIndexOfTrName: Int = getColumnIndexOrThrow(_stmt, "tr_name")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfAdmin: Int = getColumnIndexOrThrow(_stmt, "admin")
        val _columnIndexOfDenda: Int = getColumnIndexOrThrow(_stmt, "denda")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _columnIndexOfResponseCode: Int = getColumnIndexOrThrow(_stmt, "response_code")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "selling_price")
        val _columnIndexOfLembarTagihan: Int = getColumnIndexOrThrow(_stmt, "lembar_tagihan")
        val _columnIndexOfTglBayar: Int = getColumnIndexOrThrow(_stmt, "tgl_bayar")
        val _columnIndexOfNoref: Int = getColumnIndexOrThrow(_stmt, "noref")
        val _columnIndexOfTglInquiry: Int = getColumnIndexOrThrow(_stmt, "tgl_inquiry")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Same mapping as selectAll, but the list is returned once instead of being emitted
        // repeatedly.
        val _result: MutableList<MopulPostpaidEntity> = mutableListOf<MopulPostpaidEntity>()
        while (_stmt.step()) {
          val _item: MopulPostpaidEntity
          val _tmpId: String
          // As in every reader, id and tr_id are taken as non-null text.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTr_id: String
          _tmpTr_id = _stmt.getText(_columnIndexOfTrId)
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpHp: String?
          if (_stmt.isNull(_columnIndexOfHp)) {
            _tmpHp = null
          } else {
            _tmpHp = _stmt.getText(_columnIndexOfHp)
          }
          val _tmpTr_name: String?
          if (_stmt.isNull(_columnIndexOfTrName)) {
            _tmpTr_name = null
          } else {
            _tmpTr_name = _stmt.getText(_columnIndexOfTrName)
          }
          val _tmpPeriod: String?
          if (_stmt.isNull(_columnIndexOfPeriod)) {
            _tmpPeriod = null
          } else {
            _tmpPeriod = _stmt.getText(_columnIndexOfPeriod)
          }
          val _tmpNominal: Double?
          if (_stmt.isNull(_columnIndexOfNominal)) {
            _tmpNominal = null
          } else {
            _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          }
          val _tmpAdmin: Double?
          if (_stmt.isNull(_columnIndexOfAdmin)) {
            _tmpAdmin = null
          } else {
            _tmpAdmin = _stmt.getDouble(_columnIndexOfAdmin)
          }
          val _tmpDenda: Double?
          if (_stmt.isNull(_columnIndexOfDenda)) {
            _tmpDenda = null
          } else {
            _tmpDenda = _stmt.getDouble(_columnIndexOfDenda)
          }
          val _tmpRef_id: String?
          if (_stmt.isNull(_columnIndexOfRefId)) {
            _tmpRef_id = null
          } else {
            _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          }
          val _tmpResponse_code: String?
          if (_stmt.isNull(_columnIndexOfResponseCode)) {
            _tmpResponse_code = null
          } else {
            _tmpResponse_code = _stmt.getText(_columnIndexOfResponseCode)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpSelling_price: Double?
          if (_stmt.isNull(_columnIndexOfSellingPrice)) {
            _tmpSelling_price = null
          } else {
            _tmpSelling_price = _stmt.getDouble(_columnIndexOfSellingPrice)
          }
          val _tmpLembar_tagihan: String?
          if (_stmt.isNull(_columnIndexOfLembarTagihan)) {
            _tmpLembar_tagihan = null
          } else {
            _tmpLembar_tagihan = _stmt.getText(_columnIndexOfLembarTagihan)
          }
          val _tmpTgl_bayar: String?
          if (_stmt.isNull(_columnIndexOfTglBayar)) {
            _tmpTgl_bayar = null
          } else {
            _tmpTgl_bayar = _stmt.getText(_columnIndexOfTglBayar)
          }
          val _tmpNoref: String?
          if (_stmt.isNull(_columnIndexOfNoref)) {
            _tmpNoref = null
          } else {
            _tmpNoref = _stmt.getText(_columnIndexOfNoref)
          }
          val _tmpTgl_inquiry: String?
          if (_stmt.isNull(_columnIndexOfTglInquiry)) {
            _tmpTgl_inquiry = null
          } else {
            _tmpTgl_inquiry = _stmt.getText(_columnIndexOfTglInquiry)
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
          // The row mapping is repeated in each of the four list queries. A change to the entity's
          // fields has to be made in all four readers and in both bind methods.
          _item = MopulPostpaidEntity(_tmpId,_tmpTr_id,_tmpCode,_tmpHp,_tmpTr_name,_tmpPeriod,_tmpNominal,_tmpAdmin,_tmpDenda,_tmpRef_id,_tmpResponse_code,_tmpMessage,_tmpPrice,_tmpSelling_price,_tmpLembar_tagihan,_tmpTgl_bayar,_tmpNoref,_tmpTgl_inquiry,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // Returned directly as the suspend result; an empty table or no unsynced rows gives an
        // empty list.
        _result
      } finally {
        // Closing in finally releases the statement even if the mapping throws halfway through the
        // rows.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion in the whole table, counting soft-deleted and unsynced rows
   * too, or null when the table is empty.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // An aggregate with no GROUP BY always yields exactly one row. On an empty table that row's
    // value is NULL. For example, rows with rowVersion 0, 3 and 7 give 7.
    val _sql: String = "SELECT MAX(rowVersion) FROM MopulPostpaid"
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
        // The Long? returned here is what a caller can pass on to selectAfter as its lower bound.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows with rowVersion greater than version; when version is 0, it also returns rows
   * whose rowVersion is still 0. For example, with rows at 0, 5 and 6, version 5 returns only the
   * row at 6, while version 0 returns all three. There is no isDeleted filter, so soft-deleted
   * rows are included.
   */
  public override suspend fun selectAfter(version: Long): List<MopulPostpaidEntity> {
    // Both placeholders receive the same value. The second one only tests whether version is 0, so
    // the OR branch adds rowVersion-0 rows only when the caller starts from 0.
    val _sql: String = "SELECT * FROM MopulPostpaid WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    // Runs as a read-only, non-transactional snapshot.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholder 1 is the bound in rowVersion > ?. Bindings must follow the left-to-right
        // order of the ? marks in the SQL.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        // Placeholder 2 is the one in ? = 0, which turns the rowVersion = 0 branch on only for
        // version 0.
        _stmt.bindLong(_argIndex, version)
        // Column lookups run after binding. The result columns come from SELECT * and do not
        // depend on the bound values.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrId: Int = getColumnIndexOrThrow(_stmt, "tr_id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfHp: Int = getColumnIndexOrThrow(_stmt, "hp")
        val _columnIndexOfTrName: Int = getColumnIndexOrThrow(_stmt, "tr_name")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfAdmin: Int = getColumnIndexOrThrow(_stmt, "admin")
        val _columnIndexOfDenda: Int = getColumnIndexOrThrow(_stmt, "denda")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _columnIndexOfResponseCode: Int = getColumnIndexOrThrow(_stmt, "response_code")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "selling_price")
        val _columnIndexOfLembarTagihan: Int = getColumnIndexOrThrow(_stmt, "lembar_tagihan")
        val _columnIndexOfTglBayar: Int = getColumnIndexOrThrow(_stmt, "tgl_bayar")
        val _columnIndexOfNoref: Int = getColumnIndexOrThrow(_stmt, "noref")
        val _columnIndexOfTglInquiry: Int = getColumnIndexOrThrow(_stmt, "tgl_inquiry")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<MopulPostpaidEntity> = mutableListOf<MopulPostpaidEntity>()
        // Rows are mapped as in the other readers. There is no ORDER BY, so callers should not
        // assume the list comes back in version order.
        while (_stmt.step()) {
          val _item: MopulPostpaidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTr_id: String
          _tmpTr_id = _stmt.getText(_columnIndexOfTrId)
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpHp: String?
          if (_stmt.isNull(_columnIndexOfHp)) {
            _tmpHp = null
          } else {
            _tmpHp = _stmt.getText(_columnIndexOfHp)
          }
          val _tmpTr_name: String?
          if (_stmt.isNull(_columnIndexOfTrName)) {
            _tmpTr_name = null
          } else {
            _tmpTr_name = _stmt.getText(_columnIndexOfTrName)
          }
          val _tmpPeriod: String?
          if (_stmt.isNull(_columnIndexOfPeriod)) {
            _tmpPeriod = null
          } else {
            _tmpPeriod = _stmt.getText(_columnIndexOfPeriod)
          }
          val _tmpNominal: Double?
          if (_stmt.isNull(_columnIndexOfNominal)) {
            _tmpNominal = null
          } else {
            _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          }
          val _tmpAdmin: Double?
          if (_stmt.isNull(_columnIndexOfAdmin)) {
            _tmpAdmin = null
          } else {
            _tmpAdmin = _stmt.getDouble(_columnIndexOfAdmin)
          }
          val _tmpDenda: Double?
          if (_stmt.isNull(_columnIndexOfDenda)) {
            _tmpDenda = null
          } else {
            _tmpDenda = _stmt.getDouble(_columnIndexOfDenda)
          }
          val _tmpRef_id: String?
          if (_stmt.isNull(_columnIndexOfRefId)) {
            _tmpRef_id = null
          } else {
            _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          }
          val _tmpResponse_code: String?
          if (_stmt.isNull(_columnIndexOfResponseCode)) {
            _tmpResponse_code = null
          } else {
            _tmpResponse_code = _stmt.getText(_columnIndexOfResponseCode)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpSelling_price: Double?
          if (_stmt.isNull(_columnIndexOfSellingPrice)) {
            _tmpSelling_price = null
          } else {
            _tmpSelling_price = _stmt.getDouble(_columnIndexOfSellingPrice)
          }
          val _tmpLembar_tagihan: String?
          if (_stmt.isNull(_columnIndexOfLembarTagihan)) {
            _tmpLembar_tagihan = null
          } else {
            _tmpLembar_tagihan = _stmt.getText(_columnIndexOfLembarTagihan)
          }
          val _tmpTgl_bayar: String?
          if (_stmt.isNull(_columnIndexOfTglBayar)) {
            _tmpTgl_bayar = null
          } else {
            _tmpTgl_bayar = _stmt.getText(_columnIndexOfTglBayar)
          }
          val _tmpNoref: String?
          if (_stmt.isNull(_columnIndexOfNoref)) {
            _tmpNoref = null
          } else {
            _tmpNoref = _stmt.getText(_columnIndexOfNoref)
          }
          val _tmpTgl_inquiry: String?
          if (_stmt.isNull(_columnIndexOfTglInquiry)) {
            _tmpTgl_inquiry = null
          } else {
            _tmpTgl_inquiry = _stmt.getText(_columnIndexOfTglInquiry)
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
          // The entity keeps the row's rowVersion, so a caller can find the highest version within
          // this batch itself.
          _item = MopulPostpaidEntity(_tmpId,_tmpTr_id,_tmpCode,_tmpHp,_tmpTr_name,_tmpPeriod,_tmpNominal,_tmpAdmin,_tmpDenda,_tmpRef_id,_tmpResponse_code,_tmpMessage,_tmpPrice,_tmpSelling_price,_tmpLembar_tagihan,_tmpTgl_bayar,_tmpNoref,_tmpTgl_inquiry,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows marked as synced (isSynced 1) whose rowVersion is 0, including soft-deleted ones.
   * These are the rows that selectAfter only returns when it is called with version 0.
   */
  public override suspend fun selectBelumIkutSync(): List<MopulPostpaidEntity> {
    // Both conditions must hold. A row with isSynced 1 and rowVersion 4 is excluded, and so is a
    // row with isSynced 0 and rowVersion 0, which selectUnsynced returns instead.
    val _sql: String = "SELECT * FROM MopulPostpaid WHERE isSynced = 1 AND rowVersion = 0"
    // Runs as a read-only snapshot; later changes to the table are not reflected in the returned
    // list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column lookup by name works the same here as in the other readers.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrId: Int = getColumnIndexOrThrow(_stmt, "tr_id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfHp: Int = getColumnIndexOrThrow(_stmt, "hp")
        val _columnIndexOfTrName: Int = getColumnIndexOrThrow(_stmt, "tr_name")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfAdmin: Int = getColumnIndexOrThrow(_stmt, "admin")
        val _columnIndexOfDenda: Int = getColumnIndexOrThrow(_stmt, "denda")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _columnIndexOfResponseCode: Int = getColumnIndexOrThrow(_stmt, "response_code")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfSellingPrice: Int = getColumnIndexOrThrow(_stmt, "selling_price")
        val _columnIndexOfLembarTagihan: Int = getColumnIndexOrThrow(_stmt, "lembar_tagihan")
        val _columnIndexOfTglBayar: Int = getColumnIndexOrThrow(_stmt, "tgl_bayar")
        val _columnIndexOfNoref: Int = getColumnIndexOrThrow(_stmt, "noref")
        val _columnIndexOfTglInquiry: Int = getColumnIndexOrThrow(_stmt, "tgl_inquiry")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<MopulPostpaidEntity> = mutableListOf<MopulPostpaidEntity>()
        while (_stmt.step()) {
          val _item: MopulPostpaidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTr_id: String
          _tmpTr_id = _stmt.getText(_columnIndexOfTrId)
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpHp: String?
          if (_stmt.isNull(_columnIndexOfHp)) {
            _tmpHp = null
          } else {
            _tmpHp = _stmt.getText(_columnIndexOfHp)
          }
          val _tmpTr_name: String?
          if (_stmt.isNull(_columnIndexOfTrName)) {
            _tmpTr_name = null
          } else {
            _tmpTr_name = _stmt.getText(_columnIndexOfTrName)
          }
          val _tmpPeriod: String?
          if (_stmt.isNull(_columnIndexOfPeriod)) {
            _tmpPeriod = null
          } else {
            _tmpPeriod = _stmt.getText(_columnIndexOfPeriod)
          }
          val _tmpNominal: Double?
          if (_stmt.isNull(_columnIndexOfNominal)) {
            _tmpNominal = null
          } else {
            _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          }
          val _tmpAdmin: Double?
          if (_stmt.isNull(_columnIndexOfAdmin)) {
            _tmpAdmin = null
          } else {
            _tmpAdmin = _stmt.getDouble(_columnIndexOfAdmin)
          }
          val _tmpDenda: Double?
          if (_stmt.isNull(_columnIndexOfDenda)) {
            _tmpDenda = null
          } else {
            _tmpDenda = _stmt.getDouble(_columnIndexOfDenda)
          }
          val _tmpRef_id: String?
          if (_stmt.isNull(_columnIndexOfRefId)) {
            _tmpRef_id = null
          } else {
            _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          }
          val _tmpResponse_code: String?
          if (_stmt.isNull(_columnIndexOfResponseCode)) {
            _tmpResponse_code = null
          } else {
            _tmpResponse_code = _stmt.getText(_columnIndexOfResponseCode)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpSelling_price: Double?
          if (_stmt.isNull(_columnIndexOfSellingPrice)) {
            _tmpSelling_price = null
          } else {
            _tmpSelling_price = _stmt.getDouble(_columnIndexOfSellingPrice)
          }
          val _tmpLembar_tagihan: String?
          if (_stmt.isNull(_columnIndexOfLembarTagihan)) {
            _tmpLembar_tagihan = null
          } else {
            _tmpLembar_tagihan = _stmt.getText(_columnIndexOfLembarTagihan)
          }
          val _tmpTgl_bayar: String?
          if (_stmt.isNull(_columnIndexOfTglBayar)) {
            _tmpTgl_bayar = null
          } else {
            _tmpTgl_bayar = _stmt.getText(_columnIndexOfTglBayar)
          }
          val _tmpNoref: String?
          if (_stmt.isNull(_columnIndexOfNoref)) {
            _tmpNoref = null
          } else {
            _tmpNoref = _stmt.getText(_columnIndexOfNoref)
          }
          val _tmpTgl_inquiry: String?
          if (_stmt.isNull(_columnIndexOfTglInquiry)) {
            _tmpTgl_inquiry = null
          } else {
            _tmpTgl_inquiry = _stmt.getText(_columnIndexOfTglInquiry)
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
          // Every column is copied back, so callers get the full row, including serverId and
          // syncError.
          _item = MopulPostpaidEntity(_tmpId,_tmpTr_id,_tmpCode,_tmpHp,_tmpTr_name,_tmpPeriod,_tmpNominal,_tmpAdmin,_tmpDenda,_tmpRef_id,_tmpResponse_code,_tmpMessage,_tmpPrice,_tmpSelling_price,_tmpLembar_tagihan,_tmpTgl_bayar,_tmpNoref,_tmpTgl_inquiry,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and serverId on the row with this id and leaves every other column as it was,
   * including rowVersion and syncError. An unknown id changes nothing and raises no error. Passing
   * a null serverId clears any stored server id.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    // The WHERE matches the primary-key column, so at most one row is affected.
    val _sql: String = "UPDATE MopulPostpaid SET isSynced = ?, serverId = ? WHERE id = ?"
    // The write runs in a transaction. Because it touches MopulPostpaid, selectAll collectors
    // re-run their query afterwards.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isSynced is stored exactly as given, with no range check. The queries in this class only
        // look for the values 0 and 1.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId binds SQL NULL, overwriting any earlier value.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        // Placeholder 3 is the WHERE key, last in the SQL and so bound last.
        _stmt.bindText(_argIndex, id)
        // step() executes the UPDATE. The changed-row count is not read, so the caller cannot tell
        // an unknown id from a successful update.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks one row as pending. isSynced becomes 0, so selectUnsynced picks the row up, and
   * rowVersion becomes versi, so selectAfter with any lower version returns it. For example, after
   * versi 8, selectAfter(7) includes the row and getMaxRowVersion returns at least 8. All other
   * columns stay as they were, and an unknown id changes nothing.
   */
  public override suspend fun tandaiPerluKirim(id: String, versi: Long) {
    // isSynced is fixed at 0 in the SQL, and only rowVersion is supplied by the caller.
    val _sql: String = "UPDATE MopulPostpaid SET isSynced = 0, rowVersion = ? WHERE id = ?"
    // Runs in a write transaction and triggers re-emission of selectAll.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // versi fills the SET placeholder and id fills the WHERE placeholder, in the order they
        // appear in the SQL.
        _stmt.bindLong(_argIndex, versi)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // Executes the update; the number of changed rows is not checked.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row, including soft-deleted rows and rows still at isSynced 0. Afterwards
   * getMaxRowVersion returns null and selectAll emits an empty list.
   */
  public override suspend fun deleteAll() {
    // The DELETE has no WHERE clause, so the whole table is cleared rather than a subset.
    val _sql: String = "DELETE FROM MopulPostpaid"
    // Runs in one write transaction, so either all rows go or none do.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no result rows, so step() only executes it.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no custom type converter is involved. Every column maps directly
     * to SQLite TEXT, REAL or INTEGER through the bind and get calls above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
