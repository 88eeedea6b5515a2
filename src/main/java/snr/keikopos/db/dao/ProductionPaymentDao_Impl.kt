/*
 * Reads and writes rows of the ProductionPayment table through Room, mapping each row to a
 * ProductionPaymentEntity built from fifteen columns in a fixed order. All writes of whole
 * entities go through one upsert adapter, which is built once in init and shared by both upsert
 * overloads. Each read prepares a statement, looks up column indices by name, steps through the
 * rows to build entities, and closes the statement in a finally block. Suspending calls run
 * through performSuspending, as read-only reads or as writes inside a transaction. selectAll
 * instead returns a Flow that reruns its query whenever the ProductionPayment table changes.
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
import snr.keikopos.db.entities.ProductionPaymentEntity

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "LocalVariableName", "MayBeConstant",
		"RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
		"UNUSED_ANONYMOUS_PARAMETER", "RedundantNullableReturnType", "REDUNDANT_NULLABLE")
/**
 * Implements ProductionPaymentDao over the given RoomDatabase, which every query and write in this
 * class goes through. The class keeps no per-call state, so one instance can serve all of its
 * methods.
 */
public class ProductionPaymentDao_Impl(
	__db: RoomDatabase,
) : ProductionPaymentDao {
	/**
	 * Database handle shared by every method here. It supplies the connections that
	 * performSuspending and createFlow pass into each query block.
	 */
	private val __db: RoomDatabase

	/**
	 * Built once and reused by both upsert overloads, so the SQL text and the parameter binding
	 * for whole-entity writes live only in init.
	 */
	private val __upsertAdapterOfProductionPaymentEntity: EntityUpsertAdapter<ProductionPaymentEntity>

	init {
		this.__db = __db
		// Upsert tries the insert first and falls back to the update on a key conflict
		this.__upsertAdapterOfProductionPaymentEntity = EntityUpsertAdapter<ProductionPaymentEntity>(object : EntityInsertAdapter<ProductionPaymentEntity>() {
			// The fifteen placeholders follow the column order listed in the statement, and bind
			// must fill indices 1 to 15 in that same order. Adding or reordering a column means
			// changing this statement, both bind methods and every read loop together.
			protected override fun createQuery(): String = "INSERT INTO `ProductionPayment` (`id`,`noSpk`,`tanggal`,`jumlah`,`pph23`,`pphRate`,`jenis`,`kodeAkunBayar`,`metodeBayar`,`noRef`,`keterangan`,`userId`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

			// Binds one entity to the insert statement. Non-null text, real and integer fields are
			// bound directly. The four nullable text fields (tanggal, noRef, keterangan, userId)
			// are bound as SQL NULL when they are null, because bindText takes a non-null String.
			protected override fun bind(statement: SQLiteStatement, entity: ProductionPaymentEntity) {
				statement.bindText(1, entity.id)
				statement.bindText(2, entity.noSpk)
				val _tmpTanggal: String? = entity.tanggal
				if (_tmpTanggal == null) {
					statement.bindNull(3)
				} else {
					statement.bindText(3, _tmpTanggal)
				}
				// jumlah, pph23 and pphRate are stored as SQLite REAL values, so they keep the
				// precision limits of Double.
				statement.bindDouble(4, entity.jumlah)
				statement.bindDouble(5, entity.pph23)
				statement.bindDouble(6, entity.pphRate)
				statement.bindText(7, entity.jenis)
				statement.bindText(8, entity.kodeAkunBayar)
				statement.bindText(9, entity.metodeBayar)
				val _tmpNoRef: String? = entity.noRef
				if (_tmpNoRef == null) {
					statement.bindNull(10)
				} else {
					statement.bindText(10, _tmpNoRef)
				}
				val _tmpKeterangan: String? = entity.keterangan
				if (_tmpKeterangan == null) {
					statement.bindNull(11)
				} else {
					statement.bindText(11, _tmpKeterangan)
				}
				val _tmpUserId: String? = entity.userId
				if (_tmpUserId == null) {
					statement.bindNull(12)
				} else {
					statement.bindText(12, _tmpUserId)
				}
				// rowVersion is stored unchanged, and the version queries further down compare and
				// order rows by it.
				statement.bindLong(13, entity.rowVersion)
				// isDeleted and isSynced are Int in the entity but are bound with bindLong, so
				// each is widened to Long here. The read loops narrow them back with toInt.
				statement.bindLong(14, entity.isDeleted.toLong())
				statement.bindLong(15, entity.isSynced.toLong())
			}
		}, object : EntityDeleteOrUpdateAdapter<ProductionPaymentEntity>() {
			// The update rewrites all fifteen columns and finds the row by the sixteenth
			// parameter. Because id is both set and matched using the same entity.id, the key of
			// the updated row never changes.
			protected override fun createQuery(): String = "UPDATE `ProductionPayment` SET `id` = ?,`noSpk` = ?,`tanggal` = ?,`jumlah` = ?,`pph23` = ?,`pphRate` = ?,`jenis` = ?,`kodeAkunBayar` = ?,`metodeBayar` = ?,`noRef` = ?,`keterangan` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

			// Binds the same fifteen values as the insert, in the same order, and then adds the id
			// again for the WHERE clause. The two binds must stay in step with their SQL
			// statements.
			protected override fun bind(statement: SQLiteStatement, entity: ProductionPaymentEntity) {
				statement.bindText(1, entity.id)
				statement.bindText(2, entity.noSpk)
				val _tmpTanggal: String? = entity.tanggal
				if (_tmpTanggal == null) {
					statement.bindNull(3)
				} else {
					statement.bindText(3, _tmpTanggal)
				}
				statement.bindDouble(4, entity.jumlah)
				statement.bindDouble(5, entity.pph23)
				statement.bindDouble(6, entity.pphRate)
				statement.bindText(7, entity.jenis)
				statement.bindText(8, entity.kodeAkunBayar)
				statement.bindText(9, entity.metodeBayar)
				val _tmpNoRef: String? = entity.noRef
				if (_tmpNoRef == null) {
					statement.bindNull(10)
				} else {
					statement.bindText(10, _tmpNoRef)
				}
				val _tmpKeterangan: String? = entity.keterangan
				if (_tmpKeterangan == null) {
					statement.bindNull(11)
				} else {
					statement.bindText(11, _tmpKeterangan)
				}
				val _tmpUserId: String? = entity.userId
				if (_tmpUserId == null) {
					statement.bindNull(12)
				} else {
					statement.bindText(12, _tmpUserId)
				}
				statement.bindLong(13, entity.rowVersion)
				statement.bindLong(14, entity.isDeleted.toLong())
				statement.bindLong(15, entity.isSynced.toLong())
				// Parameter 16 is the `WHERE id = ?` key. Leaving it out would leave that
				// parameter unbound.
				statement.bindText(16, entity.id)
			}
		})
	}

	/**
	 * Runs as a writable call inside a transaction, with the shared adapter choosing between
	 * insert and update for this one entity.
	 */
	public override suspend fun upsert(entity: ProductionPaymentEntity): Unit = performSuspending(__db, false, true) { _connection ->
		__upsertAdapterOfProductionPaymentEntity.upsert(_connection, entity)
	}

	/**
	 * Writes the whole list inside a single transaction, so an exception on any entity rolls back
	 * the rows this call had already written. An empty list writes nothing.
	 */
	public override suspend fun upsert(list: List<ProductionPaymentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
		__upsertAdapterOfProductionPaymentEntity.upsert(_connection, list)
	}

	/**
	 * Returns a one-time snapshot of rows that are not soft-deleted, newest tanggal first. tanggal
	 * is compared as text, so the order is lexical. Rows with a NULL tanggal sort last, because
	 * SQLite treats NULL as smaller than any value.
	 */
	public override suspend fun selectAllList(): List<ProductionPaymentEntity> {
		val _sql: String = "SELECT * FROM ProductionPayment WHERE isDeleted = 0 ORDER BY tanggal DESC"
		// Opens a read-only connection with no transaction, because this call only reads.
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// Column positions are resolved once, before the loop, instead of for every row.
				// getColumnIndexOrThrow throws if a column is missing from the result, so a schema
				// that lacks one of these names fails here and not later with wrong data.
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
				val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
				val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
				val _columnIndexOfPph23: Int = getColumnIndexOrThrow(_stmt, "pph23")
				val _columnIndexOfPphRate: Int = getColumnIndexOrThrow(_stmt, "pphRate")
				val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
				val _columnIndexOfKodeAkunBayar: Int = getColumnIndexOrThrow(_stmt, "kodeAkunBayar")
				val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
				val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
				val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
				val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
				val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
				val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
				val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
				val _result: MutableList<ProductionPaymentEntity> = mutableListOf()
				// Each successful step produces one entity. When no rows match, the loop never
				// runs and the method returns an empty list.
				while (_stmt.step()) {
					val _item: ProductionPaymentEntity
					val _tmpId: String
					_tmpId = _stmt.getText(_columnIndexOfId)
					val _tmpNoSpk: String
					_tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
					// Nullable columns are checked with isNull before reading. Non-null columns
					// such as id and noSpk are read with getText directly.
					val _tmpTanggal: String?
					if (_stmt.isNull(_columnIndexOfTanggal)) {
						_tmpTanggal = null
					} else {
						_tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
					}
					val _tmpJumlah: Double
					_tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
					val _tmpPph23: Double
					_tmpPph23 = _stmt.getDouble(_columnIndexOfPph23)
					val _tmpPphRate: Double
					_tmpPphRate = _stmt.getDouble(_columnIndexOfPphRate)
					val _tmpJenis: String
					_tmpJenis = _stmt.getText(_columnIndexOfJenis)
					val _tmpKodeAkunBayar: String
					_tmpKodeAkunBayar = _stmt.getText(_columnIndexOfKodeAkunBayar)
					val _tmpMetodeBayar: String
					_tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
					val _tmpNoRef: String?
					if (_stmt.isNull(_columnIndexOfNoRef)) {
						_tmpNoRef = null
					} else {
						_tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
					}
					val _tmpKeterangan: String?
					if (_stmt.isNull(_columnIndexOfKeterangan)) {
						_tmpKeterangan = null
					} else {
						_tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
					}
					val _tmpUserId: String?
					if (_stmt.isNull(_columnIndexOfUserId)) {
						_tmpUserId = null
					} else {
						_tmpUserId = _stmt.getText(_columnIndexOfUserId)
					}
					val _tmpRowVersion: Long
					_tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
					val _tmpIsDeleted: Int
					_tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
					val _tmpIsSynced: Int
					_tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
					// Arguments are passed by position, so their order must match the parameter
					// order of the ProductionPaymentEntity constructor.
					_item = ProductionPaymentEntity(_tmpId,_tmpNoSpk,_tmpTanggal,_tmpJumlah,_tmpPph23,_tmpPphRate,_tmpJenis,_tmpKodeAkunBayar,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
					_result.add(_item)
				}
				_result
			} finally {
				// Closing in finally releases the prepared statement even when a read or the
				// entity construction throws.
				_stmt.close()
			}
		}
	}

	/**
	 * Returns every row whose isSynced is 0. Unlike the other list queries, it does not filter on
	 * isDeleted, so soft-deleted rows that are still unsynced are included. It has no ORDER BY, so
	 * the row order is whatever SQLite returns.
	 */
	public override suspend fun selectUnsynced(): List<ProductionPaymentEntity> {
		val _sql: String = "SELECT * FROM ProductionPayment WHERE isSynced = 0"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
				val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
				val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
				val _columnIndexOfPph23: Int = getColumnIndexOrThrow(_stmt, "pph23")
				val _columnIndexOfPphRate: Int = getColumnIndexOrThrow(_stmt, "pphRate")
				val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
				val _columnIndexOfKodeAkunBayar: Int = getColumnIndexOrThrow(_stmt, "kodeAkunBayar")
				val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
				val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
				val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
				val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
				val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
				val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
				val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
				val _result: MutableList<ProductionPaymentEntity> = mutableListOf()
				while (_stmt.step()) {
					val _item: ProductionPaymentEntity
					val _tmpId: String
					_tmpId = _stmt.getText(_columnIndexOfId)
					val _tmpNoSpk: String
					_tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
					val _tmpTanggal: String?
					if (_stmt.isNull(_columnIndexOfTanggal)) {
						_tmpTanggal = null
					} else {
						_tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
					}
					val _tmpJumlah: Double
					_tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
					val _tmpPph23: Double
					_tmpPph23 = _stmt.getDouble(_columnIndexOfPph23)
					val _tmpPphRate: Double
					_tmpPphRate = _stmt.getDouble(_columnIndexOfPphRate)
					val _tmpJenis: String
					_tmpJenis = _stmt.getText(_columnIndexOfJenis)
					val _tmpKodeAkunBayar: String
					_tmpKodeAkunBayar = _stmt.getText(_columnIndexOfKodeAkunBayar)
					val _tmpMetodeBayar: String
					_tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
					val _tmpNoRef: String?
					if (_stmt.isNull(_columnIndexOfNoRef)) {
						_tmpNoRef = null
					} else {
						_tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
					}
					val _tmpKeterangan: String?
					if (_stmt.isNull(_columnIndexOfKeterangan)) {
						_tmpKeterangan = null
					} else {
						_tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
					}
					val _tmpUserId: String?
					if (_stmt.isNull(_columnIndexOfUserId)) {
						_tmpUserId = null
					} else {
						_tmpUserId = _stmt.getText(_columnIndexOfUserId)
					}
					val _tmpRowVersion: Long
					_tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
					val _tmpIsDeleted: Int
					_tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
					val _tmpIsSynced: Int
					_tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
					_item = ProductionPaymentEntity(_tmpId,_tmpNoSpk,_tmpTanggal,_tmpJumlah,_tmpPph23,_tmpPphRate,_tmpJenis,_tmpKodeAkunBayar,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
					_result.add(_item)
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Returns the live rows for one noSpk, oldest tanggal first. Rows with a NULL tanggal come
	 * first in this ascending order, and a noSpk with no rows gives an empty list.
	 */
	public override suspend fun selectByNoSpk(noSpk: String): List<ProductionPaymentEntity> {
		val _sql: String = "SELECT * FROM ProductionPayment WHERE noSpk = ? AND isDeleted = 0 ORDER BY tanggal ASC"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				var _argIndex: Int = 1
				// The only placeholder is the noSpk filter. It is bound before the first step,
				// which the statement needs in order to run with that value.
				_stmt.bindText(_argIndex, noSpk)
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
				val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
				val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
				val _columnIndexOfPph23: Int = getColumnIndexOrThrow(_stmt, "pph23")
				val _columnIndexOfPphRate: Int = getColumnIndexOrThrow(_stmt, "pphRate")
				val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
				val _columnIndexOfKodeAkunBayar: Int = getColumnIndexOrThrow(_stmt, "kodeAkunBayar")
				val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
				val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
				val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
				val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
				val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
				val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
				val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
				val _result: MutableList<ProductionPaymentEntity> = mutableListOf()
				while (_stmt.step()) {
					val _item: ProductionPaymentEntity
					val _tmpId: String
					_tmpId = _stmt.getText(_columnIndexOfId)
					val _tmpNoSpk: String
					_tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
					val _tmpTanggal: String?
					if (_stmt.isNull(_columnIndexOfTanggal)) {
						_tmpTanggal = null
					} else {
						_tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
					}
					val _tmpJumlah: Double
					_tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
					val _tmpPph23: Double
					_tmpPph23 = _stmt.getDouble(_columnIndexOfPph23)
					val _tmpPphRate: Double
					_tmpPphRate = _stmt.getDouble(_columnIndexOfPphRate)
					val _tmpJenis: String
					_tmpJenis = _stmt.getText(_columnIndexOfJenis)
					val _tmpKodeAkunBayar: String
					_tmpKodeAkunBayar = _stmt.getText(_columnIndexOfKodeAkunBayar)
					val _tmpMetodeBayar: String
					_tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
					val _tmpNoRef: String?
					if (_stmt.isNull(_columnIndexOfNoRef)) {
						_tmpNoRef = null
					} else {
						_tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
					}
					val _tmpKeterangan: String?
					if (_stmt.isNull(_columnIndexOfKeterangan)) {
						_tmpKeterangan = null
					} else {
						_tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
					}
					val _tmpUserId: String?
					if (_stmt.isNull(_columnIndexOfUserId)) {
						_tmpUserId = null
					} else {
						_tmpUserId = _stmt.getText(_columnIndexOfUserId)
					}
					val _tmpRowVersion: Long
					_tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
					val _tmpIsDeleted: Int
					_tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
					val _tmpIsSynced: Int
					_tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
					_item = ProductionPaymentEntity(_tmpId,_tmpNoSpk,_tmpTanggal,_tmpJumlah,_tmpPph23,_tmpPphRate,_tmpJenis,_tmpKodeAkunBayar,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
					_result.add(_item)
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Takes the highest rowVersion across all rows, including soft-deleted ones. On an empty table
	 * MAX returns NULL, so the method returns null and not 0.
	 */
	public override suspend fun getMaxRowVersion(): Long? {
		val _sql: String = "SELECT MAX(rowVersion) FROM ProductionPayment"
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
	 * Returns rows with rowVersion above lastVersion, in ascending version order, including
	 * soft-deleted rows. With lastVersion 5, rows at versions 6, 7 and higher match, while a row
	 * at version 0 does not because `0 = 5` is false. With lastVersion 0, `? = 0` is true, so rows
	 * at version 0 are added to those above 0.
	 */
	public override suspend fun selectAfter(lastVersion: Long): List<ProductionPaymentEntity> {
		val _sql: String = "SELECT * FROM ProductionPayment WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				var _argIndex: Int = 1
				// The same lastVersion is bound twice because each `?` in the statement is a
				// separate parameter: index 1 is the `rowVersion > ?` test and index 2 is the `? =
				// 0` test.
				_stmt.bindLong(_argIndex, lastVersion)
				_argIndex = 2
				_stmt.bindLong(_argIndex, lastVersion)
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
				val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
				val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
				val _columnIndexOfPph23: Int = getColumnIndexOrThrow(_stmt, "pph23")
				val _columnIndexOfPphRate: Int = getColumnIndexOrThrow(_stmt, "pphRate")
				val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
				val _columnIndexOfKodeAkunBayar: Int = getColumnIndexOrThrow(_stmt, "kodeAkunBayar")
				val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
				val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
				val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
				val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
				val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
				val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
				val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
				val _result: MutableList<ProductionPaymentEntity> = mutableListOf()
				while (_stmt.step()) {
					val _item: ProductionPaymentEntity
					val _tmpId: String
					_tmpId = _stmt.getText(_columnIndexOfId)
					val _tmpNoSpk: String
					_tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
					val _tmpTanggal: String?
					if (_stmt.isNull(_columnIndexOfTanggal)) {
						_tmpTanggal = null
					} else {
						_tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
					}
					val _tmpJumlah: Double
					_tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
					val _tmpPph23: Double
					_tmpPph23 = _stmt.getDouble(_columnIndexOfPph23)
					val _tmpPphRate: Double
					_tmpPphRate = _stmt.getDouble(_columnIndexOfPphRate)
					val _tmpJenis: String
					_tmpJenis = _stmt.getText(_columnIndexOfJenis)
					val _tmpKodeAkunBayar: String
					_tmpKodeAkunBayar = _stmt.getText(_columnIndexOfKodeAkunBayar)
					val _tmpMetodeBayar: String
					_tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
					val _tmpNoRef: String?
					if (_stmt.isNull(_columnIndexOfNoRef)) {
						_tmpNoRef = null
					} else {
						_tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
					}
					val _tmpKeterangan: String?
					if (_stmt.isNull(_columnIndexOfKeterangan)) {
						_tmpKeterangan = null
					} else {
						_tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
					}
					val _tmpUserId: String?
					if (_stmt.isNull(_columnIndexOfUserId)) {
						_tmpUserId = null
					} else {
						_tmpUserId = _stmt.getText(_columnIndexOfUserId)
					}
					val _tmpRowVersion: Long
					_tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
					val _tmpIsDeleted: Int
					_tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
					val _tmpIsSynced: Int
					_tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
					_item = ProductionPaymentEntity(_tmpId,_tmpNoSpk,_tmpTanggal,_tmpJumlah,_tmpPph23,_tmpPphRate,_tmpJenis,_tmpKodeAkunBayar,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
					_result.add(_item)
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Unlike selectAllList, this returns a Flow and does not suspend. The query block runs each
	 * time the Flow is collected and again after each change to the ProductionPayment table,
	 * emitting a fresh list each time.
	 */
	public override fun selectAll(): Flow<List<ProductionPaymentEntity>> {
		val _sql: String = "SELECT * FROM ProductionPayment WHERE isDeleted = 0 ORDER BY tanggal DESC"
		// The table name array decides which writes trigger a re-query. A query that read from
		// other tables would need to list those tables here too. The false argument runs each
		// query outside a transaction.
		return createFlow(__db, false, arrayOf("ProductionPayment")) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
				val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
				val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
				val _columnIndexOfPph23: Int = getColumnIndexOrThrow(_stmt, "pph23")
				val _columnIndexOfPphRate: Int = getColumnIndexOrThrow(_stmt, "pphRate")
				val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
				val _columnIndexOfKodeAkunBayar: Int = getColumnIndexOrThrow(_stmt, "kodeAkunBayar")
				val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
				val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
				val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
				val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
				val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
				val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
				val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
				val _result: MutableList<ProductionPaymentEntity> = mutableListOf()
				while (_stmt.step()) {
					val _item: ProductionPaymentEntity
					val _tmpId: String
					_tmpId = _stmt.getText(_columnIndexOfId)
					val _tmpNoSpk: String
					_tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
					val _tmpTanggal: String?
					if (_stmt.isNull(_columnIndexOfTanggal)) {
						_tmpTanggal = null
					} else {
						_tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
					}
					val _tmpJumlah: Double
					_tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
					val _tmpPph23: Double
					_tmpPph23 = _stmt.getDouble(_columnIndexOfPph23)
					val _tmpPphRate: Double
					_tmpPphRate = _stmt.getDouble(_columnIndexOfPphRate)
					val _tmpJenis: String
					_tmpJenis = _stmt.getText(_columnIndexOfJenis)
					val _tmpKodeAkunBayar: String
					_tmpKodeAkunBayar = _stmt.getText(_columnIndexOfKodeAkunBayar)
					val _tmpMetodeBayar: String
					_tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
					val _tmpNoRef: String?
					if (_stmt.isNull(_columnIndexOfNoRef)) {
						_tmpNoRef = null
					} else {
						_tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
					}
					val _tmpKeterangan: String?
					if (_stmt.isNull(_columnIndexOfKeterangan)) {
						_tmpKeterangan = null
					} else {
						_tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
					}
					val _tmpUserId: String?
					if (_stmt.isNull(_columnIndexOfUserId)) {
						_tmpUserId = null
					} else {
						_tmpUserId = _stmt.getText(_columnIndexOfUserId)
					}
					val _tmpRowVersion: Long
					_tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
					val _tmpIsDeleted: Int
					_tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
					val _tmpIsSynced: Int
					_tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
					_item = ProductionPaymentEntity(_tmpId,_tmpNoSpk,_tmpTanggal,_tmpJumlah,_tmpPph23,_tmpPphRate,_tmpJenis,_tmpKodeAkunBayar,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
					_result.add(_item)
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Adds up jumlah for the live rows of one noSpk. For example, two rows of 100.0 and 250.5 give
	 * 350.5. With no matching rows, SUM yields NULL and COALESCE turns it into 0, so the result is
	 * never null.
	 */
	public override suspend fun sumByNoSpk(noSpk: String): Double {
		val _sql: String = "SELECT COALESCE(SUM(jumlah), 0) FROM ProductionPayment WHERE noSpk = ? AND isDeleted = 0"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				var _argIndex: Int = 1
				_stmt.bindText(_argIndex, noSpk)
				val _result: Double
				// The aggregate always returns one row, so the 0.0 in the else branch only matches
				// what COALESCE already does for the empty case.
				if (_stmt.step()) {
					val _tmp: Double
					_tmp = _stmt.getDouble(0)
					_result = _tmp
				} else {
					_result = 0.0
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Sets only the isSynced column of the row with this id, leaving rowVersion and every other
	 * column unchanged. An id that matches no row changes nothing and does not raise an error.
	 */
	public override suspend fun updateSyncStatus(id: String, isSynced: Int) {
		val _sql: String = "UPDATE ProductionPayment SET isSynced = ? WHERE id = ?"
		// Runs as a write inside a transaction, the same as the upserts.
		return performSuspending(__db, false, true) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				var _argIndex: Int = 1
				_stmt.bindLong(_argIndex, isSynced.toLong())
				_argIndex = 2
				_stmt.bindText(_argIndex, id)
				// One step executes the UPDATE. It returns no rows, and the result of step is not
				// used.
				_stmt.step()
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Reports no type converters, because every column maps directly to a text, real or integer
	 * SQLite value.
	 */
	public companion object {
		public fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}
}
