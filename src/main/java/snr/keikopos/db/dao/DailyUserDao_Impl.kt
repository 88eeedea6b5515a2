/*
 * Reads and writes rows of the R_Sales_DailyUser table through Room, and adds up per-user, per-day
 * amounts from JualHead, Piutang, BeliHead, Hutang, BiayaOperasional, ReturJualHead,
 * ReturBeliHead, KasKeluar and KasMasuk. Apart from upsert and the companion, each method prepares
 * a statement on the connection that performSuspending hands in, binds its arguments from index 1,
 * steps through the result and closes the statement in a finally block. Writes run in a writable
 * transaction, either through the shared upsert adapter or as plain UPDATE and DELETE statements.
 * Reads run read-only and outside a transaction. A day matches when the first ten characters of
 * tanggal equal the first ten characters of the argument.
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
import snr.keikopos.db.entities.DailyUserEntity

/**
 * Silences the unchecked-cast warning and the warning for the underscore-prefixed local names that
 * every query method below uses.
 */
@Suppress("unchecked_cast", "LocalVariableName")
public class DailyUserDao_Impl(
    private val db: RoomDatabase
) : DailyUserDao {
    /**
     * Assigned once in init and reused by every upsert call. It holds the INSERT and UPDATE texts
     * for R_Sales_DailyUser, so a column added to or removed from the table has to be changed in
     * both statements and in bindDailyUserEntity, and the three must stay in the same order.
     */
    private val upsertAdapter: EntityUpsertAdapter<DailyUserEntity>

    /**
     * Pairs an insert adapter with an update adapter. Room's upsert tries the INSERT first and
     * runs the UPDATE only when the insert fails on a unique or primary-key conflict. An entity
     * whose id already has a row therefore overwrites that row instead of adding a second one.
     */
    init {
        // The two anonymous adapters share no state. Each builds its own statement text and
        // delegates the column binding to bindDailyUserEntity.
        this.upsertAdapter = EntityUpsertAdapter<DailyUserEntity>(object : EntityInsertAdapter<DailyUserEntity>() {
            // The INSERT lists 37 columns and has 37 placeholders. Their order must match indices
            // 1 to 37 in bindDailyUserEntity, otherwise values silently land in the wrong columns,
            // since most of them are the same type.
            protected override fun createQuery(): String =
                "INSERT INTO `R_Sales_DailyUser` (`id`,`tanggal`,`userId`,`modal`,`jual`,`jualTunai`,`jualNonTunai`,`jualKredit`,`piutang`,`piutangTunai`,`piutangNonTunai`,`returBeli`,`returBeliTunai`,`returBeliNonTunai`,`beli`,`beliTunai`,`beliNonTunai`,`hutang`,`hutangTunai`,`hutangNonTunai`,`biayaOperasional`,`biayaOperasionalTunai`,`biayaOperasionalNonTunai`,`returJual`,`returJualTunai`,`returJualNonTunai`,`kasKeluar`,`kasMasuk`,`tunai`,`nonTunai`,`setoran`,`selisih`,`version`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Delegating to the shared binder keeps the insert and the update filling the same 37
            // slots with the same properties.
            protected override fun bind(statement: SQLiteStatement, entity: DailyUserEntity) {
                bindDailyUserEntity(statement, entity)
            }
        }, object : EntityDeleteOrUpdateAdapter<DailyUserEntity>() {
            // The UPDATE sets all 37 columns, id included, and its WHERE clause adds a 38th
            // placeholder that picks the row to overwrite.
            protected override fun createQuery(): String =
                "UPDATE `R_Sales_DailyUser` SET `id` = ?,`tanggal` = ?,`userId` = ?,`modal` = ?,`jual` = ?,`jualTunai` = ?,`jualNonTunai` = ?,`jualKredit` = ?,`piutang` = ?,`piutangTunai` = ?,`piutangNonTunai` = ?,`returBeli` = ?,`returBeliTunai` = ?,`returBeliNonTunai` = ?,`beli` = ?,`beliTunai` = ?,`beliNonTunai` = ?,`hutang` = ?,`hutangTunai` = ?,`hutangNonTunai` = ?,`biayaOperasional` = ?,`biayaOperasionalTunai` = ?,`biayaOperasionalNonTunai` = ?,`returJual` = ?,`returJualTunai` = ?,`returJualNonTunai` = ?,`kasKeluar` = ?,`kasMasuk` = ?,`tunai` = ?,`nonTunai` = ?,`setoran` = ?,`selisih` = ?,`version` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

            // Slots 1 to 37 are filled exactly as for the insert, and only the WHERE slot is
            // extra.
            protected override fun bind(statement: SQLiteStatement, entity: DailyUserEntity) {
                bindDailyUserEntity(statement, entity)
                // Slot 38 gets the same id as slot 1, so the conflicting row is found by its id
                // and keeps it. If no row has that id, the UPDATE changes nothing.
                statement.bindText(38, entity.id)
            }
        })
    }

    // Binds all 37 columns in table order, starting at index 1
    private fun bindDailyUserEntity(statement: SQLiteStatement, entity: DailyUserEntity) {
        // id, tanggal and userId go straight to bindText with no null branch, because these entity
        // properties are passed directly to a call that takes a non-null String.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.tanggal)
        statement.bindText(3, entity.userId)
        // Columns 4 to 32 are the nullable amounts. Each one goes through bindNullableDouble, so a
        // null property is stored as SQL NULL and not as 0, and the read path can turn it back
        // into null.
        bindNullableDouble(statement, 4, entity.modal)
        bindNullableDouble(statement, 5, entity.jual)
        bindNullableDouble(statement, 6, entity.jualTunai)
        bindNullableDouble(statement, 7, entity.jualNonTunai)
        bindNullableDouble(statement, 8, entity.jualKredit)
        // The piutang, returBeli, beli and hutang groups follow the same base, then tunai, then
        // nonTunai order as the SELECT mapping below. Keep that order when adding an amount.
        bindNullableDouble(statement, 9, entity.piutang)
        bindNullableDouble(statement, 10, entity.piutangTunai)
        bindNullableDouble(statement, 11, entity.piutangNonTunai)
        bindNullableDouble(statement, 12, entity.returBeli)
        bindNullableDouble(statement, 13, entity.returBeliTunai)
        bindNullableDouble(statement, 14, entity.returBeliNonTunai)
        bindNullableDouble(statement, 15, entity.beli)
        bindNullableDouble(statement, 16, entity.beliTunai)
        bindNullableDouble(statement, 17, entity.beliNonTunai)
        bindNullableDouble(statement, 18, entity.hutang)
        bindNullableDouble(statement, 19, entity.hutangTunai)
        bindNullableDouble(statement, 20, entity.hutangNonTunai)
        // The biayaOperasional and returJual groups, then kasKeluar, kasMasuk, tunai, nonTunai,
        // setoran and selisih, run up to index 32, just before version.
        bindNullableDouble(statement, 21, entity.biayaOperasional)
        bindNullableDouble(statement, 22, entity.biayaOperasionalTunai)
        bindNullableDouble(statement, 23, entity.biayaOperasionalNonTunai)
        bindNullableDouble(statement, 24, entity.returJual)
        bindNullableDouble(statement, 25, entity.returJualTunai)
        bindNullableDouble(statement, 26, entity.returJualNonTunai)
        bindNullableDouble(statement, 27, entity.kasKeluar)
        bindNullableDouble(statement, 28, entity.kasMasuk)
        bindNullableDouble(statement, 29, entity.tunai)
        bindNullableDouble(statement, 30, entity.nonTunai)
        bindNullableDouble(statement, 31, entity.setoran)
        bindNullableDouble(statement, 32, entity.selisih)
        // version is bound as a 64-bit integer. selectAfter filters on this column and
        // getMaxVersion takes its maximum.
        statement.bindLong(33, entity.version)
        // isDeleted and isSynced are Int properties widened to Long for binding. The read path
        // narrows them back with toInt(), so any Int value round-trips unchanged.
        statement.bindLong(34, entity.isDeleted.toLong())
        statement.bindLong(35, entity.isSynced.toLong())
        // The last two columns are nullable text. A Kotlin null becomes SQL NULL and an empty
        // string is stored as text.
        bindNullableText(statement, 36, entity.serverId)
        bindNullableText(statement, 37, entity.syncError)
    }

    /**
     * Chooses bindNull or bindDouble for each value. SQLite keeps NULL distinct from 0.0, and the
     * read path depends on that to give back null instead of zero.
     */
    private fun bindNullableDouble(statement: SQLiteStatement, index: Int, value: Double?) {
        if (value == null) {
            statement.bindNull(index)
        } else {
            // The non-null branch is reached for every finite or non-finite Double the property
            // holds. No rounding happens here.
            statement.bindDouble(index, value)
        }
    }

    /**
     * Text counterpart of bindNullableDouble, used only for serverId and syncError. Only a real
     * null turns into SQL NULL.
     */
    private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) {
            statement.bindNull(index)
        } else {
            statement.bindText(index, value)
        }
    }

    /**
     * Runs with isReadOnly false and inTransaction true, so the insert attempt and any update
     * after a conflict commit or roll back together. For example, upserting an entity whose id
     * exists replaces all 37 columns of that row, and a null amount in the entity resets that
     * column to NULL.
     */
    override suspend fun upsert(entity: DailyUserEntity): Unit = performSuspending(db, false, true) { _connection ->
        upsertAdapter.upsert(_connection, entity)
    }

    /**
     * Returns the R_Sales_DailyUser rows for one day whose isDeleted is 0, or an empty list when
     * none match. The query has no ORDER BY, so callers get rows in whatever order SQLite
     * produces.
     */
    override suspend fun selectByDate(date: String): List<DailyUserEntity> {
        // substr on both sides makes the match ignore everything after the tenth character. A
        // stored tanggal and an argument that agree on their first ten characters match even if
        // one of them carries a time part. An argument shorter than ten characters is compared
        // whole, so it can only match a tanggal that is itself that short.
        val _sql: String = "SELECT * FROM R_Sales_DailyUser WHERE substr(tanggal,1,10) = substr(?,1,10) AND isDeleted = 0"
        // Read-only and outside a transaction. The lambda's last expression, the built list, is
        // what the suspend call returns.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The try/finally closes the prepared statement on every path, including a throw from
            // a column lookup or from the entity constructor.
            try {
                var _argIndex: Int = 1
                // The only placeholder is index 1. SQLite placeholders count from 1, while the
                // result columns read below count from 0.
                _stmt.bindText(_argIndex, date)
                // Each column position is looked up by name once, before the loop, so SELECT *
                // maps correctly even if the table's physical column order differs from the
                // entity's. A missing name throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfModal: Int = getColumnIndexOrThrow(_stmt, "modal")
                val _columnIndexOfJual: Int = getColumnIndexOrThrow(_stmt, "jual")
                val _columnIndexOfJualTunai: Int = getColumnIndexOrThrow(_stmt, "jualTunai")
                val _columnIndexOfJualNonTunai: Int = getColumnIndexOrThrow(_stmt, "jualNonTunai")
                val _columnIndexOfJualKredit: Int = getColumnIndexOrThrow(_stmt, "jualKredit")
                val _columnIndexOfPiutang: Int = getColumnIndexOrThrow(_stmt, "piutang")
                val _columnIndexOfPiutangTunai: Int = getColumnIndexOrThrow(_stmt, "piutangTunai")
                val _columnIndexOfPiutangNonTunai: Int = getColumnIndexOrThrow(_stmt, "piutangNonTunai")
                val _columnIndexOfReturBeli: Int = getColumnIndexOrThrow(_stmt, "returBeli")
                val _columnIndexOfReturBeliTunai: Int = getColumnIndexOrThrow(_stmt, "returBeliTunai")
                val _columnIndexOfReturBeliNonTunai: Int = getColumnIndexOrThrow(_stmt, "returBeliNonTunai")
                val _columnIndexOfBeli: Int = getColumnIndexOrThrow(_stmt, "beli")
                val _columnIndexOfBeliTunai: Int = getColumnIndexOrThrow(_stmt, "beliTunai")
                val _columnIndexOfBeliNonTunai: Int = getColumnIndexOrThrow(_stmt, "beliNonTunai")
                val _columnIndexOfHutang: Int = getColumnIndexOrThrow(_stmt, "hutang")
                val _columnIndexOfHutangTunai: Int = getColumnIndexOrThrow(_stmt, "hutangTunai")
                val _columnIndexOfHutangNonTunai: Int = getColumnIndexOrThrow(_stmt, "hutangNonTunai")
                val _columnIndexOfBiayaOperasional: Int = getColumnIndexOrThrow(_stmt, "biayaOperasional")
                val _columnIndexOfBiayaOperasionalTunai: Int = getColumnIndexOrThrow(_stmt, "biayaOperasionalTunai")
                val _columnIndexOfBiayaOperasionalNonTunai: Int = getColumnIndexOrThrow(_stmt, "biayaOperasionalNonTunai")
                val _columnIndexOfReturJual: Int = getColumnIndexOrThrow(_stmt, "returJual")
                val _columnIndexOfReturJualTunai: Int = getColumnIndexOrThrow(_stmt, "returJualTunai")
                val _columnIndexOfReturJualNonTunai: Int = getColumnIndexOrThrow(_stmt, "returJualNonTunai")
                val _columnIndexOfKasKeluar: Int = getColumnIndexOrThrow(_stmt, "kasKeluar")
                val _columnIndexOfKasMasuk: Int = getColumnIndexOrThrow(_stmt, "kasMasuk")
                val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
                val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
                val _columnIndexOfSetoran: Int = getColumnIndexOrThrow(_stmt, "setoran")
                val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // Starts empty. If nothing matches, the first step() returns false and this empty
                // list is returned as it is.
                val _result: MutableList<DailyUserEntity> = mutableListOf()
                // Each step() moves to the next result row and returns false once the rows run
                // out.
                while (_stmt.step()) {
                    val _item: DailyUserEntity
                    val _tmpId: String
                    // The three text keys are read with getText and no null check. They fill the
                    // entity's non-null String parameters.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    // Every nullable amount below follows the same pattern. isNull chooses between
                    // null and getDouble, because getDouble on a NULL column would yield 0.0 and
                    // lose the difference that bindNullableDouble kept when writing.
                    val _tmpModal: Double?
                    if (_stmt.isNull(_columnIndexOfModal)) {
                        _tmpModal = null
                    } else {
                        _tmpModal = _stmt.getDouble(_columnIndexOfModal)
                    }
                    val _tmpJual: Double?
                    if (_stmt.isNull(_columnIndexOfJual)) {
                        _tmpJual = null
                    } else {
                        _tmpJual = _stmt.getDouble(_columnIndexOfJual)
                    }
                    val _tmpJualTunai: Double?
                    if (_stmt.isNull(_columnIndexOfJualTunai)) {
                        _tmpJualTunai = null
                    } else {
                        _tmpJualTunai = _stmt.getDouble(_columnIndexOfJualTunai)
                    }
                    val _tmpJualNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfJualNonTunai)) {
                        _tmpJualNonTunai = null
                    } else {
                        _tmpJualNonTunai = _stmt.getDouble(_columnIndexOfJualNonTunai)
                    }
                    val _tmpJualKredit: Double?
                    if (_stmt.isNull(_columnIndexOfJualKredit)) {
                        _tmpJualKredit = null
                    } else {
                        _tmpJualKredit = _stmt.getDouble(_columnIndexOfJualKredit)
                    }
                    val _tmpPiutang: Double?
                    if (_stmt.isNull(_columnIndexOfPiutang)) {
                        _tmpPiutang = null
                    } else {
                        _tmpPiutang = _stmt.getDouble(_columnIndexOfPiutang)
                    }
                    val _tmpPiutangTunai: Double?
                    if (_stmt.isNull(_columnIndexOfPiutangTunai)) {
                        _tmpPiutangTunai = null
                    } else {
                        _tmpPiutangTunai = _stmt.getDouble(_columnIndexOfPiutangTunai)
                    }
                    val _tmpPiutangNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfPiutangNonTunai)) {
                        _tmpPiutangNonTunai = null
                    } else {
                        _tmpPiutangNonTunai = _stmt.getDouble(_columnIndexOfPiutangNonTunai)
                    }
                    val _tmpReturBeli: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeli)) {
                        _tmpReturBeli = null
                    } else {
                        _tmpReturBeli = _stmt.getDouble(_columnIndexOfReturBeli)
                    }
                    val _tmpReturBeliTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeliTunai)) {
                        _tmpReturBeliTunai = null
                    } else {
                        _tmpReturBeliTunai = _stmt.getDouble(_columnIndexOfReturBeliTunai)
                    }
                    val _tmpReturBeliNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeliNonTunai)) {
                        _tmpReturBeliNonTunai = null
                    } else {
                        _tmpReturBeliNonTunai = _stmt.getDouble(_columnIndexOfReturBeliNonTunai)
                    }
                    val _tmpBeli: Double?
                    if (_stmt.isNull(_columnIndexOfBeli)) {
                        _tmpBeli = null
                    } else {
                        _tmpBeli = _stmt.getDouble(_columnIndexOfBeli)
                    }
                    val _tmpBeliTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBeliTunai)) {
                        _tmpBeliTunai = null
                    } else {
                        _tmpBeliTunai = _stmt.getDouble(_columnIndexOfBeliTunai)
                    }
                    val _tmpBeliNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBeliNonTunai)) {
                        _tmpBeliNonTunai = null
                    } else {
                        _tmpBeliNonTunai = _stmt.getDouble(_columnIndexOfBeliNonTunai)
                    }
                    val _tmpHutang: Double?
                    if (_stmt.isNull(_columnIndexOfHutang)) {
                        _tmpHutang = null
                    } else {
                        _tmpHutang = _stmt.getDouble(_columnIndexOfHutang)
                    }
                    val _tmpHutangTunai: Double?
                    if (_stmt.isNull(_columnIndexOfHutangTunai)) {
                        _tmpHutangTunai = null
                    } else {
                        _tmpHutangTunai = _stmt.getDouble(_columnIndexOfHutangTunai)
                    }
                    val _tmpHutangNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfHutangNonTunai)) {
                        _tmpHutangNonTunai = null
                    } else {
                        _tmpHutangNonTunai = _stmt.getDouble(_columnIndexOfHutangNonTunai)
                    }
                    val _tmpBiayaOperasional: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasional)) {
                        _tmpBiayaOperasional = null
                    } else {
                        _tmpBiayaOperasional = _stmt.getDouble(_columnIndexOfBiayaOperasional)
                    }
                    val _tmpBiayaOperasionalTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasionalTunai)) {
                        _tmpBiayaOperasionalTunai = null
                    } else {
                        _tmpBiayaOperasionalTunai = _stmt.getDouble(_columnIndexOfBiayaOperasionalTunai)
                    }
                    val _tmpBiayaOperasionalNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasionalNonTunai)) {
                        _tmpBiayaOperasionalNonTunai = null
                    } else {
                        _tmpBiayaOperasionalNonTunai = _stmt.getDouble(_columnIndexOfBiayaOperasionalNonTunai)
                    }
                    val _tmpReturJual: Double?
                    if (_stmt.isNull(_columnIndexOfReturJual)) {
                        _tmpReturJual = null
                    } else {
                        _tmpReturJual = _stmt.getDouble(_columnIndexOfReturJual)
                    }
                    val _tmpReturJualTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturJualTunai)) {
                        _tmpReturJualTunai = null
                    } else {
                        _tmpReturJualTunai = _stmt.getDouble(_columnIndexOfReturJualTunai)
                    }
                    val _tmpReturJualNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturJualNonTunai)) {
                        _tmpReturJualNonTunai = null
                    } else {
                        _tmpReturJualNonTunai = _stmt.getDouble(_columnIndexOfReturJualNonTunai)
                    }
                    val _tmpKasKeluar: Double?
                    if (_stmt.isNull(_columnIndexOfKasKeluar)) {
                        _tmpKasKeluar = null
                    } else {
                        _tmpKasKeluar = _stmt.getDouble(_columnIndexOfKasKeluar)
                    }
                    val _tmpKasMasuk: Double?
                    if (_stmt.isNull(_columnIndexOfKasMasuk)) {
                        _tmpKasMasuk = null
                    } else {
                        _tmpKasMasuk = _stmt.getDouble(_columnIndexOfKasMasuk)
                    }
                    val _tmpTunai: Double?
                    if (_stmt.isNull(_columnIndexOfTunai)) {
                        _tmpTunai = null
                    } else {
                        _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
                    }
                    val _tmpNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfNonTunai)) {
                        _tmpNonTunai = null
                    } else {
                        _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
                    }
                    val _tmpSetoran: Double?
                    if (_stmt.isNull(_columnIndexOfSetoran)) {
                        _tmpSetoran = null
                    } else {
                        _tmpSetoran = _stmt.getDouble(_columnIndexOfSetoran)
                    }
                    val _tmpSelisih: Double?
                    if (_stmt.isNull(_columnIndexOfSelisih)) {
                        _tmpSelisih = null
                    } else {
                        _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
                    }
                    val _tmpVersion: Long
                    // version is read with getLong and no null branch, matching its non-null Long
                    // slot in the entity.
                    _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
                    val _tmpIsDeleted: Int
                    // The flags are stored as integers and narrowed to Int with toInt(). A stored
                    // value outside the Int range would keep only its low 32 bits.
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    val _tmpIsSynced: Int
                    _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                    // serverId and syncError are the only nullable text columns, and they reverse
                    // what bindNullableText wrote.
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
                    // Arguments are positional and follow the entity constructor's order, the same
                    // order as the INSERT's columns. Swapping two Double? arguments would still
                    // compile but put one column's value in another's field.
                    _item =
                        DailyUserEntity(_tmpId,_tmpTanggal,_tmpUserId,_tmpModal,_tmpJual,_tmpJualTunai,_tmpJualNonTunai,_tmpJualKredit,_tmpPiutang,_tmpPiutangTunai,_tmpPiutangNonTunai,_tmpReturBeli,_tmpReturBeliTunai,_tmpReturBeliNonTunai,_tmpBeli,_tmpBeliTunai,_tmpBeliNonTunai,_tmpHutang,_tmpHutangTunai,_tmpHutangNonTunai,_tmpBiayaOperasional,_tmpBiayaOperasionalTunai,_tmpBiayaOperasionalNonTunai,_tmpReturJual,_tmpReturJualTunai,_tmpReturJualNonTunai,_tmpKasKeluar,_tmpKasMasuk,_tmpTunai,_tmpNonTunai,_tmpSetoran,_tmpSelisih,_tmpVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
                    _result.add(_item)
                }
                // The list is returned from inside try, so the finally block closes the statement
                // only after every row is copied out.
                _result
            } finally {
                // Closing releases the statement that prepare() created. After this, no getter may
                // be called on _stmt.
                _stmt.close()
            }
        }
    }

    /**
     * Fetches one row by exact id. Unlike the date and period queries, it does not filter on
     * isDeleted, so a soft-deleted row is still returned.
     */
    override suspend fun selectById(id: String): DailyUserEntity? {
        // Plain equality on id, so every character and its letter case must match.
        val _sql: String = "SELECT * FROM R_Sales_DailyUser WHERE id = ?"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The id goes into the single placeholder. The column lookups that follow work the
                // same way as in selectByDate.
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfModal: Int = getColumnIndexOrThrow(_stmt, "modal")
                val _columnIndexOfJual: Int = getColumnIndexOrThrow(_stmt, "jual")
                val _columnIndexOfJualTunai: Int = getColumnIndexOrThrow(_stmt, "jualTunai")
                val _columnIndexOfJualNonTunai: Int = getColumnIndexOrThrow(_stmt, "jualNonTunai")
                val _columnIndexOfJualKredit: Int = getColumnIndexOrThrow(_stmt, "jualKredit")
                val _columnIndexOfPiutang: Int = getColumnIndexOrThrow(_stmt, "piutang")
                val _columnIndexOfPiutangTunai: Int = getColumnIndexOrThrow(_stmt, "piutangTunai")
                val _columnIndexOfPiutangNonTunai: Int = getColumnIndexOrThrow(_stmt, "piutangNonTunai")
                val _columnIndexOfReturBeli: Int = getColumnIndexOrThrow(_stmt, "returBeli")
                val _columnIndexOfReturBeliTunai: Int = getColumnIndexOrThrow(_stmt, "returBeliTunai")
                val _columnIndexOfReturBeliNonTunai: Int = getColumnIndexOrThrow(_stmt, "returBeliNonTunai")
                val _columnIndexOfBeli: Int = getColumnIndexOrThrow(_stmt, "beli")
                val _columnIndexOfBeliTunai: Int = getColumnIndexOrThrow(_stmt, "beliTunai")
                val _columnIndexOfBeliNonTunai: Int = getColumnIndexOrThrow(_stmt, "beliNonTunai")
                val _columnIndexOfHutang: Int = getColumnIndexOrThrow(_stmt, "hutang")
                val _columnIndexOfHutangTunai: Int = getColumnIndexOrThrow(_stmt, "hutangTunai")
                val _columnIndexOfHutangNonTunai: Int = getColumnIndexOrThrow(_stmt, "hutangNonTunai")
                val _columnIndexOfBiayaOperasional: Int = getColumnIndexOrThrow(_stmt, "biayaOperasional")
                val _columnIndexOfBiayaOperasionalTunai: Int = getColumnIndexOrThrow(_stmt, "biayaOperasionalTunai")
                val _columnIndexOfBiayaOperasionalNonTunai: Int = getColumnIndexOrThrow(_stmt, "biayaOperasionalNonTunai")
                val _columnIndexOfReturJual: Int = getColumnIndexOrThrow(_stmt, "returJual")
                val _columnIndexOfReturJualTunai: Int = getColumnIndexOrThrow(_stmt, "returJualTunai")
                val _columnIndexOfReturJualNonTunai: Int = getColumnIndexOrThrow(_stmt, "returJualNonTunai")
                val _columnIndexOfKasKeluar: Int = getColumnIndexOrThrow(_stmt, "kasKeluar")
                val _columnIndexOfKasMasuk: Int = getColumnIndexOrThrow(_stmt, "kasMasuk")
                val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
                val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
                val _columnIndexOfSetoran: Int = getColumnIndexOrThrow(_stmt, "setoran")
                val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                val _result: DailyUserEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    // Nullable amounts are decoded exactly as in selectByDate, so a NULL modal is
                    // null here too and never 0.0.
                    val _tmpModal: Double?
                    if (_stmt.isNull(_columnIndexOfModal)) {
                        _tmpModal = null
                    } else {
                        _tmpModal = _stmt.getDouble(_columnIndexOfModal)
                    }
                    val _tmpJual: Double?
                    if (_stmt.isNull(_columnIndexOfJual)) {
                        _tmpJual = null
                    } else {
                        _tmpJual = _stmt.getDouble(_columnIndexOfJual)
                    }
                    val _tmpJualTunai: Double?
                    if (_stmt.isNull(_columnIndexOfJualTunai)) {
                        _tmpJualTunai = null
                    } else {
                        _tmpJualTunai = _stmt.getDouble(_columnIndexOfJualTunai)
                    }
                    val _tmpJualNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfJualNonTunai)) {
                        _tmpJualNonTunai = null
                    } else {
                        _tmpJualNonTunai = _stmt.getDouble(_columnIndexOfJualNonTunai)
                    }
                    val _tmpJualKredit: Double?
                    if (_stmt.isNull(_columnIndexOfJualKredit)) {
                        _tmpJualKredit = null
                    } else {
                        _tmpJualKredit = _stmt.getDouble(_columnIndexOfJualKredit)
                    }
                    val _tmpPiutang: Double?
                    if (_stmt.isNull(_columnIndexOfPiutang)) {
                        _tmpPiutang = null
                    } else {
                        _tmpPiutang = _stmt.getDouble(_columnIndexOfPiutang)
                    }
                    val _tmpPiutangTunai: Double?
                    if (_stmt.isNull(_columnIndexOfPiutangTunai)) {
                        _tmpPiutangTunai = null
                    } else {
                        _tmpPiutangTunai = _stmt.getDouble(_columnIndexOfPiutangTunai)
                    }
                    val _tmpPiutangNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfPiutangNonTunai)) {
                        _tmpPiutangNonTunai = null
                    } else {
                        _tmpPiutangNonTunai = _stmt.getDouble(_columnIndexOfPiutangNonTunai)
                    }
                    val _tmpReturBeli: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeli)) {
                        _tmpReturBeli = null
                    } else {
                        _tmpReturBeli = _stmt.getDouble(_columnIndexOfReturBeli)
                    }
                    val _tmpReturBeliTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeliTunai)) {
                        _tmpReturBeliTunai = null
                    } else {
                        _tmpReturBeliTunai = _stmt.getDouble(_columnIndexOfReturBeliTunai)
                    }
                    val _tmpReturBeliNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeliNonTunai)) {
                        _tmpReturBeliNonTunai = null
                    } else {
                        _tmpReturBeliNonTunai = _stmt.getDouble(_columnIndexOfReturBeliNonTunai)
                    }
                    val _tmpBeli: Double?
                    if (_stmt.isNull(_columnIndexOfBeli)) {
                        _tmpBeli = null
                    } else {
                        _tmpBeli = _stmt.getDouble(_columnIndexOfBeli)
                    }
                    val _tmpBeliTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBeliTunai)) {
                        _tmpBeliTunai = null
                    } else {
                        _tmpBeliTunai = _stmt.getDouble(_columnIndexOfBeliTunai)
                    }
                    val _tmpBeliNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBeliNonTunai)) {
                        _tmpBeliNonTunai = null
                    } else {
                        _tmpBeliNonTunai = _stmt.getDouble(_columnIndexOfBeliNonTunai)
                    }
                    val _tmpHutang: Double?
                    if (_stmt.isNull(_columnIndexOfHutang)) {
                        _tmpHutang = null
                    } else {
                        _tmpHutang = _stmt.getDouble(_columnIndexOfHutang)
                    }
                    val _tmpHutangTunai: Double?
                    if (_stmt.isNull(_columnIndexOfHutangTunai)) {
                        _tmpHutangTunai = null
                    } else {
                        _tmpHutangTunai = _stmt.getDouble(_columnIndexOfHutangTunai)
                    }
                    val _tmpHutangNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfHutangNonTunai)) {
                        _tmpHutangNonTunai = null
                    } else {
                        _tmpHutangNonTunai = _stmt.getDouble(_columnIndexOfHutangNonTunai)
                    }
                    val _tmpBiayaOperasional: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasional)) {
                        _tmpBiayaOperasional = null
                    } else {
                        _tmpBiayaOperasional = _stmt.getDouble(_columnIndexOfBiayaOperasional)
                    }
                    val _tmpBiayaOperasionalTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasionalTunai)) {
                        _tmpBiayaOperasionalTunai = null
                    } else {
                        _tmpBiayaOperasionalTunai = _stmt.getDouble(_columnIndexOfBiayaOperasionalTunai)
                    }
                    val _tmpBiayaOperasionalNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasionalNonTunai)) {
                        _tmpBiayaOperasionalNonTunai = null
                    } else {
                        _tmpBiayaOperasionalNonTunai = _stmt.getDouble(_columnIndexOfBiayaOperasionalNonTunai)
                    }
                    val _tmpReturJual: Double?
                    if (_stmt.isNull(_columnIndexOfReturJual)) {
                        _tmpReturJual = null
                    } else {
                        _tmpReturJual = _stmt.getDouble(_columnIndexOfReturJual)
                    }
                    val _tmpReturJualTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturJualTunai)) {
                        _tmpReturJualTunai = null
                    } else {
                        _tmpReturJualTunai = _stmt.getDouble(_columnIndexOfReturJualTunai)
                    }
                    val _tmpReturJualNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturJualNonTunai)) {
                        _tmpReturJualNonTunai = null
                    } else {
                        _tmpReturJualNonTunai = _stmt.getDouble(_columnIndexOfReturJualNonTunai)
                    }
                    val _tmpKasKeluar: Double?
                    if (_stmt.isNull(_columnIndexOfKasKeluar)) {
                        _tmpKasKeluar = null
                    } else {
                        _tmpKasKeluar = _stmt.getDouble(_columnIndexOfKasKeluar)
                    }
                    val _tmpKasMasuk: Double?
                    if (_stmt.isNull(_columnIndexOfKasMasuk)) {
                        _tmpKasMasuk = null
                    } else {
                        _tmpKasMasuk = _stmt.getDouble(_columnIndexOfKasMasuk)
                    }
                    val _tmpTunai: Double?
                    if (_stmt.isNull(_columnIndexOfTunai)) {
                        _tmpTunai = null
                    } else {
                        _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
                    }
                    val _tmpNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfNonTunai)) {
                        _tmpNonTunai = null
                    } else {
                        _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
                    }
                    val _tmpSetoran: Double?
                    if (_stmt.isNull(_columnIndexOfSetoran)) {
                        _tmpSetoran = null
                    } else {
                        _tmpSetoran = _stmt.getDouble(_columnIndexOfSetoran)
                    }
                    val _tmpSelisih: Double?
                    if (_stmt.isNull(_columnIndexOfSelisih)) {
                        _tmpSelisih = null
                    } else {
                        _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
                    }
                    // Like the other getters, getLong has no null guard here. version is declared
                    // non-null in the entity.
                    val _tmpVersion: Long
                    _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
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
                    // _result is a val assigned on exactly one path: the entity when a row exists,
                    // null otherwise.
                    _result =
                        DailyUserEntity(_tmpId,_tmpTanggal,_tmpUserId,_tmpModal,_tmpJual,_tmpJualTunai,_tmpJualNonTunai,_tmpJualKredit,_tmpPiutang,_tmpPiutangTunai,_tmpPiutangNonTunai,_tmpReturBeli,_tmpReturBeliTunai,_tmpReturBeliNonTunai,_tmpBeli,_tmpBeliTunai,_tmpBeliNonTunai,_tmpHutang,_tmpHutangTunai,_tmpHutangNonTunai,_tmpBiayaOperasional,_tmpBiayaOperasionalTunai,_tmpBiayaOperasionalNonTunai,_tmpReturJual,_tmpReturJualTunai,_tmpReturJualNonTunai,_tmpKasKeluar,_tmpKasMasuk,_tmpTunai,_tmpNonTunai,_tmpSetoran,_tmpSelisih,_tmpVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
                } else {
                    // Reached when no row carries the requested id.
                    _result = null
                }
                // The nullable entity is the lambda's value, and so the method's return value.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the rows with isDeleted 0 whose ten-character tanggal prefix lies between the
     * prefixes of dari and sampai, both ends included. Results are sorted by tanggal, then by
     * userId.
     */
    override suspend fun selectPeriode(dari: String, sampai: String): List<DailyUserEntity> {
        // The bounds compare ten-character strings as text, so the range follows calendar order
        // only if tanggal values are laid out with fixed width and the largest unit first. If
        // dari's prefix sorts after sampai's, no row can meet both bounds and the list is empty.
        // ORDER BY uses the full tanggal, so rows from the same day are ordered by any characters
        // after the tenth before userId is considered.
        val _sql: String = "SELECT * FROM R_Sales_DailyUser WHERE substr(tanggal,1,10) >= substr(?,1,10) AND substr(tanggal,1,10) <= substr(?,1,10) AND isDeleted = 0 ORDER BY tanggal, userId"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // dari fills the lower-bound placeholder, index 1.
                _stmt.bindText(_argIndex, dari)
                _argIndex = 2
                // sampai fills the upper-bound placeholder, index 2. Passing the two arguments the
                // other way round gives an empty list unless their prefixes are equal.
                _stmt.bindText(_argIndex, sampai)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfModal: Int = getColumnIndexOrThrow(_stmt, "modal")
                val _columnIndexOfJual: Int = getColumnIndexOrThrow(_stmt, "jual")
                val _columnIndexOfJualTunai: Int = getColumnIndexOrThrow(_stmt, "jualTunai")
                val _columnIndexOfJualNonTunai: Int = getColumnIndexOrThrow(_stmt, "jualNonTunai")
                val _columnIndexOfJualKredit: Int = getColumnIndexOrThrow(_stmt, "jualKredit")
                val _columnIndexOfPiutang: Int = getColumnIndexOrThrow(_stmt, "piutang")
                val _columnIndexOfPiutangTunai: Int = getColumnIndexOrThrow(_stmt, "piutangTunai")
                val _columnIndexOfPiutangNonTunai: Int = getColumnIndexOrThrow(_stmt, "piutangNonTunai")
                val _columnIndexOfReturBeli: Int = getColumnIndexOrThrow(_stmt, "returBeli")
                val _columnIndexOfReturBeliTunai: Int = getColumnIndexOrThrow(_stmt, "returBeliTunai")
                val _columnIndexOfReturBeliNonTunai: Int = getColumnIndexOrThrow(_stmt, "returBeliNonTunai")
                val _columnIndexOfBeli: Int = getColumnIndexOrThrow(_stmt, "beli")
                val _columnIndexOfBeliTunai: Int = getColumnIndexOrThrow(_stmt, "beliTunai")
                val _columnIndexOfBeliNonTunai: Int = getColumnIndexOrThrow(_stmt, "beliNonTunai")
                val _columnIndexOfHutang: Int = getColumnIndexOrThrow(_stmt, "hutang")
                val _columnIndexOfHutangTunai: Int = getColumnIndexOrThrow(_stmt, "hutangTunai")
                val _columnIndexOfHutangNonTunai: Int = getColumnIndexOrThrow(_stmt, "hutangNonTunai")
                val _columnIndexOfBiayaOperasional: Int = getColumnIndexOrThrow(_stmt, "biayaOperasional")
                val _columnIndexOfBiayaOperasionalTunai: Int = getColumnIndexOrThrow(_stmt, "biayaOperasionalTunai")
                val _columnIndexOfBiayaOperasionalNonTunai: Int = getColumnIndexOrThrow(_stmt, "biayaOperasionalNonTunai")
                val _columnIndexOfReturJual: Int = getColumnIndexOrThrow(_stmt, "returJual")
                val _columnIndexOfReturJualTunai: Int = getColumnIndexOrThrow(_stmt, "returJualTunai")
                val _columnIndexOfReturJualNonTunai: Int = getColumnIndexOrThrow(_stmt, "returJualNonTunai")
                val _columnIndexOfKasKeluar: Int = getColumnIndexOrThrow(_stmt, "kasKeluar")
                val _columnIndexOfKasMasuk: Int = getColumnIndexOrThrow(_stmt, "kasMasuk")
                val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
                val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
                val _columnIndexOfSetoran: Int = getColumnIndexOrThrow(_stmt, "setoran")
                val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // Rows arrive already sorted by the SQL ORDER BY, and appending keeps that order
                // in the list.
                val _result: MutableList<DailyUserEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: DailyUserEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    // A NULL amount is returned as null and not as 0.0. Code that totals these
                    // entities across the period has to handle null fields itself.
                    val _tmpModal: Double?
                    if (_stmt.isNull(_columnIndexOfModal)) {
                        _tmpModal = null
                    } else {
                        _tmpModal = _stmt.getDouble(_columnIndexOfModal)
                    }
                    val _tmpJual: Double?
                    if (_stmt.isNull(_columnIndexOfJual)) {
                        _tmpJual = null
                    } else {
                        _tmpJual = _stmt.getDouble(_columnIndexOfJual)
                    }
                    val _tmpJualTunai: Double?
                    if (_stmt.isNull(_columnIndexOfJualTunai)) {
                        _tmpJualTunai = null
                    } else {
                        _tmpJualTunai = _stmt.getDouble(_columnIndexOfJualTunai)
                    }
                    val _tmpJualNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfJualNonTunai)) {
                        _tmpJualNonTunai = null
                    } else {
                        _tmpJualNonTunai = _stmt.getDouble(_columnIndexOfJualNonTunai)
                    }
                    val _tmpJualKredit: Double?
                    if (_stmt.isNull(_columnIndexOfJualKredit)) {
                        _tmpJualKredit = null
                    } else {
                        _tmpJualKredit = _stmt.getDouble(_columnIndexOfJualKredit)
                    }
                    val _tmpPiutang: Double?
                    if (_stmt.isNull(_columnIndexOfPiutang)) {
                        _tmpPiutang = null
                    } else {
                        _tmpPiutang = _stmt.getDouble(_columnIndexOfPiutang)
                    }
                    val _tmpPiutangTunai: Double?
                    if (_stmt.isNull(_columnIndexOfPiutangTunai)) {
                        _tmpPiutangTunai = null
                    } else {
                        _tmpPiutangTunai = _stmt.getDouble(_columnIndexOfPiutangTunai)
                    }
                    val _tmpPiutangNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfPiutangNonTunai)) {
                        _tmpPiutangNonTunai = null
                    } else {
                        _tmpPiutangNonTunai = _stmt.getDouble(_columnIndexOfPiutangNonTunai)
                    }
                    val _tmpReturBeli: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeli)) {
                        _tmpReturBeli = null
                    } else {
                        _tmpReturBeli = _stmt.getDouble(_columnIndexOfReturBeli)
                    }
                    val _tmpReturBeliTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeliTunai)) {
                        _tmpReturBeliTunai = null
                    } else {
                        _tmpReturBeliTunai = _stmt.getDouble(_columnIndexOfReturBeliTunai)
                    }
                    val _tmpReturBeliNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeliNonTunai)) {
                        _tmpReturBeliNonTunai = null
                    } else {
                        _tmpReturBeliNonTunai = _stmt.getDouble(_columnIndexOfReturBeliNonTunai)
                    }
                    val _tmpBeli: Double?
                    if (_stmt.isNull(_columnIndexOfBeli)) {
                        _tmpBeli = null
                    } else {
                        _tmpBeli = _stmt.getDouble(_columnIndexOfBeli)
                    }
                    val _tmpBeliTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBeliTunai)) {
                        _tmpBeliTunai = null
                    } else {
                        _tmpBeliTunai = _stmt.getDouble(_columnIndexOfBeliTunai)
                    }
                    val _tmpBeliNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBeliNonTunai)) {
                        _tmpBeliNonTunai = null
                    } else {
                        _tmpBeliNonTunai = _stmt.getDouble(_columnIndexOfBeliNonTunai)
                    }
                    val _tmpHutang: Double?
                    if (_stmt.isNull(_columnIndexOfHutang)) {
                        _tmpHutang = null
                    } else {
                        _tmpHutang = _stmt.getDouble(_columnIndexOfHutang)
                    }
                    val _tmpHutangTunai: Double?
                    if (_stmt.isNull(_columnIndexOfHutangTunai)) {
                        _tmpHutangTunai = null
                    } else {
                        _tmpHutangTunai = _stmt.getDouble(_columnIndexOfHutangTunai)
                    }
                    val _tmpHutangNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfHutangNonTunai)) {
                        _tmpHutangNonTunai = null
                    } else {
                        _tmpHutangNonTunai = _stmt.getDouble(_columnIndexOfHutangNonTunai)
                    }
                    val _tmpBiayaOperasional: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasional)) {
                        _tmpBiayaOperasional = null
                    } else {
                        _tmpBiayaOperasional = _stmt.getDouble(_columnIndexOfBiayaOperasional)
                    }
                    val _tmpBiayaOperasionalTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasionalTunai)) {
                        _tmpBiayaOperasionalTunai = null
                    } else {
                        _tmpBiayaOperasionalTunai = _stmt.getDouble(_columnIndexOfBiayaOperasionalTunai)
                    }
                    val _tmpBiayaOperasionalNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasionalNonTunai)) {
                        _tmpBiayaOperasionalNonTunai = null
                    } else {
                        _tmpBiayaOperasionalNonTunai = _stmt.getDouble(_columnIndexOfBiayaOperasionalNonTunai)
                    }
                    val _tmpReturJual: Double?
                    if (_stmt.isNull(_columnIndexOfReturJual)) {
                        _tmpReturJual = null
                    } else {
                        _tmpReturJual = _stmt.getDouble(_columnIndexOfReturJual)
                    }
                    val _tmpReturJualTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturJualTunai)) {
                        _tmpReturJualTunai = null
                    } else {
                        _tmpReturJualTunai = _stmt.getDouble(_columnIndexOfReturJualTunai)
                    }
                    val _tmpReturJualNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturJualNonTunai)) {
                        _tmpReturJualNonTunai = null
                    } else {
                        _tmpReturJualNonTunai = _stmt.getDouble(_columnIndexOfReturJualNonTunai)
                    }
                    val _tmpKasKeluar: Double?
                    if (_stmt.isNull(_columnIndexOfKasKeluar)) {
                        _tmpKasKeluar = null
                    } else {
                        _tmpKasKeluar = _stmt.getDouble(_columnIndexOfKasKeluar)
                    }
                    val _tmpKasMasuk: Double?
                    if (_stmt.isNull(_columnIndexOfKasMasuk)) {
                        _tmpKasMasuk = null
                    } else {
                        _tmpKasMasuk = _stmt.getDouble(_columnIndexOfKasMasuk)
                    }
                    val _tmpTunai: Double?
                    if (_stmt.isNull(_columnIndexOfTunai)) {
                        _tmpTunai = null
                    } else {
                        _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
                    }
                    val _tmpNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfNonTunai)) {
                        _tmpNonTunai = null
                    } else {
                        _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
                    }
                    val _tmpSetoran: Double?
                    if (_stmt.isNull(_columnIndexOfSetoran)) {
                        _tmpSetoran = null
                    } else {
                        _tmpSetoran = _stmt.getDouble(_columnIndexOfSetoran)
                    }
                    val _tmpSelisih: Double?
                    if (_stmt.isNull(_columnIndexOfSelisih)) {
                        _tmpSelisih = null
                    } else {
                        _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
                    }
                    // version is copied as stored. This query does not filter or sort on it.
                    val _tmpVersion: Long
                    _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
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
                    // Each row produces a new entity, so no two list items share an instance.
                    _item =
                        DailyUserEntity(_tmpId,_tmpTanggal,_tmpUserId,_tmpModal,_tmpJual,_tmpJualTunai,_tmpJualNonTunai,_tmpJualKredit,_tmpPiutang,_tmpPiutangTunai,_tmpPiutangNonTunai,_tmpReturBeli,_tmpReturBeliTunai,_tmpReturBeliNonTunai,_tmpBeli,_tmpBeliTunai,_tmpBeliNonTunai,_tmpHutang,_tmpHutangTunai,_tmpHutangNonTunai,_tmpBiayaOperasional,_tmpBiayaOperasionalTunai,_tmpBiayaOperasionalNonTunai,_tmpReturJual,_tmpReturJualTunai,_tmpReturJualNonTunai,_tmpKasKeluar,_tmpKasMasuk,_tmpTunai,_tmpNonTunai,_tmpSetoran,_tmpSelisih,_tmpVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
                    _result.add(_item)
                }
                // The sorted list is returned inside the try, before the statement is closed.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Lists the userId values that have at least one JualHead row with isDeleted 0 on the given
     * day, leaving out NULL and empty ids. The order is unspecified.
     */
    override suspend fun selectDistinctJualUserIds(date: String): List<String> {
        // Duplicates are removed by DISTINCT, not by the LOWER folding that the sum queries use.
        // The two can therefore treat letter case differently for the same ids.
        val _sql: String = "SELECT DISTINCT userId FROM JualHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND isDeleted = 0 AND userId IS NOT NULL AND userId != ''"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Only the day is bound. This query has no user filter.
                _stmt.bindText(_argIndex, date)
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    // The single result column sits at index 0. The WHERE clause already drops
                    // NULL userId, so getText is used without an isNull check.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Adds JualHead.total over the user's rows for the day that have isDeleted 0. SUM skips NULL
     * totals, so totals of 100, NULL and 250 give 350. When no row matches, or every total is
     * NULL, SUM yields NULL and the method returns null, not 0.
     */
    override suspend fun sumJual(date: String, userId: String): Double? {
        // LOWER on both sides makes the user match ignore case. SQLite's built-in LOWER folds only
        // ASCII letters, so any other characters must match exactly.
        val _sql: String = "SELECT SUM(total) FROM JualHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // date is placeholder 1 and userId placeholder 2, following their order in the
                // SQL. The KasKeluar and KasMasuk sums take them the other way round.
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Same day and user filter as sumJual, but sums the tunai column of JualHead. The result is
     * null when no row contributes.
     */
    override suspend fun sumJualTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(tunai) FROM JualHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums JualHead.nonTunai for the day and user. Nothing here checks that the tunai and nonTunai
     * sums add up to the total sum.
     */
    override suspend fun sumJualNonTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(nonTunai) FROM JualHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums sisaFaktur, counting only rows where it is above zero. Rows with sisaFaktur 50, 0 and
     * -10 give 50. If no matching row is positive, the result is null, not 0.
     */
    override suspend fun sumJualKredit(date: String, userId: String): Double? {
        // The sisaFaktur > 0 condition also drops rows whose sisaFaktur is NULL, because a
        // comparison with NULL is never true.
        val _sql: String = "SELECT SUM(sisaFaktur) FROM JualHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0 AND sisaFaktur > 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums bayar from Piutang for the day and user, with the same ten-character prefix and
     * case-folded userId as the JualHead sums.
     */
    override suspend fun sumPiutang(date: String, userId: String): Double? {
        // Rows are chosen by Piutang's own tanggal. No join to any other table is made.
        val _sql: String = "SELECT SUM(bayar) FROM Piutang WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Any characters after the tenth in the date argument are ignored. Only the prefix
                // takes part in the match.
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums Piutang.tunai under the same filter as sumPiutang. The result is null when the user has
     * no matching row with isDeleted 0 that day.
     */
    override suspend fun sumPiutangTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(tunai) FROM Piutang WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums Piutang.nonTunai under the same filter. Piutang rows with isDeleted other than 0 are
     * excluded here as everywhere else.
     */
    override suspend fun sumPiutangNonTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(nonTunai) FROM Piutang WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums a net amount per BeliHead row: total minus discount minus discAkhir, with a missing
     * discount counted as 0. A row with total 1000, discount 100 and discAkhir NULL contributes
     * 900.
     */
    override suspend fun sumBeli(date: String, userId: String): Double? {
        // COALESCE covers only the two discounts. A row whose total is NULL makes its whole
        // expression NULL, and SUM then leaves that row out.
        val _sql: String = "SELECT SUM(total - COALESCE(discount, 0) - COALESCE(discAkhir, 0)) FROM BeliHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums BeliHead.tunai as stored. Unlike sumBeli, no discount is subtracted.
     */
    override suspend fun sumBeliTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(tunai) FROM BeliHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums BeliHead.nonTunai for the day and user, again without the discount subtraction that
     * sumBeli performs.
     */
    override suspend fun sumBeliNonTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(nonTunai) FROM BeliHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The same placeholder order as the other BeliHead sums: date first, then userId.
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums bayar from Hutang for the day and user. It is the same column name as in sumPiutang,
     * read from a different table.
     */
    override suspend fun sumHutang(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(bayar) FROM Hutang WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums Hutang.tunai. A NULL sum comes back as null.
     */
    override suspend fun sumHutangTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(tunai) FROM Hutang WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums Hutang.nonTunai under the Hutang day and user filter.
     */
    override suspend fun sumHutangNonTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(nonTunai) FROM Hutang WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums jumlah from BiayaOperasional. KasKeluar and KasMasuk also sum a jumlah column but wrap
     * it in COALESCE, whereas here an empty match stays null.
     */
    override suspend fun sumBiayaOperasional(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(jumlah) FROM BiayaOperasional WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums BiayaOperasional.tunai, with the same filter and null behaviour as sumBiayaOperasional.
     */
    override suspend fun sumBiayaOperasionalTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(tunai) FROM BiayaOperasional WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums BiayaOperasional.nonTunai for the day and user.
     */
    override suspend fun sumBiayaOperasionalNonTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(nonTunai) FROM BiayaOperasional WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums nominal, not total, from ReturJualHead for the day and user.
     */
    override suspend fun sumReturJual(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(nominal) FROM ReturJualHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums ReturJualHead.tunai. Rows are matched exactly as in sumReturJual.
     */
    override suspend fun sumReturJualTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(tunai) FROM ReturJualHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums ReturJualHead.nonTunai for the day and user.
     */
    override suspend fun sumReturJualNonTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(nonTunai) FROM ReturJualHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums total from ReturBeliHead. No discount columns are involved, unlike in sumBeli.
     */
    override suspend fun sumReturBeli(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(total) FROM ReturBeliHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums ReturBeliHead.tunai for the day and user.
     */
    override suspend fun sumReturBeliTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(tunai) FROM ReturBeliHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Sums ReturBeliHead.nonTunai. Together with the two methods above, it completes the
     * ReturBeliHead group.
     */
    override suspend fun sumReturBeliNonTunai(date: String, userId: String): Double? {
        val _sql: String = "SELECT SUM(nonTunai) FROM ReturBeliHead WHERE substr(tanggal,1,10) = substr(?,1,10) AND LOWER(userId) = LOWER(?) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, userId)
                val _result: Double?
                if (_stmt.step()) {
                    val _tmp: Double?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getDouble(0)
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
     * Returns every row whose isSynced is 0, whether deleted or not, with no guaranteed order. A
     * row whose isSynced holds any non-zero value, not just 1, is left out.
     */
    override suspend fun selectUnsyncedDailyUser(): List<DailyUserEntity> {
        // No placeholders, so nothing is bound before the column lookups.
        val _sql: String = "SELECT * FROM R_Sales_DailyUser WHERE isSynced = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfModal: Int = getColumnIndexOrThrow(_stmt, "modal")
                val _columnIndexOfJual: Int = getColumnIndexOrThrow(_stmt, "jual")
                val _columnIndexOfJualTunai: Int = getColumnIndexOrThrow(_stmt, "jualTunai")
                val _columnIndexOfJualNonTunai: Int = getColumnIndexOrThrow(_stmt, "jualNonTunai")
                val _columnIndexOfJualKredit: Int = getColumnIndexOrThrow(_stmt, "jualKredit")
                val _columnIndexOfPiutang: Int = getColumnIndexOrThrow(_stmt, "piutang")
                val _columnIndexOfPiutangTunai: Int = getColumnIndexOrThrow(_stmt, "piutangTunai")
                val _columnIndexOfPiutangNonTunai: Int = getColumnIndexOrThrow(_stmt, "piutangNonTunai")
                val _columnIndexOfReturBeli: Int = getColumnIndexOrThrow(_stmt, "returBeli")
                val _columnIndexOfReturBeliTunai: Int = getColumnIndexOrThrow(_stmt, "returBeliTunai")
                val _columnIndexOfReturBeliNonTunai: Int = getColumnIndexOrThrow(_stmt, "returBeliNonTunai")
                val _columnIndexOfBeli: Int = getColumnIndexOrThrow(_stmt, "beli")
                val _columnIndexOfBeliTunai: Int = getColumnIndexOrThrow(_stmt, "beliTunai")
                val _columnIndexOfBeliNonTunai: Int = getColumnIndexOrThrow(_stmt, "beliNonTunai")
                val _columnIndexOfHutang: Int = getColumnIndexOrThrow(_stmt, "hutang")
                val _columnIndexOfHutangTunai: Int = getColumnIndexOrThrow(_stmt, "hutangTunai")
                val _columnIndexOfHutangNonTunai: Int = getColumnIndexOrThrow(_stmt, "hutangNonTunai")
                val _columnIndexOfBiayaOperasional: Int = getColumnIndexOrThrow(_stmt, "biayaOperasional")
                val _columnIndexOfBiayaOperasionalTunai: Int = getColumnIndexOrThrow(_stmt, "biayaOperasionalTunai")
                val _columnIndexOfBiayaOperasionalNonTunai: Int = getColumnIndexOrThrow(_stmt, "biayaOperasionalNonTunai")
                val _columnIndexOfReturJual: Int = getColumnIndexOrThrow(_stmt, "returJual")
                val _columnIndexOfReturJualTunai: Int = getColumnIndexOrThrow(_stmt, "returJualTunai")
                val _columnIndexOfReturJualNonTunai: Int = getColumnIndexOrThrow(_stmt, "returJualNonTunai")
                val _columnIndexOfKasKeluar: Int = getColumnIndexOrThrow(_stmt, "kasKeluar")
                val _columnIndexOfKasMasuk: Int = getColumnIndexOrThrow(_stmt, "kasMasuk")
                val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
                val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
                val _columnIndexOfSetoran: Int = getColumnIndexOrThrow(_stmt, "setoran")
                val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // Empty when every row has a non-zero isSynced, or when the table is empty.
                val _result: MutableList<DailyUserEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: DailyUserEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpModal: Double?
                    if (_stmt.isNull(_columnIndexOfModal)) {
                        _tmpModal = null
                    } else {
                        _tmpModal = _stmt.getDouble(_columnIndexOfModal)
                    }
                    val _tmpJual: Double?
                    if (_stmt.isNull(_columnIndexOfJual)) {
                        _tmpJual = null
                    } else {
                        _tmpJual = _stmt.getDouble(_columnIndexOfJual)
                    }
                    val _tmpJualTunai: Double?
                    if (_stmt.isNull(_columnIndexOfJualTunai)) {
                        _tmpJualTunai = null
                    } else {
                        _tmpJualTunai = _stmt.getDouble(_columnIndexOfJualTunai)
                    }
                    val _tmpJualNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfJualNonTunai)) {
                        _tmpJualNonTunai = null
                    } else {
                        _tmpJualNonTunai = _stmt.getDouble(_columnIndexOfJualNonTunai)
                    }
                    val _tmpJualKredit: Double?
                    if (_stmt.isNull(_columnIndexOfJualKredit)) {
                        _tmpJualKredit = null
                    } else {
                        _tmpJualKredit = _stmt.getDouble(_columnIndexOfJualKredit)
                    }
                    val _tmpPiutang: Double?
                    if (_stmt.isNull(_columnIndexOfPiutang)) {
                        _tmpPiutang = null
                    } else {
                        _tmpPiutang = _stmt.getDouble(_columnIndexOfPiutang)
                    }
                    val _tmpPiutangTunai: Double?
                    if (_stmt.isNull(_columnIndexOfPiutangTunai)) {
                        _tmpPiutangTunai = null
                    } else {
                        _tmpPiutangTunai = _stmt.getDouble(_columnIndexOfPiutangTunai)
                    }
                    val _tmpPiutangNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfPiutangNonTunai)) {
                        _tmpPiutangNonTunai = null
                    } else {
                        _tmpPiutangNonTunai = _stmt.getDouble(_columnIndexOfPiutangNonTunai)
                    }
                    val _tmpReturBeli: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeli)) {
                        _tmpReturBeli = null
                    } else {
                        _tmpReturBeli = _stmt.getDouble(_columnIndexOfReturBeli)
                    }
                    val _tmpReturBeliTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeliTunai)) {
                        _tmpReturBeliTunai = null
                    } else {
                        _tmpReturBeliTunai = _stmt.getDouble(_columnIndexOfReturBeliTunai)
                    }
                    val _tmpReturBeliNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeliNonTunai)) {
                        _tmpReturBeliNonTunai = null
                    } else {
                        _tmpReturBeliNonTunai = _stmt.getDouble(_columnIndexOfReturBeliNonTunai)
                    }
                    val _tmpBeli: Double?
                    if (_stmt.isNull(_columnIndexOfBeli)) {
                        _tmpBeli = null
                    } else {
                        _tmpBeli = _stmt.getDouble(_columnIndexOfBeli)
                    }
                    val _tmpBeliTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBeliTunai)) {
                        _tmpBeliTunai = null
                    } else {
                        _tmpBeliTunai = _stmt.getDouble(_columnIndexOfBeliTunai)
                    }
                    val _tmpBeliNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBeliNonTunai)) {
                        _tmpBeliNonTunai = null
                    } else {
                        _tmpBeliNonTunai = _stmt.getDouble(_columnIndexOfBeliNonTunai)
                    }
                    val _tmpHutang: Double?
                    if (_stmt.isNull(_columnIndexOfHutang)) {
                        _tmpHutang = null
                    } else {
                        _tmpHutang = _stmt.getDouble(_columnIndexOfHutang)
                    }
                    val _tmpHutangTunai: Double?
                    if (_stmt.isNull(_columnIndexOfHutangTunai)) {
                        _tmpHutangTunai = null
                    } else {
                        _tmpHutangTunai = _stmt.getDouble(_columnIndexOfHutangTunai)
                    }
                    val _tmpHutangNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfHutangNonTunai)) {
                        _tmpHutangNonTunai = null
                    } else {
                        _tmpHutangNonTunai = _stmt.getDouble(_columnIndexOfHutangNonTunai)
                    }
                    val _tmpBiayaOperasional: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasional)) {
                        _tmpBiayaOperasional = null
                    } else {
                        _tmpBiayaOperasional = _stmt.getDouble(_columnIndexOfBiayaOperasional)
                    }
                    val _tmpBiayaOperasionalTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasionalTunai)) {
                        _tmpBiayaOperasionalTunai = null
                    } else {
                        _tmpBiayaOperasionalTunai = _stmt.getDouble(_columnIndexOfBiayaOperasionalTunai)
                    }
                    val _tmpBiayaOperasionalNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasionalNonTunai)) {
                        _tmpBiayaOperasionalNonTunai = null
                    } else {
                        _tmpBiayaOperasionalNonTunai = _stmt.getDouble(_columnIndexOfBiayaOperasionalNonTunai)
                    }
                    val _tmpReturJual: Double?
                    if (_stmt.isNull(_columnIndexOfReturJual)) {
                        _tmpReturJual = null
                    } else {
                        _tmpReturJual = _stmt.getDouble(_columnIndexOfReturJual)
                    }
                    val _tmpReturJualTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturJualTunai)) {
                        _tmpReturJualTunai = null
                    } else {
                        _tmpReturJualTunai = _stmt.getDouble(_columnIndexOfReturJualTunai)
                    }
                    val _tmpReturJualNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturJualNonTunai)) {
                        _tmpReturJualNonTunai = null
                    } else {
                        _tmpReturJualNonTunai = _stmt.getDouble(_columnIndexOfReturJualNonTunai)
                    }
                    val _tmpKasKeluar: Double?
                    if (_stmt.isNull(_columnIndexOfKasKeluar)) {
                        _tmpKasKeluar = null
                    } else {
                        _tmpKasKeluar = _stmt.getDouble(_columnIndexOfKasKeluar)
                    }
                    val _tmpKasMasuk: Double?
                    if (_stmt.isNull(_columnIndexOfKasMasuk)) {
                        _tmpKasMasuk = null
                    } else {
                        _tmpKasMasuk = _stmt.getDouble(_columnIndexOfKasMasuk)
                    }
                    val _tmpTunai: Double?
                    if (_stmt.isNull(_columnIndexOfTunai)) {
                        _tmpTunai = null
                    } else {
                        _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
                    }
                    val _tmpNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfNonTunai)) {
                        _tmpNonTunai = null
                    } else {
                        _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
                    }
                    val _tmpSetoran: Double?
                    if (_stmt.isNull(_columnIndexOfSetoran)) {
                        _tmpSetoran = null
                    } else {
                        _tmpSetoran = _stmt.getDouble(_columnIndexOfSetoran)
                    }
                    val _tmpSelisih: Double?
                    if (_stmt.isNull(_columnIndexOfSelisih)) {
                        _tmpSelisih = null
                    } else {
                        _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
                    }
                    val _tmpVersion: Long
                    _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    val _tmpIsSynced: Int
                    // Every row read here has isSynced 0, because of the WHERE clause.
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
                    // The entity keeps serverId and syncError as stored, so a caller can see a
                    // previous error on a row that is still unsynced.
                    _item =
                        DailyUserEntity(_tmpId,_tmpTanggal,_tmpUserId,_tmpModal,_tmpJual,_tmpJualTunai,_tmpJualNonTunai,_tmpJualKredit,_tmpPiutang,_tmpPiutangTunai,_tmpPiutangNonTunai,_tmpReturBeli,_tmpReturBeliTunai,_tmpReturBeliNonTunai,_tmpBeli,_tmpBeliTunai,_tmpBeliNonTunai,_tmpHutang,_tmpHutangTunai,_tmpHutangNonTunai,_tmpBiayaOperasional,_tmpBiayaOperasionalTunai,_tmpBiayaOperasionalNonTunai,_tmpReturJual,_tmpReturJualTunai,_tmpReturJualNonTunai,_tmpKasKeluar,_tmpKasMasuk,_tmpTunai,_tmpNonTunai,_tmpSetoran,_tmpSelisih,_tmpVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns rows whose version exceeds the argument, with a special case for 0. With version 0,
     * rows above 0 and rows at exactly 0 are both returned. With version 5, only rows above 5 are
     * returned, and rows still at 0 are left out. Deleted rows are included and there is no ORDER
     * BY.
     */
    override suspend fun selectAfter(version: Long): List<DailyUserEntity> {
        // The second placeholder carries the same value as the first. The OR branch can only be
        // true when the argument is 0.
        val _sql: String = "SELECT * FROM R_Sales_DailyUser WHERE (version > ? OR (version = 0 AND ? = 0))"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The argument fills the version > ? slot.
                _stmt.bindLong(_argIndex, version)
                _argIndex = 2
                // The same argument fills the ? = 0 slot. Without this bind the slot would stay
                // NULL, and the 0 special case would never match.
                _stmt.bindLong(_argIndex, version)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfModal: Int = getColumnIndexOrThrow(_stmt, "modal")
                val _columnIndexOfJual: Int = getColumnIndexOrThrow(_stmt, "jual")
                val _columnIndexOfJualTunai: Int = getColumnIndexOrThrow(_stmt, "jualTunai")
                val _columnIndexOfJualNonTunai: Int = getColumnIndexOrThrow(_stmt, "jualNonTunai")
                val _columnIndexOfJualKredit: Int = getColumnIndexOrThrow(_stmt, "jualKredit")
                val _columnIndexOfPiutang: Int = getColumnIndexOrThrow(_stmt, "piutang")
                val _columnIndexOfPiutangTunai: Int = getColumnIndexOrThrow(_stmt, "piutangTunai")
                val _columnIndexOfPiutangNonTunai: Int = getColumnIndexOrThrow(_stmt, "piutangNonTunai")
                val _columnIndexOfReturBeli: Int = getColumnIndexOrThrow(_stmt, "returBeli")
                val _columnIndexOfReturBeliTunai: Int = getColumnIndexOrThrow(_stmt, "returBeliTunai")
                val _columnIndexOfReturBeliNonTunai: Int = getColumnIndexOrThrow(_stmt, "returBeliNonTunai")
                val _columnIndexOfBeli: Int = getColumnIndexOrThrow(_stmt, "beli")
                val _columnIndexOfBeliTunai: Int = getColumnIndexOrThrow(_stmt, "beliTunai")
                val _columnIndexOfBeliNonTunai: Int = getColumnIndexOrThrow(_stmt, "beliNonTunai")
                val _columnIndexOfHutang: Int = getColumnIndexOrThrow(_stmt, "hutang")
                val _columnIndexOfHutangTunai: Int = getColumnIndexOrThrow(_stmt, "hutangTunai")
                val _columnIndexOfHutangNonTunai: Int = getColumnIndexOrThrow(_stmt, "hutangNonTunai")
                val _columnIndexOfBiayaOperasional: Int = getColumnIndexOrThrow(_stmt, "biayaOperasional")
                val _columnIndexOfBiayaOperasionalTunai: Int = getColumnIndexOrThrow(_stmt, "biayaOperasionalTunai")
                val _columnIndexOfBiayaOperasionalNonTunai: Int = getColumnIndexOrThrow(_stmt, "biayaOperasionalNonTunai")
                val _columnIndexOfReturJual: Int = getColumnIndexOrThrow(_stmt, "returJual")
                val _columnIndexOfReturJualTunai: Int = getColumnIndexOrThrow(_stmt, "returJualTunai")
                val _columnIndexOfReturJualNonTunai: Int = getColumnIndexOrThrow(_stmt, "returJualNonTunai")
                val _columnIndexOfKasKeluar: Int = getColumnIndexOrThrow(_stmt, "kasKeluar")
                val _columnIndexOfKasMasuk: Int = getColumnIndexOrThrow(_stmt, "kasMasuk")
                val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
                val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
                val _columnIndexOfSetoran: Int = getColumnIndexOrThrow(_stmt, "setoran")
                val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // Stays empty when no version is above the argument, for example when the argument
                // is at or above getMaxVersion's result.
                val _result: MutableList<DailyUserEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: DailyUserEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpModal: Double?
                    if (_stmt.isNull(_columnIndexOfModal)) {
                        _tmpModal = null
                    } else {
                        _tmpModal = _stmt.getDouble(_columnIndexOfModal)
                    }
                    val _tmpJual: Double?
                    if (_stmt.isNull(_columnIndexOfJual)) {
                        _tmpJual = null
                    } else {
                        _tmpJual = _stmt.getDouble(_columnIndexOfJual)
                    }
                    val _tmpJualTunai: Double?
                    if (_stmt.isNull(_columnIndexOfJualTunai)) {
                        _tmpJualTunai = null
                    } else {
                        _tmpJualTunai = _stmt.getDouble(_columnIndexOfJualTunai)
                    }
                    val _tmpJualNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfJualNonTunai)) {
                        _tmpJualNonTunai = null
                    } else {
                        _tmpJualNonTunai = _stmt.getDouble(_columnIndexOfJualNonTunai)
                    }
                    val _tmpJualKredit: Double?
                    if (_stmt.isNull(_columnIndexOfJualKredit)) {
                        _tmpJualKredit = null
                    } else {
                        _tmpJualKredit = _stmt.getDouble(_columnIndexOfJualKredit)
                    }
                    val _tmpPiutang: Double?
                    if (_stmt.isNull(_columnIndexOfPiutang)) {
                        _tmpPiutang = null
                    } else {
                        _tmpPiutang = _stmt.getDouble(_columnIndexOfPiutang)
                    }
                    val _tmpPiutangTunai: Double?
                    if (_stmt.isNull(_columnIndexOfPiutangTunai)) {
                        _tmpPiutangTunai = null
                    } else {
                        _tmpPiutangTunai = _stmt.getDouble(_columnIndexOfPiutangTunai)
                    }
                    val _tmpPiutangNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfPiutangNonTunai)) {
                        _tmpPiutangNonTunai = null
                    } else {
                        _tmpPiutangNonTunai = _stmt.getDouble(_columnIndexOfPiutangNonTunai)
                    }
                    val _tmpReturBeli: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeli)) {
                        _tmpReturBeli = null
                    } else {
                        _tmpReturBeli = _stmt.getDouble(_columnIndexOfReturBeli)
                    }
                    val _tmpReturBeliTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeliTunai)) {
                        _tmpReturBeliTunai = null
                    } else {
                        _tmpReturBeliTunai = _stmt.getDouble(_columnIndexOfReturBeliTunai)
                    }
                    val _tmpReturBeliNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturBeliNonTunai)) {
                        _tmpReturBeliNonTunai = null
                    } else {
                        _tmpReturBeliNonTunai = _stmt.getDouble(_columnIndexOfReturBeliNonTunai)
                    }
                    val _tmpBeli: Double?
                    if (_stmt.isNull(_columnIndexOfBeli)) {
                        _tmpBeli = null
                    } else {
                        _tmpBeli = _stmt.getDouble(_columnIndexOfBeli)
                    }
                    val _tmpBeliTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBeliTunai)) {
                        _tmpBeliTunai = null
                    } else {
                        _tmpBeliTunai = _stmt.getDouble(_columnIndexOfBeliTunai)
                    }
                    val _tmpBeliNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBeliNonTunai)) {
                        _tmpBeliNonTunai = null
                    } else {
                        _tmpBeliNonTunai = _stmt.getDouble(_columnIndexOfBeliNonTunai)
                    }
                    val _tmpHutang: Double?
                    if (_stmt.isNull(_columnIndexOfHutang)) {
                        _tmpHutang = null
                    } else {
                        _tmpHutang = _stmt.getDouble(_columnIndexOfHutang)
                    }
                    val _tmpHutangTunai: Double?
                    if (_stmt.isNull(_columnIndexOfHutangTunai)) {
                        _tmpHutangTunai = null
                    } else {
                        _tmpHutangTunai = _stmt.getDouble(_columnIndexOfHutangTunai)
                    }
                    val _tmpHutangNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfHutangNonTunai)) {
                        _tmpHutangNonTunai = null
                    } else {
                        _tmpHutangNonTunai = _stmt.getDouble(_columnIndexOfHutangNonTunai)
                    }
                    val _tmpBiayaOperasional: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasional)) {
                        _tmpBiayaOperasional = null
                    } else {
                        _tmpBiayaOperasional = _stmt.getDouble(_columnIndexOfBiayaOperasional)
                    }
                    val _tmpBiayaOperasionalTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasionalTunai)) {
                        _tmpBiayaOperasionalTunai = null
                    } else {
                        _tmpBiayaOperasionalTunai = _stmt.getDouble(_columnIndexOfBiayaOperasionalTunai)
                    }
                    val _tmpBiayaOperasionalNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfBiayaOperasionalNonTunai)) {
                        _tmpBiayaOperasionalNonTunai = null
                    } else {
                        _tmpBiayaOperasionalNonTunai = _stmt.getDouble(_columnIndexOfBiayaOperasionalNonTunai)
                    }
                    val _tmpReturJual: Double?
                    if (_stmt.isNull(_columnIndexOfReturJual)) {
                        _tmpReturJual = null
                    } else {
                        _tmpReturJual = _stmt.getDouble(_columnIndexOfReturJual)
                    }
                    val _tmpReturJualTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturJualTunai)) {
                        _tmpReturJualTunai = null
                    } else {
                        _tmpReturJualTunai = _stmt.getDouble(_columnIndexOfReturJualTunai)
                    }
                    val _tmpReturJualNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfReturJualNonTunai)) {
                        _tmpReturJualNonTunai = null
                    } else {
                        _tmpReturJualNonTunai = _stmt.getDouble(_columnIndexOfReturJualNonTunai)
                    }
                    val _tmpKasKeluar: Double?
                    if (_stmt.isNull(_columnIndexOfKasKeluar)) {
                        _tmpKasKeluar = null
                    } else {
                        _tmpKasKeluar = _stmt.getDouble(_columnIndexOfKasKeluar)
                    }
                    val _tmpKasMasuk: Double?
                    if (_stmt.isNull(_columnIndexOfKasMasuk)) {
                        _tmpKasMasuk = null
                    } else {
                        _tmpKasMasuk = _stmt.getDouble(_columnIndexOfKasMasuk)
                    }
                    val _tmpTunai: Double?
                    if (_stmt.isNull(_columnIndexOfTunai)) {
                        _tmpTunai = null
                    } else {
                        _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
                    }
                    val _tmpNonTunai: Double?
                    if (_stmt.isNull(_columnIndexOfNonTunai)) {
                        _tmpNonTunai = null
                    } else {
                        _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
                    }
                    val _tmpSetoran: Double?
                    if (_stmt.isNull(_columnIndexOfSetoran)) {
                        _tmpSetoran = null
                    } else {
                        _tmpSetoran = _stmt.getDouble(_columnIndexOfSetoran)
                    }
                    val _tmpSelisih: Double?
                    if (_stmt.isNull(_columnIndexOfSelisih)) {
                        _tmpSelisih = null
                    } else {
                        _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
                    }
                    val _tmpVersion: Long
                    // Each entity carries its stored version, so a caller can compare it with the
                    // argument it passed.
                    _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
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
                    _item =
                        DailyUserEntity(_tmpId,_tmpTanggal,_tmpUserId,_tmpModal,_tmpJual,_tmpJualTunai,_tmpJualNonTunai,_tmpJualKredit,_tmpPiutang,_tmpPiutangTunai,_tmpPiutangNonTunai,_tmpReturBeli,_tmpReturBeliTunai,_tmpReturBeliNonTunai,_tmpBeli,_tmpBeliTunai,_tmpBeliNonTunai,_tmpHutang,_tmpHutangTunai,_tmpHutangNonTunai,_tmpBiayaOperasional,_tmpBiayaOperasionalTunai,_tmpBiayaOperasionalNonTunai,_tmpReturJual,_tmpReturJualTunai,_tmpReturJualNonTunai,_tmpKasKeluar,_tmpKasMasuk,_tmpTunai,_tmpNonTunai,_tmpSetoran,_tmpSelisih,_tmpVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the largest version in the table, counting deleted rows. It is null when the table
     * is empty or every version is NULL.
     */
    override suspend fun getMaxVersion(): Long? {
        val _sql: String = "SELECT MAX(version) FROM R_Sales_DailyUser"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Long?
                if (_stmt.step()) {
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        // A non-null maximum is read as a 64-bit value, matching how version is
                        // bound.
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
     * Unlike the other sums, this one takes userId first and date second and returns a non-null
     * Double. COALESCE turns an empty or all-NULL SUM into 0, so a user with no KasKeluar rows
     * that day gets 0.0.
     */
    override suspend fun sumKasKeluarByUser(userId: String, date: String): Double {
        // userId is compared with a plain =, with no LOWER on either side, so letter case must
        // match exactly here, unlike in the JualHead and related sums.
        val _sql: String = "SELECT COALESCE(SUM(jumlah), 0) FROM KasKeluar WHERE userId = ? AND substr(tanggal,1,10) = substr(?,1,10) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // userId is placeholder 1 and date placeholder 2, the reverse of the other sum
                // methods. Swapping the arguments at a call site would compare a date against
                // userId.
                _stmt.bindText(_argIndex, userId)
                _argIndex = 2
                _stmt.bindText(_argIndex, date)
                val _result: Double
                if (_stmt.step()) {
                    val _tmp: Double
                    // No isNull check is needed, because COALESCE guarantees a number in column 0.
                    _tmp = _stmt.getDouble(0)
                    _result = _tmp
                } else {
                    // The 0.0 fallback matches the COALESCE default, so both paths agree on
                    // "nothing found".
                    _result = 0.0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Mirror of sumKasKeluarByUser over KasMasuk.jumlah, with the same argument order, exact-case
     * user match and 0 default.
     */
    override suspend fun sumKasMasukByUser(userId: String, date: String): Double {
        val _sql: String = "SELECT COALESCE(SUM(jumlah), 0) FROM KasMasuk WHERE userId = ? AND substr(tanggal,1,10) = substr(?,1,10) AND isDeleted = 0"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // userId first, then date, as in sumKasKeluarByUser.
                _stmt.bindText(_argIndex, userId)
                _argIndex = 2
                _stmt.bindText(_argIndex, date)
                val _result: Double
                if (_stmt.step()) {
                    val _tmp: Double
                    // Read without a null branch, because COALESCE has already replaced a NULL sum
                    // with 0.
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
     * Removes every row of R_Sales_DailyUser, unsynced and soft-deleted ones included, in a
     * writable transaction. Rows are deleted outright and are not marked with isDeleted.
     */
    override suspend fun deleteAll(): Unit {
        val _sql: String = "DELETE FROM R_Sales_DailyUser"
        performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step() runs the DELETE. It produces no rows, so its boolean result is not
                // used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets isSynced and serverId on one row, found by id, and leaves every other column unchanged,
     * including version and syncError. An unknown id changes nothing and raises no error.
     */
    override suspend fun updateSyncStatusDailyUser(
        id: String,
        isSynced: Int,
        serverId: String?
    ) {
        // The placeholder order is isSynced, serverId, id: first the SET list, then the WHERE.
        val _sql: String = "UPDATE R_Sales_DailyUser SET isSynced = ?, serverId = ? WHERE id = ?"
        performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // isSynced is widened to Long, and any Int is stored, not only 0 or 1.
                // selectUnsyncedDailyUser picks up a row again only if this value is 0.
                _stmt.bindLong(_argIndex, isSynced.toLong())
                _argIndex = 2
                // A null serverId clears the column to NULL instead of keeping the old value.
                if (serverId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, serverId)
                }
                _argIndex = 3
                // id is bound last for the WHERE clause and compared with plain equality.
                _stmt.bindText(_argIndex, id)
                // A single step() executes the UPDATE inside the transaction that
                // performSuspending opened.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }


    /**
     * getRequiredConverters returns an empty list, in line with the code above: every column is
     * bound and read with text, double or long calls, and no type converter is involved.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
