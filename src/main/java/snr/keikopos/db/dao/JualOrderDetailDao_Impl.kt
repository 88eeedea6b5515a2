/*
 * Implements JualOrderDetailDao on a RoomDatabase, reading and writing rows of the JualOrderDetail
 * table as JualOrderDetailEntity objects. Every method runs its work through performSuspending on
 * a connection borrowed from the database. Writes use either the EntityUpsertAdapter built once in
 * init or a prepared DELETE or UPDATE, each inside a writable transaction. Reads prepare a SELECT,
 * bind arguments by position, look up each column index by name, step through the rows copying
 * each column into a new entity, and close the statement in a finally block. The only state shared
 * between methods is the database handle and the upsert adapter, both fixed at construction. The
 * read queries differ in their filters: live lines of one order, live lines of orders in a date
 * range, rows past a version number, and rows with isSynced = 0.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import snr.keikopos.db.entities.JualOrderDetailEntity

/**
 * The suppressed warnings cover unchecked casts and calls into Room helpers such as
 * performSuspending and getColumnIndexOrThrow that are marked as restricted to the library;
 * removing the annotation changes only what the build reports, not what the code does.
 */
@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "ArrayInDataClass",
    "RESTRICTED_API"
)
/**
 * Takes the RoomDatabase whose connections every method borrows; the instance keeps no per-call
 * state beyond the two fields set in init, so repeated and concurrent calls share only those
 * fields.
 */
class JualOrderDetailDao_Impl(
    __db: RoomDatabase,
) : JualOrderDetailDao {
    /**
     * Database handle passed to every performSuspending call in this class; assigned once in init
     * and never replaced afterwards.
     */
    private val __db: RoomDatabase

    /**
     * Pairs an insert half with an update half: Room's EntityUpsertAdapter first attempts the
     * insert and, when that fails on a unique-key conflict, runs the update for the same entity
     * instead, so callers never choose between the two themselves.
     */
    private val __upsertAdapterOfJualOrderDetailEntity: EntityUpsertAdapter<JualOrderDetailEntity>

    /**
     * Both fields are assigned here because the constructor parameter has the same name as the
     * property, and this.__db is what tells the property apart from the parameter.
     */
    init {
        this.__db = __db
        // Built once per DAO instance and reused by upsert and upsertAll; the argument order
        // matters, since the first adapter is the insert attempt and the second the fallback
        // update.
        this.__upsertAdapterOfJualOrderDetailEntity = EntityUpsertAdapter<JualOrderDetailEntity>(
            JualOrderDetailInsertAdapter(),
            JualOrderDetailUpdateAdapter(),
        )
    }

    /**
     * The flags false, true ask for a writable connection inside a transaction, so the insert
     * attempt and any fallback update for this entity commit together; a constraint failure other
     * than the unique-key conflict is not absorbed by the adapter and propagates out of the call.
     */
    override suspend fun upsert(entity: JualOrderDetailEntity) = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfJualOrderDetailEntity.upsert(_connection, entity)
    }

    /**
     * Upserts each element of the list inside one transaction, so an exception on any element
     * rolls back the elements this call had already written; an empty list runs no statement at
     * all.
     */
    override suspend fun upsertAll(list: List<JualOrderDetailEntity>) = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfJualOrderDetailEntity.upsert(_connection, list)
    }

    /**
     * Returns the live lines of one order sorted by idx; rows whose isDeleted is anything other
     * than 0 are left out, and an unknown noOrder yields an empty list rather than null or an
     * error.
     */
    override suspend fun selectByOrder(noOrder: String): List<JualOrderDetailEntity> {
        // SELECT * makes the column set follow the table definition, which is why each index below
        // is looked up by name instead of being assumed from a fixed position.
        val _sql = "SELECT * FROM JualOrderDetail WHERE noOrder = ? AND isDeleted = 0 ORDER BY idx ASC"
        // The flags true, false ask for a read-only connection with no explicit transaction; the
        // last expression of the lambda becomes the return value of the method.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            // The try/finally closes the prepared statement on every exit, including when a column
            // lookup or a step throws, so no statement is left open on the borrowed connection.
            try {
                // SQLite parameters are numbered from 1, so the single ? in the query is index 1,
                // while column indexes used for reading start at 0.
                var _argIndex = 1
                _stmt.bindText(_argIndex, noOrder)
                // getColumnIndexOrThrow resolves each column once before the loop and throws if
                // the result set lacks it, so renaming a column in the table makes this query fail
                // on its first call instead of reading the wrong field.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoOrder = getColumnIndexOrThrow(_stmt, "noOrder")
                val _columnIndexOfIdx = getColumnIndexOrThrow(_stmt, "idx")
                val _columnIndexOfTanggal = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJenis = getColumnIndexOrThrow(_stmt, "jenis")
                val _columnIndexOfKodeBarang = getColumnIndexOrThrow(_stmt, "kodeBarang")
                val _columnIndexOfNamaBarang = getColumnIndexOrThrow(_stmt, "namaBarang")
                val _columnIndexOfVarianId = getColumnIndexOrThrow(_stmt, "varianId")
                val _columnIndexOfUnitId = getColumnIndexOrThrow(_stmt, "unitId")
                val _columnIndexOfNoBatch = getColumnIndexOrThrow(_stmt, "noBatch")
                val _columnIndexOfTglExpired = getColumnIndexOrThrow(_stmt, "tglExpired")
                val _columnIndexOfHpp = getColumnIndexOrThrow(_stmt, "hpp")
                val _columnIndexOfHarga = getColumnIndexOrThrow(_stmt, "harga")
                val _columnIndexOfDiscount = getColumnIndexOrThrow(_stmt, "discount")
                val _columnIndexOfQty = getColumnIndexOrThrow(_stmt, "qty")
                val _columnIndexOfSatuan = getColumnIndexOrThrow(_stmt, "satuan")
                val _columnIndexOfSatuan2 = getColumnIndexOrThrow(_stmt, "satuan2")
                val _columnIndexOfKonversi = getColumnIndexOrThrow(_stmt, "konversi")
                val _columnIndexOfSubHpp = getColumnIndexOrThrow(_stmt, "subHpp")
                val _columnIndexOfSubTotal = getColumnIndexOrThrow(_stmt, "subTotal")
                val _columnIndexOfSubDiscount = getColumnIndexOrThrow(_stmt, "subDiscount")
                val _columnIndexOfBkp = getColumnIndexOrThrow(_stmt, "bkp")
                val _columnIndexOfPointEnabled = getColumnIndexOrThrow(_stmt, "pointEnabled")
                val _columnIndexOfLokasi = getColumnIndexOrThrow(_stmt, "lokasi")
                val _columnIndexOfRowVersion = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError = getColumnIndexOrThrow(_stmt, "syncError")
                // Rows are collected in the order SQLite returns them, which the ORDER BY fixes as
                // ascending idx; two lines with the same idx keep no defined order between them.
                val _result = mutableListOf<JualOrderDetailEntity>()
                // step() moves to the next row and returns false after the last one, so an empty
                // result skips the loop entirely and the method returns the empty list.
                while (_stmt.step()) {
                    var _item: JualOrderDetailEntity
                    val _tmpId: String
                    // id and noOrder are read without an isNull check because the entity takes
                    // them as non-null String; unlike the nullable columns below, a NULL here is
                    // not turned into a Kotlin null.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoOrder: String
                    _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
                    val _tmpIdx: Int
                    // The column is read as a 64-bit integer and narrowed with toInt(), which
                    // keeps only the low 32 bits: a stored 4294967297 would come back as 1, while
                    // any value within Int range is unchanged.
                    _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
                    // Every nullable text column follows one pattern: isNull picks between null
                    // and getText, so an empty string stored in the column stays an empty string
                    // and only SQL NULL becomes null.
                    val _tmpTanggal: String?
                    if (_stmt.isNull(_columnIndexOfTanggal)) {
                        _tmpTanggal = null
                    } else {
                        _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    }
                    val _tmpJenis: String?
                    if (_stmt.isNull(_columnIndexOfJenis)) {
                        _tmpJenis = null
                    } else {
                        _tmpJenis = _stmt.getText(_columnIndexOfJenis)
                    }
                    val _tmpKodeBarang: String?
                    if (_stmt.isNull(_columnIndexOfKodeBarang)) {
                        _tmpKodeBarang = null
                    } else {
                        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
                    }
                    val _tmpNamaBarang: String?
                    if (_stmt.isNull(_columnIndexOfNamaBarang)) {
                        _tmpNamaBarang = null
                    } else {
                        _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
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
                    val _tmpTglExpired: String?
                    if (_stmt.isNull(_columnIndexOfTglExpired)) {
                        _tmpTglExpired = null
                    } else {
                        _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
                    }
                    // The isNull check comes first because SQLite hands back 0.0 when a NULL is
                    // read as a double; without it a row with no hpp would look like one whose hpp
                    // is exactly zero.
                    val _tmpHpp: Double?
                    if (_stmt.isNull(_columnIndexOfHpp)) {
                        _tmpHpp = null
                    } else {
                        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
                    }
                    // harga, discount and qty follow the hpp pattern; this DAO does no arithmetic
                    // on them, so subTotal and the other sub-amounts are returned exactly as
                    // stored, not recomputed from harga and qty.
                    val _tmpHarga: Double?
                    if (_stmt.isNull(_columnIndexOfHarga)) {
                        _tmpHarga = null
                    } else {
                        _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
                    }
                    val _tmpDiscount: Double?
                    if (_stmt.isNull(_columnIndexOfDiscount)) {
                        _tmpDiscount = null
                    } else {
                        _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
                    }
                    val _tmpQty: Double?
                    if (_stmt.isNull(_columnIndexOfQty)) {
                        _tmpQty = null
                    } else {
                        _tmpQty = _stmt.getDouble(_columnIndexOfQty)
                    }
                    val _tmpSatuan: String?
                    if (_stmt.isNull(_columnIndexOfSatuan)) {
                        _tmpSatuan = null
                    } else {
                        _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
                    }
                    val _tmpSatuan2: String?
                    if (_stmt.isNull(_columnIndexOfSatuan2)) {
                        _tmpSatuan2 = null
                    } else {
                        _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
                    }
                    // konversi is returned as stored; no conversion between satuan and satuan2
                    // quantities is performed anywhere in this class.
                    val _tmpKonversi: Double?
                    if (_stmt.isNull(_columnIndexOfKonversi)) {
                        _tmpKonversi = null
                    } else {
                        _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
                    }
                    val _tmpSubHpp: Double?
                    if (_stmt.isNull(_columnIndexOfSubHpp)) {
                        _tmpSubHpp = null
                    } else {
                        _tmpSubHpp = _stmt.getDouble(_columnIndexOfSubHpp)
                    }
                    val _tmpSubTotal: Double?
                    if (_stmt.isNull(_columnIndexOfSubTotal)) {
                        _tmpSubTotal = null
                    } else {
                        _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
                    }
                    val _tmpSubDiscount: Double?
                    if (_stmt.isNull(_columnIndexOfSubDiscount)) {
                        _tmpSubDiscount = null
                    } else {
                        _tmpSubDiscount = _stmt.getDouble(_columnIndexOfSubDiscount)
                    }
                    // bkp and pointEnabled are nullable integers: NULL stays null instead of
                    // becoming 0, and a present value goes through the same toInt() narrowing as
                    // idx.
                    val _tmpBkp: Int?
                    if (_stmt.isNull(_columnIndexOfBkp)) {
                        _tmpBkp = null
                    } else {
                        _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
                    }
                    val _tmpPointEnabled: Int?
                    if (_stmt.isNull(_columnIndexOfPointEnabled)) {
                        _tmpPointEnabled = null
                    } else {
                        _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
                    }
                    val _tmpLokasi: String?
                    if (_stmt.isNull(_columnIndexOfLokasi)) {
                        _tmpLokasi = null
                    } else {
                        _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
                    }
                    // rowVersion, isDeleted and isSynced are read with no NULL check, matching the
                    // non-null types in the entity; rowVersion keeps the full Long range and is
                    // the value selectAfter and getMaxRowVersion compare.
                    val _tmpRowVersion: Long
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    val _tmpIsSynced: Int
                    _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                    // serverId and syncError are returned as stored; within this class syncError
                    // is also written by updateSyncStatus, while serverId changes only through the
                    // upsert path.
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
                    // Arguments are passed by position, so their order must match the
                    // JualOrderDetailEntity constructor exactly; moving two fields of the same
                    // type in the entity, such as two Double? columns, would still compile and
                    // silently swap their values.
                    _item =
                        JualOrderDetailEntity(
                            _tmpId, _tmpNoOrder, _tmpIdx, _tmpTanggal, _tmpJenis, _tmpKodeBarang, _tmpNamaBarang,
                            _tmpVarianId, _tmpUnitId, _tmpNoBatch, _tmpTglExpired, _tmpHpp, _tmpHarga, _tmpDiscount, _tmpQty,
                            _tmpSatuan, _tmpSatuan2, _tmpKonversi, _tmpSubHpp, _tmpSubTotal, _tmpSubDiscount, _tmpBkp,
                            _tmpPointEnabled, _tmpLokasi, _tmpRowVersion, _tmpIsDeleted, _tmpIsSynced, _tmpServerId, _tmpSyncError,
                        )
                    // Each row gets its own entity, appended in step order, so the list keeps the
                    // ordering the SQL produced.
                    _result.add(_item)
                }
                // Returned as the value of the try block; the finally clause still runs and closes
                // the statement before the list reaches the caller.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the live lines of every live order whose head tanggal lies between from and to, both
     * ends included, sorted by order number and then line index.
     */
    override suspend fun selectDetailsByPeriod(
        from: String,
        to: String,
    ): List<JualOrderDetailEntity> {
        // The subquery filters on JualOrderHead, so a detail row appears only when its own
        // isDeleted is 0 and a head row with its noOrder is also not deleted; a detail with no
        // matching head is left out. IN ignores duplicate noOrder values in the head table, so a
        // detail still appears once if two head rows share its number.
        val _sql =
            "SELECT * FROM JualOrderDetail WHERE isDeleted = 0 AND noOrder IN " +
                "(SELECT noOrder FROM JualOrderHead WHERE isDeleted = 0 " +
                "AND tanggal >= ? AND tanggal <= ?) ORDER BY noOrder ASC, idx ASC"
        // Same read-only call with no explicit transaction as selectByOrder; only the SQL and the
        // two bound values differ, and the row mapping below repeats column by column.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // from fills the first ? (tanggal >=) and to fills the second (tanggal <=); when
                // from compares greater than to no head can satisfy both bounds, and the result is
                // an empty list rather than an error.
                var _argIndex = 1
                _stmt.bindText(_argIndex, from)
                _argIndex = 2
                _stmt.bindText(_argIndex, to)
                // Indexes are looked up again for this statement; they depend only on the column
                // order SELECT * yields for the table, the same one selectByOrder reads.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoOrder = getColumnIndexOrThrow(_stmt, "noOrder")
                val _columnIndexOfIdx = getColumnIndexOrThrow(_stmt, "idx")
                val _columnIndexOfTanggal = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJenis = getColumnIndexOrThrow(_stmt, "jenis")
                val _columnIndexOfKodeBarang = getColumnIndexOrThrow(_stmt, "kodeBarang")
                val _columnIndexOfNamaBarang = getColumnIndexOrThrow(_stmt, "namaBarang")
                val _columnIndexOfVarianId = getColumnIndexOrThrow(_stmt, "varianId")
                val _columnIndexOfUnitId = getColumnIndexOrThrow(_stmt, "unitId")
                val _columnIndexOfNoBatch = getColumnIndexOrThrow(_stmt, "noBatch")
                val _columnIndexOfTglExpired = getColumnIndexOrThrow(_stmt, "tglExpired")
                val _columnIndexOfHpp = getColumnIndexOrThrow(_stmt, "hpp")
                val _columnIndexOfHarga = getColumnIndexOrThrow(_stmt, "harga")
                val _columnIndexOfDiscount = getColumnIndexOrThrow(_stmt, "discount")
                val _columnIndexOfQty = getColumnIndexOrThrow(_stmt, "qty")
                val _columnIndexOfSatuan = getColumnIndexOrThrow(_stmt, "satuan")
                val _columnIndexOfSatuan2 = getColumnIndexOrThrow(_stmt, "satuan2")
                val _columnIndexOfKonversi = getColumnIndexOrThrow(_stmt, "konversi")
                val _columnIndexOfSubHpp = getColumnIndexOrThrow(_stmt, "subHpp")
                val _columnIndexOfSubTotal = getColumnIndexOrThrow(_stmt, "subTotal")
                val _columnIndexOfSubDiscount = getColumnIndexOrThrow(_stmt, "subDiscount")
                val _columnIndexOfBkp = getColumnIndexOrThrow(_stmt, "bkp")
                val _columnIndexOfPointEnabled = getColumnIndexOrThrow(_stmt, "pointEnabled")
                val _columnIndexOfLokasi = getColumnIndexOrThrow(_stmt, "lokasi")
                val _columnIndexOfRowVersion = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError = getColumnIndexOrThrow(_stmt, "syncError")
                val _result = mutableListOf<JualOrderDetailEntity>()
                // With ORDER BY noOrder, idx the lines of one order come out next to each other,
                // so a caller can group them by walking the list once.
                while (_stmt.step()) {
                    var _item: JualOrderDetailEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoOrder: String
                    _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
                    val _tmpIdx: Int
                    _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
                    // This is the detail's own tanggal column; the date range was checked against
                    // the head's tanggal, so the value read here is not itself compared with from
                    // and to.
                    val _tmpTanggal: String?
                    if (_stmt.isNull(_columnIndexOfTanggal)) {
                        _tmpTanggal = null
                    } else {
                        _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    }
                    val _tmpJenis: String?
                    if (_stmt.isNull(_columnIndexOfJenis)) {
                        _tmpJenis = null
                    } else {
                        _tmpJenis = _stmt.getText(_columnIndexOfJenis)
                    }
                    val _tmpKodeBarang: String?
                    if (_stmt.isNull(_columnIndexOfKodeBarang)) {
                        _tmpKodeBarang = null
                    } else {
                        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
                    }
                    val _tmpNamaBarang: String?
                    if (_stmt.isNull(_columnIndexOfNamaBarang)) {
                        _tmpNamaBarang = null
                    } else {
                        _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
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
                    val _tmpTglExpired: String?
                    if (_stmt.isNull(_columnIndexOfTglExpired)) {
                        _tmpTglExpired = null
                    } else {
                        _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
                    }
                    // The price and quantity doubles use the same isNull guard as in
                    // selectByOrder, keeping a stored NULL distinct from a stored 0.0.
                    val _tmpHpp: Double?
                    if (_stmt.isNull(_columnIndexOfHpp)) {
                        _tmpHpp = null
                    } else {
                        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
                    }
                    val _tmpHarga: Double?
                    if (_stmt.isNull(_columnIndexOfHarga)) {
                        _tmpHarga = null
                    } else {
                        _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
                    }
                    val _tmpDiscount: Double?
                    if (_stmt.isNull(_columnIndexOfDiscount)) {
                        _tmpDiscount = null
                    } else {
                        _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
                    }
                    val _tmpQty: Double?
                    if (_stmt.isNull(_columnIndexOfQty)) {
                        _tmpQty = null
                    } else {
                        _tmpQty = _stmt.getDouble(_columnIndexOfQty)
                    }
                    val _tmpSatuan: String?
                    if (_stmt.isNull(_columnIndexOfSatuan)) {
                        _tmpSatuan = null
                    } else {
                        _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
                    }
                    val _tmpSatuan2: String?
                    if (_stmt.isNull(_columnIndexOfSatuan2)) {
                        _tmpSatuan2 = null
                    } else {
                        _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
                    }
                    val _tmpKonversi: Double?
                    if (_stmt.isNull(_columnIndexOfKonversi)) {
                        _tmpKonversi = null
                    } else {
                        _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
                    }
                    val _tmpSubHpp: Double?
                    if (_stmt.isNull(_columnIndexOfSubHpp)) {
                        _tmpSubHpp = null
                    } else {
                        _tmpSubHpp = _stmt.getDouble(_columnIndexOfSubHpp)
                    }
                    val _tmpSubTotal: Double?
                    if (_stmt.isNull(_columnIndexOfSubTotal)) {
                        _tmpSubTotal = null
                    } else {
                        _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
                    }
                    val _tmpSubDiscount: Double?
                    if (_stmt.isNull(_columnIndexOfSubDiscount)) {
                        _tmpSubDiscount = null
                    } else {
                        _tmpSubDiscount = _stmt.getDouble(_columnIndexOfSubDiscount)
                    }
                    val _tmpBkp: Int?
                    if (_stmt.isNull(_columnIndexOfBkp)) {
                        _tmpBkp = null
                    } else {
                        _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
                    }
                    val _tmpPointEnabled: Int?
                    if (_stmt.isNull(_columnIndexOfPointEnabled)) {
                        _tmpPointEnabled = null
                    } else {
                        _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
                    }
                    val _tmpLokasi: String?
                    if (_stmt.isNull(_columnIndexOfLokasi)) {
                        _tmpLokasi = null
                    } else {
                        _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
                    }
                    val _tmpRowVersion: Long
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    // isDeleted is always 0 in this result because the WHERE clause requires it,
                    // yet it is still read so the entity carries the stored value like every other
                    // column.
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
                    // Same positional constructor call as in selectByOrder; any change to the
                    // parameter order of the entity has to be mirrored in all four read methods of
                    // this class.
                    _item =
                        JualOrderDetailEntity(
                            _tmpId, _tmpNoOrder, _tmpIdx, _tmpTanggal, _tmpJenis, _tmpKodeBarang, _tmpNamaBarang,
                            _tmpVarianId, _tmpUnitId, _tmpNoBatch, _tmpTglExpired, _tmpHpp, _tmpHarga, _tmpDiscount, _tmpQty,
                            _tmpSatuan, _tmpSatuan2, _tmpKonversi, _tmpSubHpp, _tmpSubTotal, _tmpSubDiscount, _tmpBkp,
                            _tmpPointEnabled, _tmpLokasi, _tmpRowVersion, _tmpIsDeleted, _tmpIsSynced, _tmpServerId, _tmpSyncError,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing here also releases the statement when the subquery or a column lookup
                // throws, matching the cleanup of the other readers.
                _stmt.close()
            }
        }
    }

    /**
     * Returns the highest rowVersion across all rows, soft-deleted rows included, or null when the
     * table has no rows.
     */
    override suspend fun getMaxRowVersion(): Long? {
        // MAX is an aggregate without GROUP BY, so the query yields exactly one row even for an
        // empty table; on an empty table that row holds NULL.
        val _sql = "SELECT MAX(rowVersion) FROM JualOrderDetail"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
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
                // Becomes the lambda value, which performSuspending passes out as the method's
                // Long? result.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row with rowVersion above version, deleted or not and synced or not, sorted
     * ascending, so a caller can pass the last version it has already handled and receive only
     * later rows.
     */
    override suspend fun selectAfter(version: Long): List<JualOrderDetailEntity> {
        // The second test admits rows with rowVersion 0 only when version itself is 0. Example:
        // version 0 returns rows at 0 and every positive rowVersion; version 5 returns rows at 6
        // and above and skips rows still at 0; version -1 returns rows at 0 and above through the
        // first test alone.
        val _sql =
            "SELECT * FROM JualOrderDetail WHERE " +
                "(rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // The same version is bound twice because each ? is its own positional parameter;
                // leaving index 2 unbound would make it NULL, and NULL = 0 is never true, so the
                // rowVersion 0 case would drop out.
                _stmt.bindLong(_argIndex, version)
                _argIndex = 2
                _stmt.bindLong(_argIndex, version)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoOrder = getColumnIndexOrThrow(_stmt, "noOrder")
                val _columnIndexOfIdx = getColumnIndexOrThrow(_stmt, "idx")
                val _columnIndexOfTanggal = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJenis = getColumnIndexOrThrow(_stmt, "jenis")
                val _columnIndexOfKodeBarang = getColumnIndexOrThrow(_stmt, "kodeBarang")
                val _columnIndexOfNamaBarang = getColumnIndexOrThrow(_stmt, "namaBarang")
                val _columnIndexOfVarianId = getColumnIndexOrThrow(_stmt, "varianId")
                val _columnIndexOfUnitId = getColumnIndexOrThrow(_stmt, "unitId")
                val _columnIndexOfNoBatch = getColumnIndexOrThrow(_stmt, "noBatch")
                val _columnIndexOfTglExpired = getColumnIndexOrThrow(_stmt, "tglExpired")
                val _columnIndexOfHpp = getColumnIndexOrThrow(_stmt, "hpp")
                val _columnIndexOfHarga = getColumnIndexOrThrow(_stmt, "harga")
                val _columnIndexOfDiscount = getColumnIndexOrThrow(_stmt, "discount")
                val _columnIndexOfQty = getColumnIndexOrThrow(_stmt, "qty")
                val _columnIndexOfSatuan = getColumnIndexOrThrow(_stmt, "satuan")
                val _columnIndexOfSatuan2 = getColumnIndexOrThrow(_stmt, "satuan2")
                val _columnIndexOfKonversi = getColumnIndexOrThrow(_stmt, "konversi")
                val _columnIndexOfSubHpp = getColumnIndexOrThrow(_stmt, "subHpp")
                val _columnIndexOfSubTotal = getColumnIndexOrThrow(_stmt, "subTotal")
                val _columnIndexOfSubDiscount = getColumnIndexOrThrow(_stmt, "subDiscount")
                val _columnIndexOfBkp = getColumnIndexOrThrow(_stmt, "bkp")
                val _columnIndexOfPointEnabled = getColumnIndexOrThrow(_stmt, "pointEnabled")
                val _columnIndexOfLokasi = getColumnIndexOrThrow(_stmt, "lokasi")
                val _columnIndexOfRowVersion = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError = getColumnIndexOrThrow(_stmt, "syncError")
                // The whole result is held in memory with no LIMIT clause, so a version of 0 on a
                // large table loads every row in one call.
                val _result = mutableListOf<JualOrderDetailEntity>()
                // Rows arrive in ascending rowVersion; rows sharing one version have no defined
                // order relative to each other.
                while (_stmt.step()) {
                    var _item: JualOrderDetailEntity
                    // The mapping below matches selectByOrder field for field; only the WHERE
                    // clause and the ORDER BY of this query differ.
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoOrder: String
                    _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
                    val _tmpIdx: Int
                    _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
                    val _tmpTanggal: String?
                    if (_stmt.isNull(_columnIndexOfTanggal)) {
                        _tmpTanggal = null
                    } else {
                        _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    }
                    val _tmpJenis: String?
                    if (_stmt.isNull(_columnIndexOfJenis)) {
                        _tmpJenis = null
                    } else {
                        _tmpJenis = _stmt.getText(_columnIndexOfJenis)
                    }
                    val _tmpKodeBarang: String?
                    if (_stmt.isNull(_columnIndexOfKodeBarang)) {
                        _tmpKodeBarang = null
                    } else {
                        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
                    }
                    val _tmpNamaBarang: String?
                    if (_stmt.isNull(_columnIndexOfNamaBarang)) {
                        _tmpNamaBarang = null
                    } else {
                        _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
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
                    val _tmpTglExpired: String?
                    if (_stmt.isNull(_columnIndexOfTglExpired)) {
                        _tmpTglExpired = null
                    } else {
                        _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
                    }
                    val _tmpHpp: Double?
                    if (_stmt.isNull(_columnIndexOfHpp)) {
                        _tmpHpp = null
                    } else {
                        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
                    }
                    val _tmpHarga: Double?
                    if (_stmt.isNull(_columnIndexOfHarga)) {
                        _tmpHarga = null
                    } else {
                        _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
                    }
                    val _tmpDiscount: Double?
                    if (_stmt.isNull(_columnIndexOfDiscount)) {
                        _tmpDiscount = null
                    } else {
                        _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
                    }
                    val _tmpQty: Double?
                    if (_stmt.isNull(_columnIndexOfQty)) {
                        _tmpQty = null
                    } else {
                        _tmpQty = _stmt.getDouble(_columnIndexOfQty)
                    }
                    val _tmpSatuan: String?
                    if (_stmt.isNull(_columnIndexOfSatuan)) {
                        _tmpSatuan = null
                    } else {
                        _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
                    }
                    val _tmpSatuan2: String?
                    if (_stmt.isNull(_columnIndexOfSatuan2)) {
                        _tmpSatuan2 = null
                    } else {
                        _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
                    }
                    val _tmpKonversi: Double?
                    if (_stmt.isNull(_columnIndexOfKonversi)) {
                        _tmpKonversi = null
                    } else {
                        _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
                    }
                    val _tmpSubHpp: Double?
                    if (_stmt.isNull(_columnIndexOfSubHpp)) {
                        _tmpSubHpp = null
                    } else {
                        _tmpSubHpp = _stmt.getDouble(_columnIndexOfSubHpp)
                    }
                    val _tmpSubTotal: Double?
                    if (_stmt.isNull(_columnIndexOfSubTotal)) {
                        _tmpSubTotal = null
                    } else {
                        _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
                    }
                    val _tmpSubDiscount: Double?
                    if (_stmt.isNull(_columnIndexOfSubDiscount)) {
                        _tmpSubDiscount = null
                    } else {
                        _tmpSubDiscount = _stmt.getDouble(_columnIndexOfSubDiscount)
                    }
                    val _tmpBkp: Int?
                    if (_stmt.isNull(_columnIndexOfBkp)) {
                        _tmpBkp = null
                    } else {
                        _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
                    }
                    val _tmpPointEnabled: Int?
                    if (_stmt.isNull(_columnIndexOfPointEnabled)) {
                        _tmpPointEnabled = null
                    } else {
                        _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
                    }
                    val _tmpLokasi: String?
                    if (_stmt.isNull(_columnIndexOfLokasi)) {
                        _tmpLokasi = null
                    } else {
                        _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
                    }
                    // rowVersion is read as a full Long, the same value the WHERE clause compared
                    // against version, so the caller can take the last element's rowVersion as its
                    // next starting point.
                    val _tmpRowVersion: Long
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    val _tmpIsDeleted: Int
                    // isDeleted may be 1 here because selectAfter does not filter on it, so soft
                    // deletions reach the caller as rows with isDeleted set rather than
                    // disappearing.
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
                    _item =
                        JualOrderDetailEntity(
                            _tmpId, _tmpNoOrder, _tmpIdx, _tmpTanggal, _tmpJenis, _tmpKodeBarang, _tmpNamaBarang,
                            _tmpVarianId, _tmpUnitId, _tmpNoBatch, _tmpTglExpired, _tmpHpp, _tmpHarga, _tmpDiscount, _tmpQty,
                            _tmpSatuan, _tmpSatuan2, _tmpKonversi, _tmpSubHpp, _tmpSubTotal, _tmpSubDiscount, _tmpBkp,
                            _tmpPointEnabled, _tmpLokasi, _tmpRowVersion, _tmpIsDeleted, _tmpIsSynced, _tmpServerId, _tmpSyncError,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                // Released in the finally block even when the loop throws partway, in which case
                // the partly built list is discarded.
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row whose isSynced is exactly 0, soft-deleted rows included; rows holding any
     * other value, such as 1 or 2, are excluded.
     */
    override suspend fun selectUnsynced(): List<JualOrderDetailEntity> {
        // There is no ORDER BY, so SQLite gives no guaranteed row order and the order of the
        // returned list may differ between calls.
        val _sql = "SELECT * FROM JualOrderDetail WHERE isSynced = 0"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            // The query has no parameters, so nothing is bound before the column lookups.
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoOrder = getColumnIndexOrThrow(_stmt, "noOrder")
                val _columnIndexOfIdx = getColumnIndexOrThrow(_stmt, "idx")
                val _columnIndexOfTanggal = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJenis = getColumnIndexOrThrow(_stmt, "jenis")
                val _columnIndexOfKodeBarang = getColumnIndexOrThrow(_stmt, "kodeBarang")
                val _columnIndexOfNamaBarang = getColumnIndexOrThrow(_stmt, "namaBarang")
                val _columnIndexOfVarianId = getColumnIndexOrThrow(_stmt, "varianId")
                val _columnIndexOfUnitId = getColumnIndexOrThrow(_stmt, "unitId")
                val _columnIndexOfNoBatch = getColumnIndexOrThrow(_stmt, "noBatch")
                val _columnIndexOfTglExpired = getColumnIndexOrThrow(_stmt, "tglExpired")
                val _columnIndexOfHpp = getColumnIndexOrThrow(_stmt, "hpp")
                val _columnIndexOfHarga = getColumnIndexOrThrow(_stmt, "harga")
                val _columnIndexOfDiscount = getColumnIndexOrThrow(_stmt, "discount")
                val _columnIndexOfQty = getColumnIndexOrThrow(_stmt, "qty")
                val _columnIndexOfSatuan = getColumnIndexOrThrow(_stmt, "satuan")
                val _columnIndexOfSatuan2 = getColumnIndexOrThrow(_stmt, "satuan2")
                val _columnIndexOfKonversi = getColumnIndexOrThrow(_stmt, "konversi")
                val _columnIndexOfSubHpp = getColumnIndexOrThrow(_stmt, "subHpp")
                val _columnIndexOfSubTotal = getColumnIndexOrThrow(_stmt, "subTotal")
                val _columnIndexOfSubDiscount = getColumnIndexOrThrow(_stmt, "subDiscount")
                val _columnIndexOfBkp = getColumnIndexOrThrow(_stmt, "bkp")
                val _columnIndexOfPointEnabled = getColumnIndexOrThrow(_stmt, "pointEnabled")
                val _columnIndexOfLokasi = getColumnIndexOrThrow(_stmt, "lokasi")
                val _columnIndexOfRowVersion = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError = getColumnIndexOrThrow(_stmt, "syncError")
                val _result = mutableListOf<JualOrderDetailEntity>()
                // A table with no unsynced rows ends the loop before its first pass, and the
                // method returns an empty list.
                while (_stmt.step()) {
                    var _item: JualOrderDetailEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoOrder: String
                    _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
                    val _tmpIdx: Int
                    _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
                    val _tmpTanggal: String?
                    if (_stmt.isNull(_columnIndexOfTanggal)) {
                        _tmpTanggal = null
                    } else {
                        _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    }
                    val _tmpJenis: String?
                    if (_stmt.isNull(_columnIndexOfJenis)) {
                        _tmpJenis = null
                    } else {
                        _tmpJenis = _stmt.getText(_columnIndexOfJenis)
                    }
                    val _tmpKodeBarang: String?
                    if (_stmt.isNull(_columnIndexOfKodeBarang)) {
                        _tmpKodeBarang = null
                    } else {
                        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
                    }
                    val _tmpNamaBarang: String?
                    if (_stmt.isNull(_columnIndexOfNamaBarang)) {
                        _tmpNamaBarang = null
                    } else {
                        _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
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
                    val _tmpTglExpired: String?
                    if (_stmt.isNull(_columnIndexOfTglExpired)) {
                        _tmpTglExpired = null
                    } else {
                        _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
                    }
                    val _tmpHpp: Double?
                    if (_stmt.isNull(_columnIndexOfHpp)) {
                        _tmpHpp = null
                    } else {
                        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
                    }
                    val _tmpHarga: Double?
                    if (_stmt.isNull(_columnIndexOfHarga)) {
                        _tmpHarga = null
                    } else {
                        _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
                    }
                    val _tmpDiscount: Double?
                    if (_stmt.isNull(_columnIndexOfDiscount)) {
                        _tmpDiscount = null
                    } else {
                        _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
                    }
                    val _tmpQty: Double?
                    if (_stmt.isNull(_columnIndexOfQty)) {
                        _tmpQty = null
                    } else {
                        _tmpQty = _stmt.getDouble(_columnIndexOfQty)
                    }
                    val _tmpSatuan: String?
                    if (_stmt.isNull(_columnIndexOfSatuan)) {
                        _tmpSatuan = null
                    } else {
                        _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
                    }
                    val _tmpSatuan2: String?
                    if (_stmt.isNull(_columnIndexOfSatuan2)) {
                        _tmpSatuan2 = null
                    } else {
                        _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
                    }
                    val _tmpKonversi: Double?
                    if (_stmt.isNull(_columnIndexOfKonversi)) {
                        _tmpKonversi = null
                    } else {
                        _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
                    }
                    val _tmpSubHpp: Double?
                    if (_stmt.isNull(_columnIndexOfSubHpp)) {
                        _tmpSubHpp = null
                    } else {
                        _tmpSubHpp = _stmt.getDouble(_columnIndexOfSubHpp)
                    }
                    val _tmpSubTotal: Double?
                    if (_stmt.isNull(_columnIndexOfSubTotal)) {
                        _tmpSubTotal = null
                    } else {
                        _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
                    }
                    val _tmpSubDiscount: Double?
                    if (_stmt.isNull(_columnIndexOfSubDiscount)) {
                        _tmpSubDiscount = null
                    } else {
                        _tmpSubDiscount = _stmt.getDouble(_columnIndexOfSubDiscount)
                    }
                    val _tmpBkp: Int?
                    if (_stmt.isNull(_columnIndexOfBkp)) {
                        _tmpBkp = null
                    } else {
                        _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
                    }
                    val _tmpPointEnabled: Int?
                    if (_stmt.isNull(_columnIndexOfPointEnabled)) {
                        _tmpPointEnabled = null
                    } else {
                        _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
                    }
                    val _tmpLokasi: String?
                    if (_stmt.isNull(_columnIndexOfLokasi)) {
                        _tmpLokasi = null
                    } else {
                        _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
                    }
                    val _tmpRowVersion: Long
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    val _tmpIsSynced: Int
                    // isSynced is always 0 in this result because of the WHERE clause; it is read
                    // anyway so the entity mirrors the stored row.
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
                    _item =
                        JualOrderDetailEntity(
                            _tmpId, _tmpNoOrder, _tmpIdx, _tmpTanggal, _tmpJenis, _tmpKodeBarang, _tmpNamaBarang,
                            _tmpVarianId, _tmpUnitId, _tmpNoBatch, _tmpTglExpired, _tmpHpp, _tmpHarga, _tmpDiscount, _tmpQty,
                            _tmpSatuan, _tmpSatuan2, _tmpKonversi, _tmpSubHpp, _tmpSubTotal, _tmpSubDiscount, _tmpBkp,
                            _tmpPointEnabled, _tmpLokasi, _tmpRowVersion, _tmpIsDeleted, _tmpIsSynced, _tmpServerId, _tmpSyncError,
                        )
                    _result.add(_item)
                }
                // All pending rows are returned at once as one list; nothing is marked as synced
                // by reading them, so the same rows come back until updateSyncStatus changes
                // isSynced.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Physically removes every line of the order whatever its isDeleted or isSynced values, unlike
     * the isDeleted = 0 filters the read methods apply; a noOrder with no lines deletes nothing
     * and raises no error.
     */
    override suspend fun deleteByOrder(noOrder: String) {
        val _sql = "DELETE FROM JualOrderDetail WHERE noOrder = ?"
        // Runs in a writable transaction, so the deletion becomes visible to other connections
        // only once step has finished and the transaction commits.
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, noOrder)
                // A single step executes the DELETE; its boolean result is discarded because a
                // DELETE returns no rows, and the number of removed rows is not reported to the
                // caller.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets isSynced and syncError for one row chosen by id; an unknown id updates nothing and the
     * call still returns normally.
     */
    override suspend fun updateSyncStatus(
        id: String,
        synced: Int,
        error: String?,
    ) {
        // rowVersion is left untouched, so a status change alone does not make the row appear in a
        // later selectAfter call that starts from its current version.
        val _sql = "UPDATE JualOrderDetail SET isSynced = ?, syncError = ? WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // synced is stored as given; selectUnsynced tests isSynced = 0, so any non-zero
                // value removes the row from that result.
                _stmt.bindLong(_argIndex, synced.toLong())
                _argIndex = 2
                // A null error is bound as SQL NULL, which clears the stored syncError instead of
                // writing a text value; a non-null error replaces whatever message was stored
                // before.
                if (error == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, error)
                }
                _argIndex = 3
                // id binds to the third ? in the WHERE clause; binding follows the placeholder
                // order in the SQL, not the method's parameter order, where id comes first.
                _stmt.bindText(_argIndex, id)
                _stmt.step()
            } finally {
                // Closed even when the UPDATE throws, for example on a locked database, so the
                // statement does not outlive this call.
                _stmt.close()
            }
        }
    }

    /**
     * Reports the type converters this DAO depends on; the list is empty because every column is
     * read directly as text, integer or real.
     */
    companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
